/*
 * A recorder sound-size listener that only logs each volume value reported; nothing else reacts to
 * it.
 */
package com.prilalin.sports.watch.ui.aiChat

import unnamed.Logger2
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener as VolumeCallback

/**
 * AiChatActivity 音频声音大小回调（仅记录日志）。
 */
class VolumeListener : VolumeCallback {
    override fun onSoundSize(volume: Int) {
        Logger2.log("dev 音频声音大小监听  $volume")
    }
}
