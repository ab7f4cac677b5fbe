package com.pelvovel.universalib.gadget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts the splash screen's 3 seconds down on its skip button, then calls the time-is-up listener.
 */
class SplashCountDownTimer(private val textView: TextView) {
    private var onTimeIsUp: (() -> Unit)? = null

    private val timer = object : CountDownTimer(3_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            textView.text = "跳过 ${(millisUntilFinished + 999) / 1000}"
        }

        override fun onFinish() {
            onTimeIsUp?.invoke()
        }
    }

    fun setOnTimeIsUpListener(listener: () -> Unit) {
        onTimeIsUp = listener
    }

    fun startCountTime() {
        timer.start()
    }

    fun endCountTime() = timer.cancel()
}
