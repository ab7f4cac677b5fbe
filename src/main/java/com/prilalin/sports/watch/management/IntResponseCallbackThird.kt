/*
 * Turns a raw SDK message response into an Int result. A send failure keeps its own status, and a
 * body that is not an Int is logged with its actual class and reported as error code 1.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResponseCallbackThird(val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // A null body or a differently typed one, such as a Long, throws here. A throw from
            // inside callback.onSuccess is also caught and ends in onError(1).
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
