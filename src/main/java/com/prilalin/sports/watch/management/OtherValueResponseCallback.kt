/*
 * Turns an SDK message response into an HsOtherValue result. StepTargetSetter uses it to feed
 * TargetValuesListener. A send failure passes its status through, and a body of the wrong type
 * becomes error code 1.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class OtherValueResponseCallback(val callback: ResultCallback<HsOtherValue>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // A null body or one of any other class throws and is caught. An exception raised by
            // callback.onSuccess is caught here too, so the callback can then also receive
            // onError.
            callback.onSuccess(body as HsOtherValue)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${HsOtherValue::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
