/*
 * Send callback for notification messages that logs the response body on reply and reports nothing
 * on failure.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.Logger2

class NotifySendCallback : OnMsgSendCallBack {

    override fun onFailure(code: Int, message: String?) {
    }

    override fun onResponse(response: MsgResponse?) {
        Logger2.info("watch 发送通知 ${response?.body}")
    }
}
