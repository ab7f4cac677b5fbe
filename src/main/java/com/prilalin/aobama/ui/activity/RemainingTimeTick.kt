/*
 * Shows the remaining time in the holder's member text on each tick, skipping updates once it
 * reaches zero.
 */
package com.prilalin.aobama.ui.activity

import android.widget.TextView
import com.prilalin.aobama.R

internal class RemainingTimeTick(private val viewHolder: OfflineCourseDetailActivity.ActivityMemberAdapter.ViewHolder,
                                 private val totalTime: Long) : (Long) -> Unit {
    override fun invoke(passed: Long) {
        val diff = totalTime - passed
        if (diff > 0) {
            // Hours wrap at 24 and nothing is padded: 3725 seconds left gives 剩余1:2:5.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_list_member_text).text = "剩余${diff / 3600 % 24}:${diff / 60 % 60}:${diff % 60}"
        }
    }
}
