/*
 * Bridges an SDK send callback to a ResultCallback of heart-rate values, forwarding failures
 * unchanged and casting each response body to HsHeartRateValue.
 */
package com.prilalin.sports.watch.base

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class HeartRateResponseCallback(private val callback: ResultCallback<HsHeartRateValue>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(msgResponse: MsgResponse?) {
        val body = msgResponse?.getBody()
        Logger2.info("watch 结果 " + msgResponse?.getBody())
        try {
            // A null or other-typed body makes this cast throw, so the catch reports error code 1;
            // exceptions raised inside onSuccess land there too.
            callback.onSuccess(body as HsHeartRateValue)
        } catch (e: Exception) {
            Logger2.error(
                "watch 类型不匹配: 期望 ${HsHeartRateValue::class.java.getSimpleName()}, 实际 ${
                    body?.javaClass?.simpleName
                } ${e.message}"
            )
            callback.onError(1, e.message)
        }
    }
}
