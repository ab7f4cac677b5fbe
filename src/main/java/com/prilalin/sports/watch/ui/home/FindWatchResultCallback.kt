package com.prilalin.sports.watch.ui.home

import unnamed.LogUtils
import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 处理查找手表请求远程回调
 */
class FindWatchResultCallback : ResultCallback<Any?> {
    /**
     * 显示手表查找结果的回调方法
     *
     * @param: value 结果值
     * @return 无返回
     */
    fun showFindResult(value: Int) {
        // 记录日志
        LogUtils.info("watch 查找手表 $value")
        // 显示吐司
        ToastUtils.show("查找成功")
    }

    /**
     * 处理错误
     *
     * @param: code 错误码
     * @param: message 错误信息
     * @return 无返回
     */
    override fun onError(code: Int, message: String?) {
        // 显示吐司
        ToastUtils.show("查找失败 $message")
    }

    /**
     * 处理成功回调
     *
     * @param: o 回调对象
     * @return 无返回
     */
    override fun onSuccess(o: Any?) {
        // Any Int value counts as found, because showFindResult toasts success whatever it is. A
        // null or non-Int o throws here.
        showFindResult(o as Int)
    }
}
