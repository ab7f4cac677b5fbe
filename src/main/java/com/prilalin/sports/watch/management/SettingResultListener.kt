package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * Shows a toast for a setting result, with success only for state 1, and then runs the callback.
 * On error the callback runs without any toast.
 */
class SettingResultListener(val callback: () -> Unit) : ResultCallback<Int> {
    fun reportSettingResult(state: Int) {
        if (state == 1) {
            ToastUtils.show("设置成功")
        } else {
            ToastUtils.show("设置失败")
        }
        callback.invoke()
    }

    override fun onSuccess(date: Int) {
        reportSettingResult(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback.invoke()
    }
}
