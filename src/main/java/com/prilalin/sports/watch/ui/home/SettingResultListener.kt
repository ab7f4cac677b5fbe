/*
 * Shows an Int status as a toast: onSuccess casts the result to Int; 1 shows the success text, any
 * other value the failure text.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

class SettingResultListener : ResultCallback<Any?> {

    fun showSettingResult(status: Int) {
        ToastUtils.show(if (status == 1) "设置成功" else "设置失败")
    }

    override fun onSuccess(result: Any?) {
        showSettingResult(result as Int)
    }

    override fun onError(code: Int, message: String?) {
    }
}
