package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * Turns a raw SDK message response into an HsStepTargetValue result. Failures pass through with
 * their original status, and a body that cannot be cast is logged with its actual class and
 * reported as error code 1.
 */
class StepTargetResponseCallbackAlt(val callback: ResultCallback<HsStepTargetValue>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // The cast throws for a null body or for a value of another class. Because the catch
            // also covers callback.onSuccess, an exception there is reported as onError too.
            callback.onSuccess(body as HsStepTargetValue)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${HsStepTargetValue::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
