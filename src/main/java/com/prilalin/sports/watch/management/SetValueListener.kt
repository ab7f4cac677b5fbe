/*
 * Runs done when the watch returns 1. Any other code shows a failure toast, and onError shows a
 * failure toast that includes the error message.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.ToastUtils

class SetValueListener(
    private val done: () -> Unit,
) : ResultCallback<Any?> {
    fun handleSetValueResult(code: Int) {
        if (code == 1) {
            done()
        } else {
            ToastUtils.showToast("手表端- 设置失败 检查设置数值是否合规")
        }
    }

    override fun onSuccess(value: Any?) {
        handleSetValueResult(value as Int)
    }

    override fun onError(code: Int, message: String?) {
        ToastUtils.showToast("手表端- 设置失败 $message")
    }
}
