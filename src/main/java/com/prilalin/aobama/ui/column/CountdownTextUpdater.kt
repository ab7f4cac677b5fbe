/*
 * Turns the remaining milliseconds into day, hour, minute and second parts and writes them to one
 * text view.
 */
package com.prilalin.aobama.ui.column

import androidx.appcompat.widget.AppCompatTextView
import com.prilalin.aobama.ext.setCountdownText

/**
 * Splits the remaining milliseconds into days, hours, minutes and seconds for the countdown text.
 */
class CountdownTextUpdater(private val tvView: AppCompatTextView) : Function1<Long, Unit> {
    override fun invoke(millisUntilFinished: Long) {
        // Integer division drops partial seconds; for example, 90,061,000 ms gives day 1, hour 1
        // (25 % 24), minute 1 and second 1.
        val day = millisUntilFinished / 1000 / 60 / 60 / 24
        val hour = millisUntilFinished / 1000 / 60 / 60 % 24
        val minute = millisUntilFinished / 1000 / 60 % 60
        val second = millisUntilFinished / 1000 % 60
        // Under a full day, the day part is empty; the other parts are zero-padded, so 5 shows as
        // "05".
        setCountdownText(
            tvView, if (day > 0) "$day" else "", String.format("%02d", hour),
            String.format("%02d", minute),
            String.format("%02d", second)
        )
    }
}
