/*
 * Shows the result of a feature setting as a toast. A result of 1 counts as success and any other
 * Int as failure. Errors show nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 功能设置回调
 */
class SettingResultCallback() : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        showSetResult(result as Int)
    }

    override fun onError(code: Int, message: String?) {

    }

    fun showSetResult(result: Int) {
        ToastUtils.show(if (result == 1) "设置成功" else "设置失败")
    }
}
