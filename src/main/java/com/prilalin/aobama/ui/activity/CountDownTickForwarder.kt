/*
 * Forwards each tick to the holder's onCountDownTick, skipping it when that is null.
 */
package com.prilalin.aobama.ui.activity

internal class CountDownTickForwarder(private val viewHolder: OfflineCourseDetailActivity.ActivityMemberAdapter.ViewHolder) : (Long) -> Unit {
    override fun invoke(diff: Long) = viewHolder.onCountDownTick?.invoke(diff) ?: Unit
}
