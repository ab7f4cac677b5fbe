/*
 * Hands out the single instances of the local account and misc repositories behind their
 * interfaces, so callers depend only on those interfaces.
 */
package com.pelvovel.repository.core.impl

import com.pelvovel.repository.repository.local.LocalAccountRepository
import com.pelvovel.repository.repository.local.LocalMiscRepository
import com.pelvovel.repository.repository.local.impl.LocalAccountRepositoryImpl
import com.pelvovel.repository.repository.local.impl.LocalMiscRepositoryImpl

class LocalRepositoryFactoryImpl private constructor() {
    fun accountRepository(): LocalAccountRepository = LocalAccountRepositoryImpl.instance

    fun localMiscRepository(): LocalMiscRepository = LocalMiscRepositoryImpl.instance

    companion object {
        /**
         * by lazy builds the factory on first use and, by default, under a lock, so two threads
         * still get one instance.
         */
        val instance by lazy { LocalRepositoryFactoryImpl() }
    }
}
