/*
 * Holds one sleep session's time span, total and per-stage durations, and its timed stage entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepDataBean(
    val beginTime: Long,
    val endTime: Long,
    val sleepDuration: Int,
    val deepDuration: Int,
    val lightDuration: Int,
    val remDuration: Int,
    val sleepDetails: MutableList<SleepDataDetailsBean>,
) : BaseB()
