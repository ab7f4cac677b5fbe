/*
 * Adapts an SDK message callback to a ResultCallback. Failures pass straight through, and the
 * response body is handed on as an ArrayList of HsValueItem.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger
import unnamed.ResultCallback

class ArrayItemResponseCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {

    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger.info("watch 结果 ${response?.body}")
        try {
            // Only the ArrayList class is checked at runtime, not the element type. A null or
            // other-typed body throws here and is reported as error code 1.
            callback.onSuccess(body as ArrayList<HsValueItem>)
        } catch (e: Exception) {
            Logger.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
