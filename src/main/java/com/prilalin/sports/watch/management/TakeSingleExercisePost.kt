/*
 * Posts a single exercise session for startTime and passes block through as its callback.
 */
package com.prilalin.sports.watch.management

private suspend fun takeSingleExercisePost(startTime: String, block: () -> Unit) =
    SynchronizationTraining.singleExerciseSessionPost(
        startTime
    ) {
        block()
    }
