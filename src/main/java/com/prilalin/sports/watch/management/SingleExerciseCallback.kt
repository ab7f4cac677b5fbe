/*
 * Sends a finish message to the producer channel, cancels the training sync scope, then closes the
 * channel, which ends the producer's awaitClose.
 */
package com.prilalin.sports.watch.management

import kotlinx.coroutines.channels.ProducerScope

internal class SingleExerciseCallback(
    private val scope: ProducerScope<String>
) : () -> Unit {

    override fun invoke() {
        scope.trySend("单次训练 gps 心率 同步成功 finish")
        SynchronizationTraining.cancelScope()
        scope.close()
    }
}
