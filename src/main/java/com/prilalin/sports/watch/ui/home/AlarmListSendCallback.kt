/*
 * Passes a watch message reply on to a ResultCallback. Send failures go through unchanged, and the
 * reply body is handed on as a list.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 获取闹钟列表消息回调
 *
 * @property callback 请求执行回调
 */
class AlarmListSendCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // Erasure means only the list type is checked, not the element type. A null or
            // non-list body is reported as error code 1, and so is any exception thrown by the
            // downstream onSuccess.
            callback.onSuccess(body as java.util.ArrayList<HsAlarmItem>)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${java.util.ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
