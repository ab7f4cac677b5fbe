/*
 * Picks how many days of calorie data to request for a type, sends one request per day, and runs
 * block after all of them complete.
 */
package com.prilalin.sports.watch.management

import kotlin.jvm.internal.Ref
import unnamed.TimeUtils

internal class SyncDataCallback(

    private val mCycleDays: Ref.IntRef,
    private val type: Int,
    private val block: () -> Unit,
) : (Long?) -> Unit {

    override fun invoke(l: Long?) {

        if (l == null) {
            return
        }

        // A positive timestamp uses TimeUtils.dayOfMonth capped at 29 (31 becomes 29); zero or
        // negative falls back to 5 days.
        if (l > 0) {

            mCycleDays.element = TimeUtils.dayOfMonth(l, System.currentTimeMillis())
            if (mCycleDays.element > 29) {
                mCycleDays.element = 29
            }

        } else {
            mCycleDays.element = 5
        }

        // Counters compare against the shared mCycleDays reference set above.
        val postNumber = Ref.IntRef()
        repeat(mCycleDays.element) {
            val counter = SyncDataCycleCounter(postNumber, mCycleDays, block)
            WatchDataObj.takeSyncCalorieData(type, it) { counter() }
        }
    }
}
