/*
 * Shows the Int carried by the delete-dial reply in a toast after a fixed message. Errors show
 * nothing.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 删除表盘回调
 *
 */
class DeleteResultCallback : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        showDeleteResult(result as Int)
    }

    override fun onError(code: Int, message: String?) {

    }

    fun showDeleteResult(result: Int) {
        ToastUtils.show("删除192表盘ID：$result")
    }
}
