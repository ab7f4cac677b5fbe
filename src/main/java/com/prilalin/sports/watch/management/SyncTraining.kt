/*
 * Runs the suspending training-record sync.
 */
package com.prilalin.sports.watch.management

/**
 * 同步运动。
 */
internal suspend fun syncTrainingBlock() {
    SynchronizationTraining.takeSynchronousTrainingSuspend()
}
