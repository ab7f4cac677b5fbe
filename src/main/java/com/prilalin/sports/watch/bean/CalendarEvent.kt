/*
 * Models one calendar event whose start and end are epoch-millisecond timestamps, and derives
 * display text and status from them. Both formatting methods delegate to formatTime, which applies
 * the event's own time zone when set and otherwise the device default. isNow and isEnded read the
 * system clock on every access, so their results change over time, while durationMinutes uses
 * integer division and truncates, e.g. 90,000 ms gives 1. isChoose is the only mutable field.
 */
package com.prilalin.sports.watch.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日历事件
 */
data class CalendarEvent(
    val id: Long,                     // 事件ID
    val title: String,                 // 事件标题
    val description: String?,           // 事件描述
    val startTime: Long,                // 开始时间（时间戳）
    val endTime: Long,                  // 结束时间（时间戳）
    val allDay: Boolean,                // 是否全天事件
    val eventLocation: String?,         // 事件地点
    val calendarId: Long,               // 所属日历ID
    val color: Int,                     // 事件颜色
    val hasAlarm: Boolean,              // 是否有提醒
    val timeZone: String?,             // 时区
    val availability: Int,              // 日程可用性
    val rRule: String?,                 // 重复规则
    val status: Int,                    // 事件状态
    var isChoose:Boolean = false
) {
    // 格式化开始时间
    fun getFormattedStartTime(pattern: String = "yyyy-MM-dd HH:mm"): String {
        return formatTime(startTime, pattern)
    }


    // 格式化结束时间
    fun getFormattedEndTime(pattern: String = "yyyy-MM-dd HH:mm"): String {
        return formatTime(endTime, pattern)
    }


    // 判断是否是当前正在进行的事件
    val isNow: Boolean
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            // Both bounds are inclusive, so the event counts as current at exactly its start or
            // end millisecond.
            return startTime <= currentTimeMillis && endTime >= currentTimeMillis
        }

    // 判断是否已结束
    val isEnded: Boolean
        get() = System.currentTimeMillis() > endTime

    // 获取事件时长（分钟）
    val durationMinutes: Long
        get() = (endTime - startTime) / (1000 * 60)

    // 格式化时间函数
    private fun formatTime(time: Long, pattern: String): String {
        return try {
            // A new formatter is built per call; an unknown zone ID falls back to GMT, while an
            // invalid pattern throws and returns the fallback text.
            val dateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                // 只有当 timeZone 不为 null 时，才设置时区
                this@CalendarEvent.timeZone?.let { setTimeZone(TimeZone.getTimeZone(it)) }
            }
            dateFormat.format(Date(time))
        } catch (e: Exception) {
            "时间格式错误" // 出错时返回默认文本
        }
    }
}
