/*
 * Sends a dial ID query message to the watch when Bluetooth is connected, routing the reply
 * through IntSendCallback into DialIdCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.LogUtils
import unnamed.MsgBodyProvider
import unnamed.ToastUtils

/**
 * 查询表盘ID操作
 */
internal object DialIdQueryAction : kotlin.Function0<Unit> {
    override fun invoke() {
        val msg = MsgBodyProvider.e3Body(5889)
        val callback = DialIdCallback()

        // Without a connection the user sees a toast, and nothing is logged or sent.
        val isConnected = HsAgentManager.isConnected()
        if (!isConnected) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        LogUtils.log("watch 发送数据 ${Gson().toJson(msg)}")
        HsAgentSdk.getInstance().api.sendMessage(msg, IntSendCallback(callback))
    }
}
