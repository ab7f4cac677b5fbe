/*
 * Click handler that builds a water-reminder settings message from fixed values. It records those
 * values as JSON in a reference shared with WaterRemindCallback, then sends the message if the
 * watch is connected. The reply flows through WaterRemindResponseCallback into
 * WaterRemindCallback, which reads the same reference.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsWaterRemind
import kotlin.jvm.internal.Ref
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 喝水提醒构建 点击回调
 */
internal class WaterRemindClick(
    private val heshui: Ref.ObjectRef<String>,
    private val setting: VMFragmentHomeSetting
) : (View) -> Unit {


    /**
     * setting is passed on as the Fragment whose context WaterRemindCallback uses to show its
     * dialog.
     */
    override fun invoke(view: View) {
        // 构建数据单元
        val item = MsgBodyFactory.createE4(MsgBody.TYPE_SET_DRINK_WATER)
        // 设置回调
        val callback = WaterRemindCallback(setting, heshui)
        // Every field below is set to a constant, so each click sends identical settings.
        val waterRemind = HsWaterRemind()
        waterRemind.isOpen = true
        waterRemind.remindMode = 1
        waterRemind.target = 1000
        waterRemind.shour = 9
        waterRemind.sminute = 0
        waterRemind.ehour = 22
        waterRemind.eminute = 0
        waterRemind.rate = 0
        // This JSON is written before the connection check, so heshui is updated even when nothing
        // ends up being sent.
        heshui.element = Gson().toJson(waterRemind)
        Logger2.debug("watch 喝水提醒数据: ${heshui.element}")
        // The message carries the same object just serialised, so the logged JSON matches what is
        // sent.
        item.setWaterRemind(waterRemind)

        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.debug("watch 发送数据 ${Gson().toJson(item)}")
        // The shared reference is already set here, before the reply can reach
        // WaterRemindCallback.
        HsAgentSdk.getInstance().api.sendMessage(item, WaterRemindResponseCallback(callback))
    }
}
