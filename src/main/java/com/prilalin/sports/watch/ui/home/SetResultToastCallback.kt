/*
 * Shows the outcome of a settings command as a toast: onError toasts failure with the message, and
 * onSuccess reads the reply as an Int.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

class SetResultToastCallback : ResultCallback<Any> {
    /**
     * Only 1 counts as success; 0 or any other value shows the failure toast.
     */
    private fun showSetResultToast(result: Int) {
        ToastUtils.show(
            if (1 == result) {
                "设置成功"
            } else {
                "设置失败"
            }
        )
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        ToastUtils.show("设置失败 $errorMsg")
    }

    override fun onSuccess(data: Any) {
        showSetResultToast(data as Int)
    }
}
