/*
 * Cancels the synchronization scope on any failure and ignores the throwable it is given.
 */
package com.prilalin.sports.watch.management

private object SynchronousTrainingFailureHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        SynchronizationTraining.cancelScope()
    }
}
