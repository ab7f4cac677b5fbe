/*
 * Same toast logic: onSuccess casts the result to Int, and showSettingToast picks the success text
 * for 1, otherwise the failure text.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

class SettingToastListener : ResultCallback<Any?> {

    fun showSettingToast(status: Int) {
        ToastUtils.show(if (status == 1) "设置成功" else "设置失败")
    }

    override fun onSuccess(result: Any?) {
        showSettingToast(result as Int)
    }

    override fun onError(code: Int, message: String?) {
    }
}
