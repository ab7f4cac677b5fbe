/*
 * Wraps an Int ResultCallback for the SDK's water-reminder setting message. Failures pass through
 * unchanged, and a reply body is cast to Int before it is handed on.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 智能手表反馈回调
 */
internal class WaterRemindResponseCallback(private val callback: ResultCallback<Int>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, msg: String?) {
        callback.onError(code, msg)
    }

    /**
     * If the body is null or not an Integer, the cast throws. The catch logs the actual class and
     * reports code 1 with the exception message.
     */
    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.debug("watch 结果 ${response?.body}")
        try {
            // Exceptions thrown inside onSuccess are caught by this block too.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }

}
