/*
 * Bridges the SDK send callback to a ResultCallback: send failures keep their code and message,
 * and the response body, cast to an ArrayList, is handed on as success.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 当日步数发送回调
 */
class DailyStepsSendCallback(private val callback: ResultCallback<ArrayList<HsValueItem>>) : OnMsgSendCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val data = response?.body
        LogUtils.log("watch 结果 ${response?.body}")
        try {
            // A null or non-list body makes this cast throw, so the caller gets error code 1 with
            // the exception message instead of a success.
            callback.onSuccess(data as ArrayList<HsValueItem>)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${java.util.ArrayList::class.java.simpleName}, 实际 ${data?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
