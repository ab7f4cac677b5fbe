/*
 * Handles a click by asking the watch to switch dials. The reply goes through BodySendCallback,
 * which casts it to Int, and then to BodySetResultCallback's toast.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 更换表盘操作
 *
 */
object SendSetMessageAction : (View) -> Unit {
    override fun invoke(view: View) {
        // The switch-dial message carries dial id 193, the same id the market dial install uses.
        val data = MsgBodyFactory.createE3(MsgBody.TYPE_SWITCH_DIAL).apply {
            setDialid(193)
        }
        val callback = BodySetResultCallback()
        // The connection check runs after the message is built but before any logging or sending,
        // so a disconnected watch only produces a toast.
        if (!(HsAgentManager.isConnected())) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.info("watch 发送数据 ${Gson().toJson(data)}")
        (HsAgentSdk.getInstance().api).sendMessage(
            data,
            BodySendCallback(callback)
        )
    }
}
