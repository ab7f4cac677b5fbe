/*
 * Adapts an SDK message-send callback to a ResultCallback, passing failures through and handing a
 * response body on as an ArrayList of HsValueItem, or reporting error code 1 when it is not a
 * list.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 响应回调处理：把响应体按列表交给回调
 */
class RealtimeListResponseCallback(private val callback: ResultCallback<Any>) :
    OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        LogUtils.info("watch 结果 ${response?.body}")
        try {
            // Generic types are erased, so this cast checks only for ArrayList and does not check
            // what the items are.
            @Suppress("UNCHECKED_CAST")
            callback.onSuccess(body as ArrayList<HsValueItem>)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
