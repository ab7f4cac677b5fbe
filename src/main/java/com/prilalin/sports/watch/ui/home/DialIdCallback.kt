/*
 * Shows a successfully queried dial ID as a toast message; the error path takes no action.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 表盘ID查询回调
 */
class DialIdCallback : ResultCallback<Int> {
    override fun onSuccess(date: Int) {
        showDialId(date)
    }

    override fun onError(code: Int, message: String?) {
    }

    private fun showDialId(dialId: Int) {
        ToastUtils.show("当前表盘ID：$dialId")
    }
}
