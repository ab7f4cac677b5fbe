/*
 * Toasts the outcome of a watch setting command. A result of 1 reads as success; any other value,
 * or an error, reads as failure.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 设置结果回调
 */
class SetResultCallback : ResultCallback<Int> {
    override fun onSuccess(data: Int) {
        showSetResult(data)
    }

    override fun onError(code: Int, msg: String?) {
      ToastUtils.show("设置失败 $msg")
    }

    private fun showSetResult(result: Int) {
        // For example, 1 shows success, while 0 or 2 both show failure.
        ToastUtils.show(if (result == 1) "设置成功" else "设置失败")
    }

}
