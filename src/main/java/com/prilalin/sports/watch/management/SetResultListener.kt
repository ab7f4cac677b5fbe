/*
 * Shows a success toast and runs done when the Int result equals 1; other codes and onError calls
 * do nothing.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.ToastUtils

class SetResultListener(
    private val done: () -> Unit,
) : ResultCallback<Any?> {
    fun handleSetResult(code: Int) {
        if (code == 1) {
            ToastUtils.showToast("设置成功")
            done()
        }
    }

    override fun onSuccess(value: Any?) {
        handleSetResult(value as Int)
    }

    override fun onError(code: Int, message: String?) {
    }
}
