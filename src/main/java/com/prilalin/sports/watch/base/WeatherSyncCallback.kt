/*
 * Handles a weather-sync result. An error shows a toast with the message, and a value of exactly 1
 * runs the action.
 */
package com.prilalin.sports.watch.base

import unnamed.ActionBlock
import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.ToastUtils

class WeatherSyncCallback(private val action: ActionBlock) : ResultCallback<Int> {
    override fun onError(code: Int, msg: String?) {
        ToastUtils.show("天气同步失败：$msg")
    }

    override fun onSuccess(data: Int) {
        Logger2.c("watch 天气同步 ${if (data==1) "成功" else "失败"}")
        // Any other value, such as 0, is only logged.
        if(data==1) {
            action.invoke()
        }
    }
}
