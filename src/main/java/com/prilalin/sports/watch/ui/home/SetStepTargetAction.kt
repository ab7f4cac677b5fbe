/*
 * Runs as a no-argument function that sends a step-target setting to the watch and reports the
 * reply as a toast. SetMessageCallback casts the reply body to Int and passes it to
 * SetResultToastCallback, which shows success only for 1.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

internal object SetStepTargetAction : () -> Unit {

    override fun invoke() {
        val manager = HsDataManager
        val body = MsgBodyFactory.createE4(MsgBody.TYPE_SET_STEP_TARGET)
        val target = HsStepTargetValue()
        // Fixed target of 5000 steps with ring, vibration and notice all switched on.
        target.targetStep = 5000
        target.isRingOpen = true
        target.isVibrateOpen = true
        target.isNoticeOpen = true
        body.setStepTargetValue(target)
        val callback = SetResultToastCallback()

        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        LogUtils.info("watch 发送数据 " + Gson().toJson(body))

        HsAgentSdk.getInstance().getAPI()
            .sendMessage(body, SetMessageCallback(callback))
    }
}
