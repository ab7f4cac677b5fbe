/*
 * Turns an SDK message reply into a ResultCallback result: failures keep the SDK code and message,
 * and the body is delivered to onSuccess as a boxed Int.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

class IntMsgCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val data = response?.body
        
        LogUtils.info("watch 结果 " + response?.body)
        
        // Only an Integer body passes; a Long 1, for example, throws here and is reported as error
        // code 1.
        try {
            // 尝试类型转换
            callback.onSuccess(data as Int)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${data?.javaClass?.simpleName} " + e.message)
            callback.onError(1, e.message)
        }
    }
}
