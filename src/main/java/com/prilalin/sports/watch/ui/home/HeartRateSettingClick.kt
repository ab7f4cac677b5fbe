/*
 * Click handler that builds a heart-rate setting message with fixed values and sends it to the
 * watch only when HsAgentManager reports a connection; the reply goes through SetIntCallback to
 * SettingResultListener, which shows a toast for the Int status.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

object HeartRateSettingClick : (View) -> Unit {

    override fun invoke(view: View) {
        val message = MsgBodyFactory.createE4(MsgBody.TYPE_SET_HEART_RATE_SETTING).apply {
            heartRateValue = HsHeartRateValue().apply {
                duration = 1
                isRemindOpen = true
                range = 0
                rangeValue = 35
            }
        }
        val localResultCallback = SettingResultListener()
        // When disconnected, only a toast is shown and no message is sent.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(message)}")
            HsAgentSdk.getInstance().api.sendMessage(message, SetIntCallback(localResultCallback))
        }
    }

}
