/*
 * Connects the watch SDK's OnMsgSendCallBack to a ResultCallback that expects an alarm list. SDK
 * failures pass straight through, and a response body is cast and delivered, or reported as an
 * error.
 */
package com.prilalin.sports.watch.base

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class AlarmListResultCallback(private val callback: ResultCallback<ArrayList<HsAlarmItem>>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body

        Logger2.c("watch 结果 ${response?.body}")

        // Element types are erased, so the cast checks only for ArrayList. Wrong-typed items pass
        // here and fail later in the consumer. A null body throws and becomes onError with code 1.
        try {
            @Suppress("UNCHECKED_CAST")
            callback.onSuccess(body as ArrayList<HsAlarmItem>)
        } catch (e: Exception) {
            Logger2.d("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }

    }
}
