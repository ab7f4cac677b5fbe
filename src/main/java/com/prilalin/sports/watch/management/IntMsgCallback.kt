/*
 * Turns an SDK send callback into a ResultCallback carrying an Int. Failures pass through with
 * their own code, and the body is forwarded only when it is an Integer.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger
import unnamed.ResultCallback

class IntMsgCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {

    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger.info("watch 结果 ${response?.body}")
        try {
            // A Long, a null or any other non-Integer body throws here and is reported as error
            // code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
