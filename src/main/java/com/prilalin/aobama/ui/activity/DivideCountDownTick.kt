/*
 * Turns elapsed seconds into the remaining time as two-digit day, hour, minute and second fields.
 */
package com.prilalin.aobama.ui.activity

import android.widget.TextView

internal class DivideCountDownTick(private val totalTime: Long,
                                   private val tvDay: TextView,
                                   private val tvHour: TextView,
                                   private val tvMinute: TextView,
                                   private val tvSecond: TextView) : (Long) -> Unit {
    override fun invoke(passed: Long) {
        val diff = totalTime - passed
        // Once passed reaches totalTime the fields keep their last values; e.g. totalTime 90061
        // with passed 0 shows 01 01 01 01, and days are not wrapped.
        if (diff > 0) {
            tvDay.text = String.format("%02d", diff / 86400)
            tvHour.text = String.format("%02d", diff / 3600 % 24)
            tvMinute.text = String.format("%02d", diff / 60 % 60)
            tvSecond.text = String.format("%02d", diff % 60)
        }
    }
}
