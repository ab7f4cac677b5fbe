/*
 * Reports the find-watch result as a toast. Any Int result is logged and shown as success, while
 * an error shows its message.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 查找接口回调
 *
 */
class FindResultCallback : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        showFindResult(result as Int)
    }

    override fun onError(code: Int, message: String?) {
        ToastUtils.show("查找失败 $message")
    }

    fun showFindResult(result: Int) {
        Logger2.info("watch 查找手表 $result")
        ToastUtils.show("查找成功")
    }
}
