/*
 * Bridges the SDK's send callback to a ResultCallback<Any>: transport failures keep the SDK's
 * errCode and message, while each response is checked for an Int body.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse

import unnamed.LogUtils
import unnamed.ResultCallback

class IntResponseCallback2(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {

    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(bean: MsgResponse?) {
        val body = bean?.body
        LogUtils.info("watch ${"结果"} ${bean?.body}")
        try {
            // Null or non-Int bodies fail the cast and become onError(1, message); exceptions
            // thrown by onSuccess land in the same catch.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            LogUtils.error("watch ${"类型不匹配"}: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName ?: "null"} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
