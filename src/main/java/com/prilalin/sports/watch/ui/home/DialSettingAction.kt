/*
 * Builds a switch-dial message with a fixed dial ID and sends it only when the watch is connected.
 * The reply is handed to DialSettingResponseCallback, which wraps DialSettingResultCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 设置表盘请求动作
 */
internal object DialSettingAction : () -> Unit {
    override fun invoke() {
        // 消息体，表盘ID为193
        val dialId = MsgBodyFactory.createE3(MsgBody.TYPE_SWITCH_DIAL)
        dialId.setDialid(193)
        // 结果回调
        val callback = DialSettingResultCallback()
        // 蓝牙是否已连接
        if (!HsAgentManager.isConnected()) {
            // When disconnected, nothing is sent, so neither callback ever runs and the user sees
            // only this toast.
            ToastUtils.show("蓝牙设备未连接")
        } else {
            // 打印输出数据
            LogUtils.info("watch 发送数据 ${Gson().toJson(dialId)}")
            // 发送消息，并返回设置结果
            HsAgentSdk.getInstance().api.sendMessage(dialId, DialSettingResponseCallback(callback))
        }
    }
}
