/*
 * Passes the delete-dial reply on to a ResultCallback as an Int. Send failures and type mismatches
 * both become onError.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 删除表盘消息回调
 *
 * @property callback 请求执行回调
 */
class DeleteSendCallback(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    override fun onFailure(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        Logger2.info("watch 结果 ${response?.body}")
        try {
            // Casting a null body throws too. Any exception inside the downstream onSuccess lands
            // in the same catch, giving error code 1.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            Logger2.error("watch 类型不匹配: 期望 ${Int::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
