/*
 * Runs the suspending sleep-data sync.
 */
package com.prilalin.sports.watch.management

/**
 * 同步睡眠。
 */
internal suspend fun syncSleepBlock() {
    SyncSleepDataTraining.startSyncSuspend()
}
