/*
 * Runs a no-argument callback when the watch confirms a workout start. The state value is logged
 * after the callback and otherwise ignored.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.NumberSuccessCallback

class WorkoutStartListener(val callback: () -> Unit) : NumberSuccessCallback<Int>() {
    fun reportWorkoutStart(state: Int) {
        callback.invoke()
        Logger2.info("watch  运动发起成功 $state")
    }

    override fun onSuccess(date: Int) {
        reportWorkoutStart(date)
    }
}
