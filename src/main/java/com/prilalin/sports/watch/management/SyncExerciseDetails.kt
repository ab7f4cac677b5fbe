/*
 * Suspends for the training single-detail reporting loop.
 */
package com.prilalin.sports.watch.management

/**
 * 同步运动详情。
 */
internal suspend fun syncExerciseDetailsBlock() {
    SynchronizationTraining.takeReportingLoopSingleDetailsSuspend()
}
