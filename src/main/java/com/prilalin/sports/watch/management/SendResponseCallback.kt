/*
 * Bridges the SDK's send callback to a ResultCallback: failures pass through with their code and
 * message, and a response body is delivered only after it is cast to Int.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class SendResponseCallback(val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, msg: String?) {
        callback.onError(code, msg)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.getBody()}")
        try {
            // A null or non-Int body makes this cast throw, and the catch below reports it as
            // error code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            val expectedTypeName = Integer::class.javaObjectType.simpleName
            val actualTypeName = body?.javaClass?.simpleName ?: "null"
            Logger2.error("watch 类型不匹配: 期望 $expectedTypeName, 实际 $actualTypeName ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
