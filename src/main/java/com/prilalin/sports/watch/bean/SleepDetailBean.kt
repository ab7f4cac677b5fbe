/*
 * Describes one sleep entry: index, date label and timestamp, stage durations, time span, and its
 * timed stage items.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepDetailBean(
    val idx: Int,
    val dateStr: String,
    val totalSleep: Int,
    val deepSleep: Int,
    val lightSleep: Int,
    val remSleep: Int,
    val beginTime: Long,
    val endTime: Long,
    val date: Long,
    val sleepDetails: ArrayList<SleepDetailItemBean>,
) : BaseB()
