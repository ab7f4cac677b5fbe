/*
 * Adapts an SDK send callback for set-target requests, passing failures through and delivering the
 * response body as an Int.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class SetTargetSendCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.getBody()
        Logger2.info("watch 结果 " + response?.getBody())
        try {
            // A null or non-Int body, or an exception from callback.onSuccess, is logged and
            // becomes onError with code 1. With SetTargetResultCallback as the callback, that
            // shows a failure toast.
            callback.onSuccess((body as Int))
        } catch (e: Exception) {
            Logger2.error(
                ("watch 类型不匹配: 期望 " + Int::class.javaObjectType.getSimpleName() +
                        ", 实际 " + (if (body == null) null else body.javaClass.simpleName) + " " +
                        e.message)
            )
            callback.onError(1, e.message)
        }
    }
}
