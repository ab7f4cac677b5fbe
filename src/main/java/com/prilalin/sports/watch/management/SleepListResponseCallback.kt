/*
 * Passes an SDK message result to a ResultCallback as a List of HsSleepItem, forwarding failure
 * codes untouched.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSleepItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger
import unnamed.ResultCallback

class SleepListResponseCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {

    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger.info("watch 结果 ${response?.body}")
        try {
            // Any List type is accepted, but its elements are not checked. A null or non-list body
            // is reported as error code 1 along with the exception message.
            callback.onSuccess(body as List<HsSleepItem>)
        } catch (e: Exception) {
            Logger.error("watch 类型不匹配: 期望 ${List::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
