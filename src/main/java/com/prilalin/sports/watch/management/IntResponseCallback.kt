/*
 * Turns an SDK message response into an Int result. A send failure forwards its status and
 * message, and a body that is not an Int is logged and reported as error code 1.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResponseCallback(val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // A null or non-Int body, such as a Long, throws here. An exception from
            // callback.onSuccess is caught as well, so the callback can then also receive onError.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
