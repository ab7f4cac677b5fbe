/*
 * Bridges an SDK send callback to a ResultCallback<Any>. SDK failures pass through with their own
 * code and message. A response is logged and its body cast to Int before onSuccess, and a missing
 * body or a body of another type ends in onError with code 1 instead.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * Wraps an SDK send callback so an Int body reaches ResultCallback<Any>.onSuccess.
 */
class IntAckCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val result = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            callback.onSuccess(result as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${result?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
