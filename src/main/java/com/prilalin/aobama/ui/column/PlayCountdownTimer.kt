/*
 * Drives a sleep-timer countdown on the player view. Each second it shows the remaining time; when
 * time runs out it clears the stored close time, hides the text and pauses playback.
 */
package com.prilalin.aobama.ui.column

import android.os.CountDownTimer
import com.prilalin.library.mmkv.LocalStorageManager

/**
 * Ticks every 1000 ms, and millis is the total time left.
 */
class PlayCountdownTimer(
    millis: Long,
    private val activity: ChapterPlayPageActivity
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.mPlayerView.setCountdownText(
            true,
            activity.formatTime(millisUntilFinished)
        )
    }

    override fun onFinish() {
        LocalStorageManager.clearPlaybackTimedCloseEndTime()
        activity.binding.mPlayerView.setCountdownText(false, "")
        activity.binding.mPlayerView.player?.pause()
    }
}
