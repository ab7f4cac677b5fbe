/*
 * Adapts an SDK send callback to a ResultCallback, delivering the response body as an HsOtherValue
 * and passing SDK failures through unchanged.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class OtherValueCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.getBody()
        Logger2.info("watch 结果 " + response?.getBody())
        try {
            // A null or differently typed body, or an exception thrown by callback.onSuccess, is
            // logged with the actual class name and turned into onError with code 1.
            callback.onSuccess(body as HsOtherValue)
        } catch (e: Exception) {
            Logger2.error(
                ("watch 类型不匹配: 期望 " + HsOtherValue::class.java.getSimpleName() +
                        ", 实际 " + (if (body == null) null else body.javaClass.simpleName) + " " +
                        e.message)
            )
            callback.onError(1, e.message)
        }
    }
}
