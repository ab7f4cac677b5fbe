/*
 * Toasts whether adding an SOS contact worked: a numeric 1 reads as success and any other number
 * as failure. Errors toast failure with their message.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * SOS添加结果回调
 */
class SosAddCallback : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showSosAddResult((result as Number).toInt())
    }
    override fun onError(code: Int, message: String?) {
        ToastUtils.show("SOS添加失败：$message")
    }
    
    fun showSosAddResult(receiveInfo: Int) {
        ToastUtils.show("SOS添加：${if (receiveInfo == 1) "成功" else "失败"}")
    }
}
