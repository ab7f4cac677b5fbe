/*
 * Adapts the SDK's OnMsgSendCallBack for the daily-steps query. It forwards failures unchanged and
 * casts a response body to a value list for the wrapped ResultCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 智能手表反馈回调
 */
internal class DailyStepsResponseCallback(private val callback: ResultCallback<ArrayList<HsValueItem>>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, msg: String?) {
        callback.onError(code, msg)
    }

    /**
     * A null response, a null body or a non-ArrayList body all make the cast throw. The catch then
     * logs the actual class name and calls onError with code 1.
     */
    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.debug("watch 结果 ${response?.body}")
        try {
            // The list's elements are not checked by the cast. A mismatch there shows up only
            // later, when the receiver reads them.
            callback.onSuccess(body as ArrayList<HsValueItem>)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }

}
