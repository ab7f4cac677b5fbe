/*
 * Bridges an SDK send callback to a ResultCallback of Int, forwarding failures with their original
 * code and message and casting the response body to Int.
 */
package com.prilalin.sports.watch.base

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResponseCallback(private val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(msgResponse: MsgResponse?) {
        val body = msgResponse?.getBody()
        Logger2.info("watch 结果 " + msgResponse?.getBody())
        try {
            // The cast does no numeric conversion: a Long body of 5 or a null body throws, so
            // error code 1 is sent.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error(
                "watch 类型不匹配: 期望 ${Integer::class.java.getSimpleName()}, 实际 ${
                    body?.javaClass?.simpleName
                } ${e.message}"
            )
            callback.onError(1, e.message)
        }
    }
}
