/*
 * Immutable day entry with a timestamp, an integer weekday and two boolean flags.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class DateRankInfo(
    val timestamp: Long,
    val weekDay: Int,
    val isToday: Boolean,
    val isBlankSpace: Boolean
) : BaseB()
