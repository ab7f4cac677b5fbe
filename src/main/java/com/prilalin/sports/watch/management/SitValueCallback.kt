/*
 * Passes SDK failures to a ResultCallback<Any> unchanged, and delivers a response body only after
 * logging it and casting it to HsSitValue.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSitValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * Adapts an SDK send callback to ResultCallback<Any> for responses whose body is an HsSitValue.
 */
class SitValueCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val result = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // When the wrapped callback is a SitValueListener, the onError raised for a missing or
            // mistyped body reaches that listener's lambda as null.
            callback.onSuccess(result as HsSitValue)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${HsSitValue::class.java.simpleName}, 实际 ${result?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
