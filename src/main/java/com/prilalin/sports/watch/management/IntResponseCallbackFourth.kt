/*
 * Turns a raw SDK message response into an Int result. A failure status and message pass straight
 * through, and a body that is not an Int becomes error code 1 after logging.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class IntResponseCallbackFourth(val callback: ResultCallback<Int>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // Both a null body and a boxed non-Int value, such as a Long, throw here. Because the
            // catch also covers callback.onSuccess, an exception there is reported as onError too.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
