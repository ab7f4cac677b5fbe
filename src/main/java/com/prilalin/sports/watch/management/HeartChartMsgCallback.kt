/*
 * Bridges the SDK send callback to a ResultCallback for heart-rate replies. SDK failures are
 * forwarded unchanged, and the response body is cast to a list of value items for onSuccess.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.Logger2
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse

@Suppress("ImplicitThis")
class HeartChartMsgCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, errMsg: String?) {
        callback.onError(code, errMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val bodyData = response?.body
        Logger2.info("watch 结果 " + (response?.body))
        try {
            callback.onSuccess(bodyData as List<HsValueItem>)
        } catch (e: Exception) { // 异常处理，例如日志记录
            Logger2.error("watch 类型不匹配: 期望 ${MutableList::class.java.simpleName}, 实际 ${bodyData?.let { it::class.java.simpleName }} ${e.message}")
            // Error code 1 covers a null or non-List body and any exception thrown by onSuccess
            // itself.
            callback.onError(1, e.message);
        }

    }
}
