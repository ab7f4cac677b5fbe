package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback

/**
 * Forwards the watch's current training state to a callback, and a failed query reports 4 in its
 * place.
 */
class TrainingStateListener(val callback: (Int) -> Unit) : ResultCallback<Int> {
    fun reportTrainingState(state: Int) {
        Logger2.info("watch 获取手表当前训练状态 $state")
        callback.invoke(state)
    }

    override fun onSuccess(date: Int) {
        reportTrainingState(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback.invoke(4)
    }
}
