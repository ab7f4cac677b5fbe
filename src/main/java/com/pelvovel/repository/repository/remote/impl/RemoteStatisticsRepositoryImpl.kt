/*
 * Holds a lazily created singleton implementation of RemoteStatisticsRepository with no overrides,
 * which compiles only while the interface declares no abstract members.
 */
package com.pelvovel.repository.repository.remote.impl

import com.pelvovel.repository.repository.remote.RemoteStatisticsRepository

class RemoteStatisticsRepositoryImpl private constructor():
    RemoteStatisticsRepository {

    companion object{
        val instance: RemoteStatisticsRepository by lazy {
            RemoteStatisticsRepositoryImpl()
        }
    }
}
