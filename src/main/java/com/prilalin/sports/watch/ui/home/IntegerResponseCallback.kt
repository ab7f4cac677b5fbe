/*
 * Adapts an SDK message-send callback to a ResultCallback, forwarding failures unchanged and
 * handing on a response body only when it is an Int; SendSao2SettingAction uses it.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 响应回调处理：把响应体按整数交给回调
 */
class IntegerResponseCallback(private val callback: ResultCallback<Any>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        LogUtils.info("watch 结果 ${response?.body}")
        try {
            // Any exception from the cast or from onSuccess ends in onError with code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
