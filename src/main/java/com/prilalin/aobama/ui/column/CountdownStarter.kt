/*
 * Runs a countdown on a text view: each tick redraws the text through CountdownTextUpdater, and
 * the finish reloads the column detail through ColumnRefreshCallback.
 */
package com.prilalin.aobama.ui.column

import androidx.appcompat.widget.AppCompatTextView
import com.prilalin.aobama.utils.CountDownTimerUtil

class CountdownStarter (private val activity: ColumnDetailsActivity): Function2<AppCompatTextView, Long, Unit> {

    override fun invoke(tvView: AppCompatTextView, millisInFuture: Long) {
        // The earlier timer is cancelled first, so it stops writing to the view before the new one
        // starts.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        // The tick interval keeps its default value
        activity.countDownTimer = CountDownTimerUtil.startCountDown(
            millisInFuture,
            onTick = CountdownTextUpdater(tvView),
            timeFinish = ColumnRefreshCallback(activity)
        )
    }
}
