/*
 * Reacts to the watch's reply after the realtime data switch is set: a result code of 1 logs the
 * requested state and runs onDone.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 监听实时运动健康数据开关设置结果回调适配器。
 */
class RealtimeSwitchCallback(
    private val isOn: Boolean,
    private val onDone: () -> Unit
) : ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        handleRealtimeSwitch((date as Number).toInt())
    }

    /**
     * Errors and result codes other than 1 never call onDone.
     */
    override fun onError(code: Int, msg: String?) {
        // Error case: no further action required
    }

    private fun handleRealtimeSwitch(resultCode: Int) {
        if (resultCode == 1) {
            Logger2.info("watch s实时运动数据获取开关设置成功 $isOn")
            onDone()
        }
    }
}
