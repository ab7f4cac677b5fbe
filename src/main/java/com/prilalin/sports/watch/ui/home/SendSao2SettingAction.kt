/*
 * Test action that builds a blood-oxygen detection setting message and, only while the Bluetooth
 * agent is connected, logs it as JSON and sends it; the reply goes through IntegerResponseCallback
 * to a Sao2SetResultListener toast.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsO2Value
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 测试操作：发送血氧检测设置，未连接蓝牙时只提示
 */
internal val SendSao2SettingAction: () -> Unit = {
    val hs = HsDataManager
    val msg = MsgBodyFactory.createE4(MsgBody.TYPE_SET_O2_SETTING)
    msg.sao2Value = HsO2Value().also {
        it.rateDur = 1
        it.isRemindOpen = true
        it.rangeValue = 93
    }
    val callback = Sao2SetResultListener()
    when {
        !HsAgentManager.isConnected() -> {
            ToastUtils.show("蓝牙设备未连接")
        }
        else -> {
            LogUtils.info("watch 发送数据 ${Gson().toJson(msg)}")
            // The reply must have an Int body; otherwise IntegerResponseCallback reports error 1,
            // and this listener's empty onError shows nothing.
            HsAgentSdk.getInstance().api.sendMessage(msg, IntegerResponseCallback(callback))
        }
    }
}
