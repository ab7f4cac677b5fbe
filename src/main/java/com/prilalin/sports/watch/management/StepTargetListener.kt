/*
 * Stores the watch's step target in the shared bean. It then asks the watch for the other targets
 * with an E3 message of TYPE_GET_OTHER_TARGET, wrapping in OtherValueCallback an
 * OtherTargetListener that reuses the same bean and block.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.NumberSuccessCallback
import unnamed.ToastUtils

class StepTargetListener(private val bean: UpdateTodayTargetBean, val block: () -> Unit                        ) : NumberSuccessCallback<Any?>() {
    fun handleStepTarget(date: HsStepTargetValue) {
        Logger2.info("watch  步数目标 ${Gson().toJson(date)}")
        bean.stepCount = date.targetStep
        val body = MsgBodyFactory.createE3(MsgBody.TYPE_GET_OTHER_TARGET)
        val listener = OtherTargetListener(bean, block)
        // When the device is not connected, only a toast is shown and block never runs, although
        // stepCount has already been written to the bean.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.showToast("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(body)}")
            HsAgentSdk.getInstance().getAPI().sendMessage(body, OtherValueCallback(listener))
        }
    }

    override fun onSuccess(value: Any?) {
        handleStepTarget(value as HsStepTargetValue)
    }
}
