/*
 * Adapts the SDK send callback to a ResultCallback<Int>: a send failure passes through with its
 * own code and message, and a reply body is cast to Int before onSuccess.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 消息发送回调
 */
class ContactsSendCallback(
    private val callback: ResultCallback<Int>
) : OnMsgSendCallBack {

    override fun onFailure(errorType: Int, errorMsg: String?) {
        callback.onError(errorType, errorMsg)
    }

    override fun onResponse(rsp: MsgResponse?) {
        val body = rsp?.body
        Logger2.log("watch 结果 ${rsp?.body}")
        try {
            // A null response or non-Int body throws here and is reported as error code 1. The try
            // also wraps onSuccess, so exceptions it throws take the same path.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.logError("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
