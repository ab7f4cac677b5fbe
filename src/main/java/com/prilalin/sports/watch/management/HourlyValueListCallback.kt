/*
 * Adapts an SDK send callback to a ResultCallback: failures pass their code and message through,
 * and a response body is handed on as a list of HsValueItem.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 接收 List<HsValueItem> 结果时的通用回调。
 *
 * 类型不匹配时回调 [ResultCallback<Any>.onError]。
 */
class HourlyValueListCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.getBody()
        Logger2.info("watch 结果 " + response?.getBody())
        try {
            // Only the List type is checked at runtime, so a null or non-list body fails the cast.
            // That failure, or an exception from callback.onSuccess itself, ends in onError with
            // code 1.
            callback.onSuccess(body as List<HsValueItem>)
        } catch (e: Exception) {
            Logger2.error(
                ("watch 类型不匹配: 期望 " + MutableList::class.java.simpleName +
                        ", 实际 " + (if (body == null) null else body.javaClass.simpleName) + " " +
                        e.message)
            )
            callback.onError(1, e.message)
        }
    }
}
