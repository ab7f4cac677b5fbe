/*
 * Runs onDone after a user-info sync reply whether it succeeded or not; the result code only
 * decides which log line is written, with 1 counting as success.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 用户信息同步结果回调适配器。
 */
class UserInfoSyncCallback(private val onDone: () -> Unit) : ResultCallback<Any?> {
    override fun onSuccess(date: Any?) {
        handleSyncResult((date as Number).toInt())
    }

    override fun onError(code: Int, msg: String?) {
        onDone()
        Logger2.error("用户信息同步失败")
    }

    private fun handleSyncResult(resultCode: Int) {
        onDone()
        if (resultCode == 1) {
            Logger2.info("用户信息同步成功")
        } else {
            Logger2.error("用户信息同步失败")
        }
    }
}
