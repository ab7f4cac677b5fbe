/*
 * Hands the screen-value reply on to a ResultCallback as an HsScreenValue. Send failures and
 * mismatched bodies go to onError.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsScreenValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 屏幕值设置消息回调
 *
 * @property callback 请求执行回调
 */
class ScreenValueSendCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // A null body also fails this cast. Exceptions from the downstream onSuccess are
            // caught here too, so both cases end as onError with code 1.
            callback.onSuccess(body as HsScreenValue)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${HsScreenValue::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
