package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * Adapts an SDK send callback to ResultCallback<Int>, forwarding the body only when it is an Int.
 */
class IntSendCallback(private val callback: ResultCallback<Int>) : OnMsgSendCallBack {

    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val result = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // A missing or mistyped body ends up in onError
            callback.onSuccess(result as Int)
        } catch (e: Exception) {
            val actual: String? = result?.javaClass?.simpleName
            // javaObjectType gives the boxed name, "Integer", matching how the body arrives as
            // Any.
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 $actual ${e.message}")
            // Code 1 is used for a local type mismatch; SDK failures pass their own code through
            // unchanged.
            callback.onError(1, e.message)
        }
    }
}
