/*
 * Adapts an SDK send callback to a ResultCallback<Any>. It delivers the response body as an
 * ArrayList of HsValueItem and turns failures and type mismatches into onError.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class ListResponseCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val result = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // Generics are erased at run time, so this cast checks only that the body is an
            // ArrayList and does not check its elements.
            callback.onSuccess(result as ArrayList<HsValueItem>)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${result?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
