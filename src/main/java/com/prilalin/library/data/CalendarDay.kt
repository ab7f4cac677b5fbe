package com.prilalin.library.data

// 日历中的一天
data class CalendarDay(
    // 日期的时间戳
    val timestamp: Long,
    // 是否是当前月份的日期
    val isCurrentMonth: Boolean,
    // 是否是今天
    var isToday: Boolean,
    // 是否被选中
    var isSelected: Boolean = false,
    // 是否在今天之前
    val isBeforeCurrentDay: Boolean = false,
    // 星期
    val week: String,
    // 日期元素
    val year: Int,
    val month: Int,
    val day: Int,
    var exerciseInfo: ExerciseInfoBean? = null
)
