/*
 * Adapts the SDK send callback to a ResultCallback<Any> whose success value is a list of HsSos.
 * Send failures pass through unchanged.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSos
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 消息发送回调
 */
class ListResponseCallback(
    private val callback: ResultCallback<Any>
) : OnMsgSendCallBack {

    override fun onFailure(errorType: Int, errorMsg: String?) {
        callback.onError(errorType, errorMsg)
    }

    override fun onResponse(rsp: MsgResponse?) {
        val body = rsp?.body
        Logger2.log("watch 结果 ${rsp?.body}")
        try {
            // Generic types are erased, so this cast checks only that the body is an ArrayList,
            // not that its elements are HsSos. A null or non-list body becomes error code 1.
            callback.onSuccess(body as ArrayList<HsSos>)
        } catch (e: Exception) {
            Logger2.logError("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
