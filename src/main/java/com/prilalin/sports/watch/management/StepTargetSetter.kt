/*
 * Is one step of a target-fetch chain. It stores the received step target in the shared
 * HsUserInfo, then asks the watch for the other targets. That reply goes through
 * OtherValueResponseCallback to TargetValuesListener, which fills in the rest of the same object
 * and calls the callback.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue
import com.dalmeto.blesdk.hssdk.entity.HsUserInfo
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.NumberSuccessCallback
import unnamed.ToastUtils

class StepTargetSetter(val info: HsUserInfo, val callback: (HsUserInfo) -> Unit) : NumberSuccessCallback<HsStepTargetValue>() {
    fun setStepTarget(date: HsStepTargetValue) {
        // info is changed in place, and the same instance goes to TargetValuesListener, so both
        // steps write to one object.
        info.apply {
            targetStep = date.targetStep
        }
        // The request body is built before the connection check, but it is only logged and sent
        // when a connection exists.
        val body = MsgBodyFactory.createE3(MsgBody.TYPE_GET_OTHER_TARGET)
        val listener = TargetValuesListener(info, callback)
        // When not connected, a toast shows and the callback fires with the info gathered so far.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            callback.invoke(info)
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(body)}")
            HsAgentSdk.getInstance().getAPI().sendMessage(body, OtherValueResponseCallback(listener))
        }
    }

    override fun onSuccess(date: HsStepTargetValue) {
        setStepTarget(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        // On error the step target stays as it was, and info reaches the callback otherwise
        // unchanged.
        callback.invoke(info)
    }
}
