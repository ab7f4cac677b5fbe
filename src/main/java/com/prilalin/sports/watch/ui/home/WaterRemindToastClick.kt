/*
 * Click handler that asks the watch for its water-reminder setting. It sends the query only while
 * connected. The answer passes through WaterRemindToastResponseCallback to
 * WaterRemindToastCallback, which toasts it.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 喝水提醒查询 点击回调
 */
internal object WaterRemindToastClick : (View) -> Unit {
    override fun invoke(view: View) {
        // 构建数据单元
        val item = MsgBodyFactory.createE3(MsgBody.TYPE_GET_DRINK_WATER)
        // 设置回调
        val callback = WaterRemindToastCallback()
        // The callback object exists before this check, but a disconnected device gets only a
        // toast and no query.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.debug("watch 发送数据 ${Gson().toJson(item)}")

        // The state is delivered later through the wrapper callback and is not returned here.
        HsAgentSdk.getInstance().api.sendMessage(item, WaterRemindToastResponseCallback(callback))
    }
}
