package com.pelvovel.universalib.gadget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts 60 seconds down on the send-code button, which stays disabled until the end.
 */
class SMSCountDownTimer(private val textView: TextView) {
    private val originalText = textView.text

    private val timer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            textView.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() = endCountTime()
    }

    fun startCountTime() {
        textView.isEnabled = false
        timer.start()
    }

    /**
     * Stops the count and gives the button back its text.
     */
    fun endCountTime() {
        timer.cancel()
        textView.isEnabled = true
        textView.text = originalText
    }

    fun cancelTimer() = timer.cancel()
}
