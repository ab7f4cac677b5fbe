/*
 * Test action that builds a heart-rate detection setting message and, only when the Bluetooth
 * agent reports a connection, logs it as JSON and sends it, routing the reply through
 * SetResultResponseCallback to a SetResultListener toast.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 测试操作：发送心率检测设置，未连接蓝牙时只提示
 */
internal val SendHeartRateSettingAction: () -> Unit = {
    val hs = HsDataManager
    val msg = MsgBodyFactory.createE4(MsgBody.TYPE_SET_HEART_RATE_SETTING)
    msg.heartRateValue = HsHeartRateValue().also {
        it.duration = 1
        it.isRemindOpen = true
        it.range = 0
        it.rangeValue = 35
    }
    val callback = SetResultListener()
    when {
        // When not connected, nothing is sent and only a toast is shown.
        !HsAgentManager.isConnected() -> {
            ToastUtils.show("蓝牙设备未连接")
        }
        else -> {
            LogUtils.info("watch 发送数据 ${Gson().toJson(msg)}")
            HsAgentSdk.getInstance().api.sendMessage(msg, SetResultResponseCallback(callback))
        }
    }
}
