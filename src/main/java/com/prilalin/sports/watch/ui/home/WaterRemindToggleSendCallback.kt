/*
 * Bridges SDK send results to a ResultCallback of Int: send failures keep their code and message,
 * and the response body, cast to Int, is passed on as success.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 喝水提醒开关发送回调
 */
class WaterRemindToggleSendCallback(private val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val data = response?.body
        LogUtils.log("watch 结果 ${response?.body}")
        try {
            // When the body is null or not an Integer, the cast throws and the caller gets error
            // code 1 instead.
            callback.onSuccess(data as Int)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${data?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
