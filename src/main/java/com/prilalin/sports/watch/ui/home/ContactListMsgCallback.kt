/*
 * Bridges an SDK message reply to a ResultCallback: failures pass through with their own code, and
 * the response body is cast to an ArrayList of HsSos for onSuccess.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSos
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

class ContactListMsgCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }

    override fun onResponse(response: MsgResponse?) {
        val data = response?.body

        LogUtils.info("watch 结果 " + response?.body)

        // The cast checks only ArrayList, not its elements; a null or differently typed body goes
        // to onError with code 1.
        try {
            // 尝试类型转换
            callback.onSuccess(data as ArrayList<HsSos>)
        } catch (e: Exception) {
            LogUtils.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${data?.javaClass?.simpleName} " + e.message)
            callback.onError(1, e.message)
        }
    }
}
