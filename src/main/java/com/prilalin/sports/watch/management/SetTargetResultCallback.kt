/*
 * Maps the watch's reply to a set-target request: code 1 runs onDone, while any other code or an
 * error shows a failure toast and skips onDone.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 设置手表目标结果回调适配器。
 */
class SetTargetResultCallback(private val onDone: () -> Unit) : ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        val resultCode = (date as Number).toInt()
        if (resultCode == 1) {
            onDone()
        } else {
            ToastUtils.show("手表端- 设置失败 检查设置数值是否合规")
        }
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtils.show("手表端- 设置失败 $msg")
    }
}
