/*
 * Defines a click handler that builds a message with MsgBodyFactory.createE4, fills it with fixed
 * oxygen settings and sends it over Bluetooth only when the watch is connected. When the watch is
 * not connected, it shows a toast and sends nothing.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View

import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsO2Value

import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

// Sends the blood oxygen reminder settings to the watch
val HomeSettingSao2Click: (View) -> Unit = {
    MsgBodyFactory.createE4(MsgBody.TYPE_SET_O2_SETTING).also {
        // Every click sends these same fixed values; none come from user input.
        val value = HsO2Value()
        value.rateDur = 1
        value.isRemindOpen = true
        value.rangeValue = 93
        it.sao2Value = value
        val callback = SettingToastListener()
        when (HsAgentManager.isConnected()) {
            true -> {
                // The whole message is serialized with a new Gson instance only for this log line.
                LogUtils.info("watch ${"发送数据"} ${Gson().toJson(it)}")
                // The send result reaches SettingToastListener through SettingResponseCallback,
                // which accepts only an Int body.
                HsAgentSdk.getInstance().api.sendMessage(it, SettingResponseCallback(callback))
            }

            false -> {
                ToastUtils.show("蓝牙设备未连接")
            }
        }
    }
}
