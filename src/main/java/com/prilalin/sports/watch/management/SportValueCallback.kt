/*
 * Adapts an SDK send callback to a ResultCallback, passing failures through and delivering the
 * response body as an ArrayList of HsSportValue.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSportValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 发送运动记录值（List<HsSportValue>）时的通用回调。
 */
class SportValueCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.getBody()
        Logger2.info("watch 结果 " + response?.getBody())
        try {
            // The cast needs an ArrayList specifically, so a null body or another List
            // implementation fails. That failure, or an exception from callback.onSuccess, is
            // logged and reported as onError with code 1.
            callback.onSuccess(body as ArrayList<HsSportValue>)
        } catch (e: Exception) {
            Logger2.error(
                ("watch 类型不匹配: 期望 " + ArrayList::class.java.simpleName +
                        ", 实际 " + (if (body == null) null else body.javaClass.simpleName) + " " +
                        e.message)
            )
            callback.onError(1, e.message)
        }
    }
}
