package com.pelvovel.repository.core

import com.pelvovel.repository.core.impl.LocalRepositoryFactoryImpl
import com.pelvovel.repository.core.impl.RemoteRepositoryFactoryImpl

/**
 * Entry to the repositories: remote() for the server's, local() for the ones on the device.
 */
object RepositoryFactory {
    fun remote(): RemoteRepositoryFactoryImpl = RemoteRepositoryFactoryImpl.instance

    fun local(): LocalRepositoryFactoryImpl = LocalRepositoryFactoryImpl.instance
}
