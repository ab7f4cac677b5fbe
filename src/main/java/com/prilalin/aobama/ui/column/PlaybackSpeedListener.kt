/*
 * Shows a picked playback speed on the label, so 2f appears as "2.0", and applies it to the player
 * if one exists.
 */
package com.prilalin.aobama.ui.column

import android.widget.TextView

class PlaybackSpeedListener(
    private val tvSpeed: TextView,
    private val activity: ChapterPlayPageActivity
) : Function1<Float, Unit> {
    override fun invoke(speed: Float) {
        tvSpeed.text = speed.toString()
        activity.binding.mPlayerView.player?.setPlaybackSpeed(speed)
    }
}
