/*
 * Handles a click by sending a delete-dial message to the watch. The reply goes through
 * DeleteSendCallback to DeleteResultCallback, which shows it as a toast.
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
 * 删除表盘
 *
 */
object SendDeleteMessageAction : (View) -> Unit {
    override fun invoke(view: View) {
        // The delete-dial message targets dial id 193, the id that the set action selects.
        val data = MsgBodyFactory.createE3(MsgBody.TYPE_DELETE_DIAL).apply {
            setDialid(193)
        }
        val callback = DeleteResultCallback()
        // With no connection, this stops after the toast, before anything is logged or sent.
        if (!(HsAgentManager.isConnected())) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        Logger2.info("watch 发送数据 ${Gson().toJson(data)}")
        (HsAgentSdk.getInstance().api).sendMessage(
            data,
            DeleteSendCallback(callback)
        )
    }
}
