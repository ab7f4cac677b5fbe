/*
 * Click handler for finding the watch. It builds a find-watch message flagged true, checks the
 * Bluetooth link, and sends the message. A FindWatchResultCallback wrapped in
 * FindWatchResponseCallback receives the reply.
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
 * 找表消息构建 点击回调
 */
internal object FindWatchClick : (View) -> Unit {
    override fun invoke(view: View) {
        // 构建数据单元
        val item = MsgBodyFactory.createE3(MsgBody.TYPE_FIND_WATCH)
        item.setFindWatch(true)
        // 设置回调
        val callback = FindWatchResultCallback()
        // The message and callback are built before this check. When the link is down, nothing is
        // sent and the user only sees a toast.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.debug("watch 发送数据 ${Gson().toJson(item)}")
        // The outcome reaches the wrapped callback through FindWatchResponseCallback rather than
        // being returned here.
        HsAgentSdk.getInstance().api.sendMessage(item, FindWatchResponseCallback(callback))
    }
}
