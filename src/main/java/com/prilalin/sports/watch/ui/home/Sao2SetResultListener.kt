/*
 * Turns a blood-oxygen setting status into a toast: 1 shows success and any other number shows
 * failure; errors are ignored.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 回调处理：提示血氧设置结果（1 为成功）
 */
class Sao2SetResultListener : ResultCallback<Any?> {
    fun showSao2SetResult(status: Int) {
        ToastUtils.show(if (status == 1) "设置成功" else "设置失败")
    }

    override fun onSuccess(result: Any?) {
        // Accepts any Number, so a Long 1 also reads as success.
        showSao2SetResult((result as Number).toInt())
    }

    override fun onError(code: Int, msg: String?) {
    }
}
