/*
 * Adapts an SDK message reply for a ResultCallback, forwarding failures unchanged and passing the
 * response body on as an HsScreenValue.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsScreenValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

class ScreenResponseCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val data = response?.body
        
        LogUtils.info("watch 结果 " + response?.body)
        
        // A null or mismatched body becomes onError with code 1; since the try also wraps
        // onSuccess, an exception thrown by the receiver ends the same way.
        try {
            // 尝试类型转换
            callback.onSuccess(data as HsScreenValue)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${HsScreenValue::class.java.simpleName}, 实际 ${data?.javaClass?.simpleName} " + e.message)
            callback.onError(1, e.message)
        }
    }
}
