/*
 * Given a timestamp, requests sleep data for each day in a clamped day count, and runs block once
 * after every request has reported back.
 */
package com.prilalin.sports.watch.management

import kotlin.jvm.internal.Ref
import unnamed.TimeUtils

internal class SleepDataCallback(

    private val block: () -> Unit,
) : (Long?) -> Unit {

    override fun invoke(l: Long?) {

        // A null timestamp sends no requests, so block never runs.
        if (l == null) {
            return
        }

        val mCycleDays = TimeUtils.clampedDayCount(l)

        // One counter shared by all day requests.
        val postNumber = Ref.IntRef()

        repeat(mCycleDays) {
            val counter = SleepDayCounter(postNumber, mCycleDays, block)
            WatchDataObj.takeSleepData(it) { counter() }
        }
    }
}
