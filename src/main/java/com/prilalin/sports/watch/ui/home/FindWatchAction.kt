/*
 * Builds a find-watch message with the find flag set and sends it only when the watch is
 * connected. The reply is handed to FindWatchResponseCallback, which wraps
 * FindWatchResultCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

/**
 * 手表查找请求动作
 */
internal object FindWatchAction : () -> Unit {
    override fun invoke() {
        // 查找手表消息体
        val findId = MsgBodyFactory.createE3(MsgBody.TYPE_FIND_WATCH)
        findId.setFindWatch(true)
        // 结果回调
        val callback = FindWatchResultCallback()
        // 蓝牙是否已连接
        if (!HsAgentManager.isConnected()) {
            // When disconnected, nothing is sent and neither callback runs.
            ToastUtils.show("蓝牙设备未连接")
        } else {
            // 打印输出数据
            LogUtils.info("watch 发送数据 ${Gson().toJson(findId)}")
            // 发送消息，并返回查找结果
            HsAgentSdk.getInstance().api.sendMessage(findId, FindWatchResponseCallback(callback))
        }
    }
}
