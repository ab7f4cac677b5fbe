package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 处理删除表盘请求远程回调
 */
class DeleteDialResultCallback : ResultCallback<Any?> {
    /**
     * 显示删除结果
     *
     * @param: value 删除结果
     * @return 无返回
     */
    fun showDeleteResult(value: Int) {
        // Shows the raw value, with no mapping to success or failure, unlike the setting
        // callbacks.
        ToastUtils.show("删除192表盘ID：$value")
    }

    /**
     * 处理删除结果
     *
     * @param: o 删除结果
     * @return 无返回
     */
    override fun onSuccess(o: Any?) {
        // A null or non-Int o throws a cast exception here.
        showDeleteResult(o as Int)
    }

    /**
     * 处理错误结果
     *
     * @param: code 错误码
     * @param: message 错误消息
     * @return 无返回
     */
    override fun onError(code: Int, message: String?) {
    }
}
