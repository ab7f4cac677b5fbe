/*
 * Shows a toast for a setting status: 1 reads as success and any other number as failure; errors
 * produce nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 回调处理：提示设置结果（1 为成功）
 */
class SetResultListener : ResultCallback<Any?> {
    fun showSetResult(status: Int) {
        ToastUtils.show(if (status == 1) "设置成功" else "设置失败")
    }

    override fun onSuccess(result: Any?) {
        showSetResult((result as Number).toInt())
    }

    override fun onError(code: Int, msg: String?) {
    }
}
