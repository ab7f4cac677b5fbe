package com.prilalin.sports.watch.kt

import com.prilalin.sports.watch.bean.ClockRepeatBean

/**
 * 获取重复模式描述
 * @param days 选中的日期数组（1-7表示周一到周日，0表示不重复）
 * @return 重复模式描述文本
 */
fun getAlarmRepeatMode(days: IntArray): String {
    // Duplicates collapse here, so size checks count distinct values; [1,1,2,3,4,5] still gives
    // 工作日, while the fallback joins the raw array, order and repeats kept.
    val selectedDays = days.toSet()
    return when {
        // 选中7天
        selectedDays.size == 7 -> "每天"
        // 选中周一到周五
        selectedDays.containsAll(listOf(1, 2, 3, 4, 5)) && selectedDays.size == 5 -> "工作日"
        // 选中周六和周日
        selectedDays.containsAll(listOf(6, 7)) && selectedDays.size == 2 -> "周末"
        // 不重复模式（0）
        selectedDays.containsAll(listOf(0)) && selectedDays.size == 1 -> "不重复"
        else -> {
            // 其他组合，显示具体日期
            days.joinToString { day ->
                getWeekDayName(day)
            }
        }
    }
}


/**
 * 检查选中的日期是否包含所有日期（1-7）
 * @receiver 闹钟重复数据
 * @return 是否包含所有日期
 */
fun List<ClockRepeatBean>.isAllDaysSelected(): Boolean {
    // Selected types outside 1..7 do not prevent true.
    val selectedDays = this.filter { it.isSelect == 1 }.map { it.type}.toSet()
    return selectedDays.containsAll(listOf(1, 2, 3, 4, 5, 6, 7))
}

/**
 * 检查选中的重复项中是否不含1-7的日期
 * @receiver 闹钟重复数据
 * @return 选中项均不在1-7之间（或没有选中项）时返回true
 */
fun List<ClockRepeatBean>.isRepeatListValid(): Boolean {
    // With nothing selected, all() on an empty list returns true.
    return this.filter { it.isSelect == 1 }.all { it.type !in 1..7 }
}

/**
 * 获取星期几的中文名称
 * @param day 1-7表示周一到周日，0表示不重复
 * @return 星期几的中文名称
 */
fun getWeekDayName(day: Int): String {
    return when (day) {
        0 -> "不重复"
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> "未知"
    }
}

/** The device's name, or its address when the name is empty. */
fun nameOrAddress(name: String, address: String): String = name.ifEmpty { address }
