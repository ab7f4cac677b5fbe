/*
 * Logs a weather-sync result and then invokes the supplied callback on both success and error; an
 * error also shows a toast.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.ToastUtils

class WeatherSyncCallback(
    private val callback: () -> Unit,
) : ResultCallback<Any?> {
    override fun onSuccess(body: Any?) {
        // Any Number is accepted and truncated to Int; only 1 counts as success.
        handleWeatherResult((body as Number).toInt())
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtils.show("天气同步失败：$msg")
        callback()
    }

    private fun handleWeatherResult(result: Int) {
        val msg = if (result == 1) {
            "成功"
        } else {
            "失败"
        }
        Logger2.info("watch 天气同步 $msg")
        callback()
    }
}
