/*
 * Forwards SDK failures to the ResultCallback and passes the response body on as an Int when the
 * cast succeeds.
 */
package com.prilalin.sports.watch.base

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResponseCallbackC(private val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(msgResponse: MsgResponse?) {
        val res = msgResponse?.getBody()
        Logger2.info("watch 结果 " + msgResponse?.getBody())
        try {
            // If res is null the Kotlin cast throws too, so an empty response also ends in onError
            // with code 1.
            callback.onSuccess(res as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Integer::class.java.getSimpleName()}, 实际 ${res?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
