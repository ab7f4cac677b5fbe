/*
 * Toasts a setting result: 1 shows success and any other number shows failure. Unlike
 * SettingResultCallback, errors also toast failure with the message, printed as "null" when
 * absent.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 设置结果回调
 */
class SettingResultToast : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showSettingResult((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
        ToastUtils.show("设置失败 $message")
    }
    fun showSettingResult(result: Int) {
        ToastUtils.show(if (result == 1) "设置成功" else "设置失败")
    }
}
