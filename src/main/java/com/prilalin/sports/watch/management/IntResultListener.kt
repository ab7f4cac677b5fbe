/*
 * Receives an Int status from the watch and runs done only when the status equals 1; any other
 * code, and any onError call, is only logged as a failure.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback

class IntResultListener(
    private val done: () -> Unit,
) : ResultCallback<Any?> {
    fun handleSyncResult(code: Int) {
        if (code == 1) {
            Logger2.info("日程同步成功")
            done()
        } else {
            Logger2.error("日程同步失败")
        }
    }

    override fun onSuccess(value: Any?) {
        handleSyncResult(value as Int)
    }

    override fun onError(code: Int, message: String?) {
        Logger2.error("日程同步失败")
    }
}
