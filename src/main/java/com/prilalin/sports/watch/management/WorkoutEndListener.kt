/*
 * Runs a no-argument callback when the watch confirms a workout end. The returned state is only
 * logged.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.NumberSuccessCallback

class WorkoutEndListener(val callback: () -> Unit) : NumberSuccessCallback<Int>() {
    fun reportWorkoutEnd(state: Int) {
        Logger2.info("watch  运动结束成功 $state")
        callback.invoke()
    }

    override fun onSuccess(date: Int) {
        reportWorkoutEnd(date)
    }
}
