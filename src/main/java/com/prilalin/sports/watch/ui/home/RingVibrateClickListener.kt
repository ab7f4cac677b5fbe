/*
 * Click handler that builds a sound and vibration setting message with both ring and vibration
 * switched on, and sends it only when HsAgentManager reports a connection.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsSettingValue
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

object RingVibrateClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        val message = MsgBodyFactory.createE4(MsgBody.TYPE_SET_SOUND_VIBRATE_SETTING).apply {
            settingValue = HsSettingValue(6).apply {
                isRingSwitch = true
                isVibrationSwitch = true
            }
        }
        val localResultCallback = SetResultCallback()
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(message)}")
            // IntSendCallback passes an Int body to SetResultCallback; a missing or non-Int body
            // goes to its onError instead.
            HsAgentSdk.getInstance().api.sendMessage(message, IntSendCallback(localResultCallback))
        }
    }

}
