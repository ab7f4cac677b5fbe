/*
 * Starts a silent state synchronization with a result-ignoring callback, then emits 200 to the
 * collector.
 */
package com.prilalin.sports.watch.management

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.takeBasicDataSynchronization() {

    SynchronousDataManager.startSynchronizeStates(
        SynchronousDataManager.SyncType.SILENT, SilentCallback
    )
    //结束
    emit(200)
}
