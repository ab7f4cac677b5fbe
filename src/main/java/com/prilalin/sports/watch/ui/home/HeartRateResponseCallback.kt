/*
 * Adapts an SDK message-send callback to a ResultCallback: transport failures pass straight
 * through, and a response body is handed on only as an HsHeartRateValue.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 响应回调处理：把响应体按心率设置交给回调
 */
class HeartRateResponseCallback(private val callback: ResultCallback<Any>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        LogUtils.info("watch 结果 ${response?.body}")
        try {
            // A null or differently typed body throws here, so the catch reports it as error code
            // 1 instead.
            callback.onSuccess(body as HsHeartRateValue)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${HsHeartRateValue::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
