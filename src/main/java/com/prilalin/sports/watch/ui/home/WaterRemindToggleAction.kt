/*
 * Sends a water reminder toggle message when Bluetooth is connected and routes the Int reply
 * through WaterRemindToggleSendCallback to WaterRemindToggleCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.LogUtils
import unnamed.MsgBodyProvider
import unnamed.ToastUtils

/**
 * 喝水提醒开关操作
 */
internal object WaterRemindToggleAction : kotlin.Function0<Unit> {
    override fun invoke() {
        val msg = MsgBodyProvider.e3Body(9217)
        val callback = WaterRemindToggleCallback()

        // If not connected, a toast appears and the method returns before logging or sending.
        val isConnected = HsAgentManager.isConnected()
        if (!isConnected) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        LogUtils.log("watch 发送数据 ${Gson().toJson(msg)}")
        HsAgentSdk.getInstance().api.sendMessage(msg, WaterRemindToggleSendCallback(callback))
    }
}
