/*
 * Asks the watch for the GPS track that starts at startTime and suspends until GpsDataCallback
 * resumes with a TrackDataBean. GpsMsgCallback turns the SDK reply into that callback's success or
 * error.
 */
package com.prilalin.sports.watch.management

import unnamed.ToastUtils
import unnamed.Logger2
import com.prilalin.library.data.TrackDataBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.bttools.ByteTools
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

/**
 * 获取 GPs 数据
 */
suspend fun fetchGpsData(startTime: String): TrackDataBean = suspendCancellableCoroutine { continuation ->
    // 标记是否已完成
    val done = Ref.BooleanRef()
    // done is shared with the callback, so only the first outcome resumes the continuation.
    val callback = GpsDataCallback(done, continuation, startTime)

    val msgBody = HsDataManager.createMsgBody(20226)
    // startTime is milliseconds as text, cut to whole seconds, so "1700000000123" is sent as
    // 1700000000 in 4 bytes.
    msgBody.data = ByteTools.little_intToByte(startTime.toLong().div(1000).toInt(), 4)
    if (!HsAgentManager.isConnected()) {
        ToastUtils.show("蓝牙设备未连接")
    } else {
        Logger2.info("watch 发送数据 ${Gson().toJson(msgBody)}")
        HsAgentSdk.getInstance().api.sendMessage(msgBody, GpsMsgCallback(callback))
    }
}
