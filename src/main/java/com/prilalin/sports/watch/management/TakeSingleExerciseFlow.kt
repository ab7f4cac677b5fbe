/*
 * Starts a single-exercise upload for the given start time and keeps the producer open until its
 * callback closes the channel.
 */
package com.prilalin.sports.watch.management

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<String>.takeSingleExerciseBlock(startTime: String) {
    SynchronizationTraining.takeSingleExercisePost(
        startTime, SingleExerciseCallback(this)
    )
    awaitClose(NoOpBlock)
}
