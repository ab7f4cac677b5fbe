/*
 * Toasts whether the watch already has a password: 1 means one is set and any other number means
 * none. A non-numeric result throws, and errors are ignored.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 密码状态回调
 */
class PasswordStatusCallback : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showPasswordStatus((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
    }

    fun showPasswordStatus(passwordStatus: Int) {
        ToastUtils.show("：${if (passwordStatus == 1) "已有密码" else "未有密码"}")
    }
}
