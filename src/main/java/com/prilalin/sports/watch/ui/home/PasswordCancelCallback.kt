/*
 * Toasts the outcome of cancelling the watch password: a numeric result of 1 reads as success and
 * any other number as failure. Errors show nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 密码取消回调
 */
class PasswordCancelCallback : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showPasswordCancelResult((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
    }
    
    fun showPasswordCancelResult(passwordResult: Int) {
        ToastUtils.show("取消使用密码：${if (passwordResult == 1) "成功" else "失败"}")
    }
}
