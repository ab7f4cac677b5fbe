package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 每周分组数据
 */
data class WeekGroup(
    val weekNumber: Int,
    val firstDayStartTime: Long,
    val seventhDayStartTime: Long,
    val dateRangeString: String
) : BaseB()
