/*
 * Builds a water reminder that is open, with mode 1, target 1000, Shour 9, Sminute 0, Ehour 22,
 * Eminute 0 and rate 0, attaches it to a message and sends it when connected. The reminder is also
 * written as JSON into the shared heshui reference, which WaterRemindCallback receives along with
 * the settings screen.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsWaterRemind
import kotlin.jvm.internal.Ref
import unnamed.LogUtils
import unnamed.MsgBodyProvider
import unnamed.ToastUtils

/**
 * 设置喝水提醒操作
 */
internal class WaterRemindAction(
    private val heshui: Ref.ObjectRef<String>,
    private val setting: FragmentHomeSetting
) : kotlin.Function0<Unit> {
    override fun invoke() {
        val msg = MsgBodyProvider.e4Body(5122)
        val remind = HsWaterRemind().apply {
            setOpen(true)
            setRemindMode(1)
            setTarget(1000)
            setShour(9)
            setSminute(0)
            setEhour(22)
            setEminute(0)
            setRate(0)
        }
        // This write happens before the connection check, so heshui holds the JSON even when the
        // send is skipped.
        heshui.element = Gson().toJson(remind)
        LogUtils.log("watch 喝水提醒数据: ${heshui.element}")
        msg.setWaterRemind(remind)

        val callback = WaterRemindCallback(setting, heshui)

        val isConnected = HsAgentManager.isConnected()
        if (!isConnected) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        LogUtils.log("watch 发送数据 ${Gson().toJson(msg)}")
        HsAgentSdk.getInstance().api.sendMessage(msg, WaterRemindSendCallback(callback))
    }
}
