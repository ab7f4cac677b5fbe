/*
 * A recorder FFT listener that only writes logs. The array goes into the message through its
 * default toString, not as its byte values.
 */
package com.prilalin.sports.watch.ui.aiChat

import unnamed.Logger2
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener as VisualizerCallback

/**
 * AiChatActivity 音频可视化数据回调（仅记录日志）。
 */
class VisualizerListener : VisualizerCallback {
    override fun onFftData(data: ByteArray?) {
        Logger2.log("dev 音频可视化数据监听  $data")
    }
}
