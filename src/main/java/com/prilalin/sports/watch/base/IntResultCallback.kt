/*
 * Turns an SDK message callback into a ResultCallback<Int>. Failures keep the SDK code and
 * message, and the response body must be a boxed Integer to reach onSuccess.
 */
package com.prilalin.sports.watch.base

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResultCallback(private val callback: ResultCallback<Int>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body

        Logger2.c("watch 结果 ${response?.body}")

        // A body such as 1L or "1" fails the cast and is reported as onError with code 1 and the
        // exception's message.
        try {
            @Suppress("UNCHECKED_CAST")
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.d("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }

    }
}
