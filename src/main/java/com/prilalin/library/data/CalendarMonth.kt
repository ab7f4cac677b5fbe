package com.prilalin.library.data

// 用来描述一个月份
data class CalendarMonth(
    val year: Int,
    val month: Int,
    val days: List<CalendarDay>
)
