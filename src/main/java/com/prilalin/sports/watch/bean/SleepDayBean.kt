/*
 * Carries a date range, its average total and deep sleep, and the per-entry sleep details.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepDayBean(
    val startDate: Long,
    val endDate: Long,
    val avgTotalSleep: Int,
    val avgDeepSleep: Int,
    val data: ArrayList<SleepDetailBean>,
) : BaseB()
