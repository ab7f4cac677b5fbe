/*
 * Turns a raw SDK message response into a GPS-list result. Send failures pass on their status and
 * message, and a body that fails the cast is logged and reported as error code 1.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

class GpsListResponseCallback(val callback: ResultCallback<ArrayList<HsGPSItem>>) : OnMsgSendCallBack {
    override fun onFailure(status: Int, errstr: String?) {
        callback.onError(status, errstr)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // The cast checks only that the body is an ArrayList, because element types are
            // erased. A null body throws and lands in the catch, as does any exception thrown by
            // callback.onSuccess.
            callback.onSuccess(body as ArrayList<HsGPSItem>)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${ArrayList::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
