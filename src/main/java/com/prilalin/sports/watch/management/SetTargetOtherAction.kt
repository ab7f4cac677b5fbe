/*
 * Builds and sends a set-other-target message once the watch's current HsOtherValue is known. A
 * null calorie or exercise duration falls back to the watch's value, distance and stand are always
 * sent as 3 and 10, and the one reminder flag sets ring, vibration and notice together. The reply
 * passes through SetTargetSendCallback into SetTargetResultCallback, which runs block only when
 * the watch answers 1.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 设置手表其他目标时构建并发送 HsOtherValue 的 action。
 *
 * 未传入的卡路里、运动时长沿用手表当前值。
 */
class SetTargetOtherAction(
    private val calorie: Int?,
    private val exerciseDuration: Int?,
    private val isReminder: Boolean,
    private val block: () -> Unit
) : (HsOtherValue) -> Unit {

    override fun invoke(getData: HsOtherValue) {
        val calorie = this.calorie
        val burTime = exerciseDuration
        val noticeOpen = isReminder
        val body = MsgBodyFactory.createE4(MsgBody.TYPE_SET_OTHER_TARGET)
        val otherValue = HsOtherValue().apply {
            this.calorie = calorie ?: getData.calorie
            this.distance = 3
            this.stand = 10
            this.burTime = burTime ?: getData.burTime
            this.isRingOpen = noticeOpen
            this.isVibrateOpen = noticeOpen
            this.isNoticeOpen = noticeOpen
        }
        body.setOtherValue(otherValue)

        val callback = SetTargetResultCallback(block)
        // When the device is disconnected only a toast appears; nothing is sent and block does not
        // run.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 " + Gson().toJson(body))

            HsAgentSdk.getInstance().getAPI().sendMessage(body, SetTargetSendCallback(callback))
        }
    }
}
