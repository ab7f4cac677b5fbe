/*
 * Forwards an SDK message response to a ResultCallback as an Int, passing failure codes through
 * unchanged.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger
import unnamed.ResultCallback

class IntResponseCallback3(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {

    override fun onFailure(errCode: Int, errMsg: String?) {
        callback.onError(errCode, errMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger.info("watch 结果 ${response?.body}")
        try {
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            // javaObjectType gives the boxed name, so the log reads Integer. A body of any other
            // type, or null, is reported as error code 1.
            Logger.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
