/*
 * Gives callers one shared access point to the remote repositories. Each method returns the
 * instance of one implementation, typed as its interface, so callers depend on the interface
 * rather than the concrete class. The factory itself is created lazily, once, on first access to
 * instance.
 */
package com.pelvovel.repository.core.impl

import com.pelvovel.repository.repository.remote.RemoteAccountRepository
import com.pelvovel.repository.repository.remote.RemoteCourseRepository
import com.pelvovel.repository.repository.remote.RemoteIndexRepository
import com.pelvovel.repository.repository.remote.RemoteMiscRepository
import com.pelvovel.repository.repository.remote.RemoteStatisticsRepository
import com.pelvovel.repository.repository.remote.RemoteUploadRepository
import com.pelvovel.repository.repository.remote.impl.RemoteAccountRepositoryImpl
import com.pelvovel.repository.repository.remote.impl.RemoteCourseRepositoryImpl
import com.pelvovel.repository.repository.remote.impl.RemoteIndexRepositoryImpl
import com.pelvovel.repository.repository.remote.impl.RemoteMiscRepositoryImpl
import com.pelvovel.repository.repository.remote.impl.RemoteStatisticsRepositoryImpl
import com.pelvovel.repository.repository.remote.impl.RemoteUploadRepositoryImpl

/**
 * The private constructor leaves the companion's instance as the only way to get a factory.
 */
class RemoteRepositoryFactoryImpl private constructor() {
    fun upload(): RemoteUploadRepository {
        return RemoteUploadRepositoryImpl.instance
    }
    fun statistics(): RemoteStatisticsRepository {
        return RemoteStatisticsRepositoryImpl.instance
    }
    fun misc(): RemoteMiscRepository {
        return RemoteMiscRepositoryImpl.instance
    }
    fun account(): RemoteAccountRepository {
        return RemoteAccountRepositoryImpl.instance
    }
    fun course(): RemoteCourseRepository {
        return RemoteCourseRepositoryImpl.instance
    }
    fun index(): RemoteIndexRepository {
        return RemoteIndexRepositoryImpl.instance
    }

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls share one factory; later reads reuse it
         * without locking again.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RemoteRepositoryFactoryImpl()
        }
    }
}
