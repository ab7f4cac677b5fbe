/*
 * Toasts a setting result: a numeric 1 shows success and any other number shows failure. Errors
 * are ignored, so a failed send shows nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 设置结果回调
 */
class SettingResultCallback : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showSettingResult((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
    }
    fun showSettingResult(result: Int) {
        ToastUtils.show(if (result == 1) "设置成功" else "设置失败")
    }
}
