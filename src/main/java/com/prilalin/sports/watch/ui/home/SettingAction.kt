/*
 * Sends a settings message with the ring and vibration switches both turned on, and routes the
 * reply through SettingSendCallback to SettingResultCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsSettingValue
import unnamed.LogUtils
import unnamed.MsgBodyProvider
import unnamed.ToastUtils

/**
 * 设置操作
 */
internal object SettingAction : kotlin.Function0<Unit> {
    override fun invoke() {
        val msg = MsgBodyProvider.e4Body(3842)
        // The setting value is attached to the message before the connection check, so it is built
        // even when nothing is sent.
        msg.setSettingValue(HsSettingValue(6).apply {
            setRingSwitch(true)
            setVibrationSwitch(true)
        })

        val callback = SettingResultCallback()

        val isConnected = HsAgentManager.isConnected()
        if (!isConnected) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        LogUtils.log("watch 发送数据 ${Gson().toJson(msg)}")
        HsAgentSdk.getInstance().api.sendMessage(msg, SettingSendCallback(callback))
    }
}
