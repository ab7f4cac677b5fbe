/*
 * Turns a watch send result into a ResultCallback<Any> call, passing SDK failures through with
 * their own error code.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse

import unnamed.LogUtils
import unnamed.ResultCallback

class FallbackIntCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(bean: MsgResponse?) {
        val body = bean?.body
        LogUtils.info("watch ${"结果"} ${bean?.body}")
        try {
            // A null or non-Int body makes the cast throw, and so does any exception from
            // onSuccess itself; both end in onError with code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            LogUtils.error("watch ${"类型不匹配"}: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName ?: "null"} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
