/*
 * Takes the integer face ID passed on by WatchFaceResponseCallback and shows it unchanged in a
 * toast.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

class WatchFaceIdCallback : ResultCallback<Int> {
    override fun onSuccess(data: Int) {
        showWatchFaceId(data)
    }

    override fun onError(code: Int, msg: String?) {

    }

    private fun showWatchFaceId(id: Int) {
        ToastUtils.show("当前表盘ID：$id")
    }

}
