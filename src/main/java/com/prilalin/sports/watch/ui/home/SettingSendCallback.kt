/*
 * Adapts the SDK send callback to a ResultCallback<Any>: send failures pass through with their own
 * code and message, and the reply body is cast to Int.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 消息发送回调
 */
class SettingSendCallback(
    private val callback: ResultCallback<Any>
) : OnMsgSendCallBack {

    override fun onFailure(errorType: Int, errorMsg: String?) {
        callback.onError(errorType, errorMsg)
    }

    override fun onResponse(rsp: MsgResponse?) {
        val body = rsp?.body
        Logger2.log("watch 结果 ${rsp?.body}")
        try {
            // A null or non-Int body, or an exception from onSuccess, is logged with the expected
            // and actual class names and reported as error code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.logError("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
