/*
 * Toasts the outcome of setting the watch password: a numeric result of 1 reads as success and any
 * other number as failure. Errors show nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 密码设置回调
 */
class PasswordSetCallback: ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showPasswordSetResult((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
    }
    fun showPasswordSetResult(passwordResult: Int) {
        ToastUtils.show("设置密码：${if (passwordResult == 1) "成功" else "失败"}")
    }
}
