/*
 * Pairs a start timestamp with the list of calendar events it groups.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class CalendarEventBean(
    val startTime: Long,      // 开始时间（时间戳）
    val mList: List<CalendarEvent> // 日历事件列表
): BaseB()
