/*
 * Click handler that queries the watch for its current face ID. It sends the query only while
 * connected. The reply goes through WatchFaceResponseCallback to WatchFaceIdCallback, which toasts
 * it.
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
 * 当前表盘ID构建 点击回调
 */
internal object WatchFaceIdClick : (View) -> Unit {
    override fun invoke(view: View) {
        // 构建数据单元
        val item = MsgBodyFactory.createE3(MsgBody.TYPE_GET_NOW_DIALID)
        // 设置回调
        val callback = WatchFaceIdCallback()
        // The callback is built before this point, but if the device is disconnected the method
        // returns after a toast and no query is sent.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.debug("watch 发送数据 ${Gson().toJson(item)}")
        // The reply is handled by the wrapper callback and is not returned here.
        HsAgentSdk.getInstance().api.sendMessage(item, WatchFaceResponseCallback(callback))
    }
}
