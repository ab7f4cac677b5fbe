package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 处理设置表盘请求远程回调
 */
class DialSettingResultCallback : ResultCallback<Any?> {
    /**
     * 显示设置结果
     *
     * @param: value 设置结果
     * @return 无返回
     */
    fun showDialSettingResult(value: Int) {
        // Only 1 counts as success. 0, negatives and every other value show the failure toast.
        ToastUtils.show(if (value == 1) "设置成功" else "设置失败")
    }

    /**
     * 处理设置结果
     *
     * @param: o 设置结果
     * @return 无返回
     */
    override fun onSuccess(o: Any?) {
        // A null or non-Int o throws a cast exception here.
        showDialSettingResult(o as Int)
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
