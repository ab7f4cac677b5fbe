/*
 * Click handler that sends the watch a step target of 5000 with ring, vibration and notice all
 * switched on, provided the Bluetooth agent is connected; the clicked view is not read. The reply
 * goes through SettingSendCallback into SettingResultToast. A reply of 1 toasts success and any
 * other Int toasts failure. A send failure or a non-Int reply (reported as code 1) toasts failure
 * with its message.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

object StepTargetClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        val body = MsgBodyFactory.createE4(MsgBody.TYPE_SET_STEP_TARGET)
        val stepTargetValue = HsStepTargetValue().apply {
            targetStep = 5000
            isRingOpen = true
            isVibrateOpen = true
            isNoticeOpen = true
        }
        body.setStepTargetValue(stepTargetValue)
        val callback = SettingResultToast()
        // The value and body are built first, so they exist even when this check stops the send
        // and only a toast is shown.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.log("watch 发送数据 ${Gson().toJson(body)}")
        HsAgentSdk.getInstance().api.sendMessage(body, SettingSendCallback(callback))
    }
}
