/*
 * Reads events and calendar accounts from the Android calendar content provider on the IO
 * dispatcher and maps each row to a CalendarEvent or CalendarAccount. getEventsInRange first
 * queries the Instances URI, which carries the time window as path segments, and parseInstances
 * fills a list that lives only for that call. If that list is still empty, queryEventsWithFallback
 * filters Events rows by DTSTART across several provider URIs and parseEvents appends to the same
 * list. Canceled events are then dropped and the rest are handed to EventListSorter. Each public
 * suspend method checks READ_CALENDAR first, and query failures are logged and become empty or
 * null results.
 */
package com.prilalin.sports.watch.calendar

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Instances
import android.util.Log
import androidx.core.content.ContextCompat
import com.prilalin.sports.watch.bean.CalendarAccount
import com.prilalin.sports.watch.bean.CalendarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EventListSorter

/**
 * 日历事件工具类
 * 负责从系统日历提供者查询和解析事件数据
 *
 * 支持的功能：
 * - 查询未来一年的日历事件
 * - 按开始时间升序排列
 * - 解析为 CalendarEvent Data Class
 * - 处理无结果情况
 *
 * 重试和降级逻辑：
 * - 首先使用 CalendarContract.Instances 表（支持重复事件）
 * - 如果 Instances 查询返回空结果，降级到查询 CalendarContract.Events 表
 * - 如果都失败，返回空列表
 */
object CalendarEventUtils {

    /**
     * Tag used by every Log call in this object.
     */
    private const val TAG = "CalendarEventUtils"

    /**
     * 一年（365 天）的毫秒数
     */
    private const val ONE_YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000

    /**
     * 查询事件的列（Events 表）
     */
    private val EVENT_PROJECTION = arrayOf(
        CalendarContract.Events._ID,
        CalendarContract.Events.TITLE,
        CalendarContract.Events.DESCRIPTION,
        CalendarContract.Events.DTSTART,
        CalendarContract.Events.DTEND,
        CalendarContract.Events.ALL_DAY,
        CalendarContract.Events.EVENT_LOCATION,
        CalendarContract.Events.CALENDAR_ID,
        CalendarContract.Events.EVENT_COLOR,
        CalendarContract.Events.HAS_ALARM,
        CalendarContract.Events.EVENT_TIMEZONE,
        CalendarContract.Events.AVAILABILITY,
        CalendarContract.Events.RRULE,
        CalendarContract.Events.STATUS,
        CalendarContract.Events.DURATION
    )

    /**
     * 查询日历账户的列（Calendars 表）
     */
    private val CALENDAR_PROJECTION = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.CALENDAR_COLOR,
        CalendarContract.Calendars.VISIBLE
    )

    /**
     * 查询指定时间范围内的日历事件（suspend 函数）
     *
     * 重试逻辑：
     * 1. 首先查询 Instances 表（CalendarContract.Instances）
     * 2. 如果返回空结果，降级到查询 Events 表（CalendarContract.Events）
     * 3. 如果都失败或权限不足，返回空列表
     *
     * @param context 应用上下文
     * @param startMillis 查询开始时间（默认为当前时间）
     * @param endMillis 查询结束时间（默认为当前时间 + 一年）
     * @param calendarIds 指定查询的日历 ID 列表（null 表示查询所有日历）
     * @param sortByStartTime 是否按开始时间升序排列（默认 true）
     * @return 日历事件列表
     */
    suspend fun getEventsInRange(
        context: Context,
        startMillis: Long = System.currentTimeMillis(),
        endMillis: Long = System.currentTimeMillis() + ONE_YEAR_MILLIS,
        calendarIds: List<Long>? = null,
        sortByStartTime: Boolean = true
    ): List<CalendarEvent> = withContext(Dispatchers.IO) {
        // Both query paths append into this one list, and the fallback runs only while it is still
        // empty.
        val events = mutableListOf<CalendarEvent>()
        // Returned both when permission is missing and when no event survives the canceled filter.
        // Each call gets its own fresh list.
        val emptyResult = mutableListOf<CalendarEvent>()

        // 检查权限
        if (!hasCalendarPermission(context)) {
            Log.w(TAG, "没有日历读取权限")
            // Returns before any provider access, so the caller gets an empty list rather than a
            // SecurityException.
            return@withContext emptyResult
        }

        val contentResolver = context.contentResolver

        // 构建 URI
        val uri = Instances.CONTENT_URI.buildUpon()
            .appendPath(startMillis.toString())
            .appendPath(endMillis.toString())
            .build()

        // 查询事件的列（Instances 表）
        val projection = arrayOf(
            Instances.EVENT_ID,
            Instances.TITLE,
            Instances.DESCRIPTION,
            Instances.BEGIN,
            Instances.END,
            Instances.ALL_DAY,
            Instances.EVENT_LOCATION,
            Instances.CALENDAR_ID,
            Instances.EVENT_COLOR,
            Instances.HAS_ALARM,
            Instances.EVENT_TIMEZONE,
            Instances.AVAILABILITY,
            Instances.RRULE,
            Instances.STATUS
        )

        // 日历 ID 过滤
        val selection = StringBuilder()
        // An empty list counts the same as null, meaning no calendar filter. The IDs are Longs
        // joined into the SQL text, so for example [3, 7] gives the selection "calendar_id IN
        // (3,7)".
        if (calendarIds != null && calendarIds.isNotEmpty()) {
            selection.append("${Instances.CALENDAR_ID} IN (${calendarIds.joinToString(",")})")
        }

        // A null selection makes the provider return every instance in the URI's time window.
        val selectionString = if (selection.isEmpty()) null else selection.toString()

        // 排序
        val sortOrder = if (sortByStartTime) {
            "${Instances.BEGIN} ASC"
        } else {
            // A null sort order leaves row order to the provider.
            null
        }

        // 第一次尝试：使用 Instances 表
        try {
            // The Instances URI expands recurring events, so one event can produce several rows
            // that share EVENT_ID but have different BEGIN values. If query returns null, use is
            // skipped and the list stays empty, which triggers the fallback.
            contentResolver.query(
                uri,
                projection,
                selectionString,
                null,
                sortOrder
            )?.use { cursor ->
                parseInstances(cursor, events)
            }
            Log.d(TAG, "Instances 查询到 ${events.size} 个事件")
        } catch (e: SecurityException) {
            // Only logged. The list is then still empty, so the Events fallback is attempted
            // anyway.
            Log.e(TAG, "没有权限访问日历事件: ${e.message}")
        } catch (e: Exception) {
            Log.e(TAG, "Instances 查询失败，降级查 Events 表: ${e.message}")
        }

        // 降级查询：如果 Instances 结果为空，尝试查询 Events 表
        if (events.isEmpty()) {
            // Also runs when Instances succeeded but had no rows in the range, not only after an
            // error.
            Log.w(TAG, "Instances 结果为空，降级查 Events 表")
            // Appends into the same list that the Instances path used.
            queryEventsWithFallback(
                context,
                contentResolver,
                startMillis,
                endMillis,
                calendarIds,
                sortByStartTime,
                events
            )
        }

        // 过滤被取消的事件
        val filteredEvents = events.filter { event ->
            event.status != CalendarContract.Events.STATUS_CANCELED
        }

        // Only a non-empty list goes through EventListSorter, and its result is returned as is.
        if (filteredEvents.isNotEmpty()) {
            EventListSorter().sort(filteredEvents)
        } else {
            // The filtered list was empty, so the shared empty result is returned instead.
            emptyResult
        }
    }

    /**
     * 降级查询：查询 Events 表（用于 Instances 返回空结果时）
     */
    private fun queryEventsWithFallback(
        context: Context,
        contentResolver: android.content.ContentResolver,
        startMillis: Long,
        endMillis: Long,
        calendarIds: List<Long>?,
        sortByStartTime: Boolean,
        events: MutableList<CalendarEvent>
    ) {
        // Built in the same order as selectionArgs below, because each ? is bound by position.
        val selection = StringBuilder()
        // Holds the bound values for the time-range placeholders only.
        val selectionArgs = mutableListOf<String>()

        // 时间范围条件：使用 dtstart
        selection.append("(${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTSTART} <= ?)")
        // Both bounds are inclusive and apply to DTSTART only. An event that began before
        // startMillis and is still running does not match, and a recurring event appears once as
        // its base row instead of once per occurrence.
        selectionArgs.add(startMillis.toString())
        // Upper bound for the second placeholder.
        selectionArgs.add(endMillis.toString())

        // 过滤已删除的事件
        selection.append(" AND ${CalendarContract.Events.DELETED} = 0")

        // 日历 ID 过滤
        if (calendarIds != null && calendarIds.isNotEmpty()) {
            // Same inlined ID list as the Instances selection, here joined with AND to the time
            // and deletion conditions.
            selection.append(" AND ${CalendarContract.Events.CALENDAR_ID} IN (${calendarIds.joinToString(",")})")
        }

        // 排序
        val sortOrder = if (sortByStartTime) {
            "${CalendarContract.Events.DTSTART} ASC"
        } else {
            // Without a sort order the provider decides the row order.
            null
        }

        // 依次尝试多个候选 URI（包括 ColorOS / OPPO 日历的 content provider 路径），得到结果即停止
        val candidateUris = listOf(
            CalendarContract.Events.CONTENT_URI,
            Uri.parse("content://com.coloros.calendar/events"),
            Uri.parse("content://com.oppo.calendar/events")
        )

        // URIs are tried in list order. One that throws, returns null or adds no rows moves on to
        // the next.
        for (uri in candidateUris) {
            try {
                // Taking the size before this query means the count and the stop check below see
                // only rows added by this URI.
                val before = events.size
                contentResolver.query(
                    uri,
                    EVENT_PROJECTION,
                    selection.toString(),
                    selectionArgs.toTypedArray(),
                    sortOrder
                )?.use { cursor ->
                    parseEvents(cursor, events)
                }
                // Logs how many rows this URI added.
                Log.d(TAG, "Events 降级查询 $uri 得到 ${events.size - before} 个事件")
                // Stops at the first URI that added at least one row, so results from different
                // URIs are never mixed.
                if (events.size > before) break
            } catch (e: Exception) {
                // The exception is swallowed per URI so the remaining candidates are still tried.
                Log.w(TAG, "Events 降级查询 $uri 失败: ${e.message}")
            }
        }
    }

    /**
     * 解析 Instances 表数据
     */
    private fun parseInstances(cursor: Cursor, events: MutableList<CalendarEvent>) {
        // Indexes are looked up once per cursor. Unlike parseEvents, none of them is checked for
        // -1 before use.
        val idIndex = cursor.getColumnIndex(Instances.EVENT_ID)
        val titleIndex = cursor.getColumnIndex(Instances.TITLE)
        val descriptionIndex = cursor.getColumnIndex(Instances.DESCRIPTION)
        val beginIndex = cursor.getColumnIndex(Instances.BEGIN)
        val endIndex = cursor.getColumnIndex(Instances.END)
        val allDayIndex = cursor.getColumnIndex(Instances.ALL_DAY)
        val locationIndex = cursor.getColumnIndex(Instances.EVENT_LOCATION)
        val calendarIdIndex = cursor.getColumnIndex(Instances.CALENDAR_ID)
        val colorIndex = cursor.getColumnIndex(Instances.EVENT_COLOR)
        val hasAlarmIndex = cursor.getColumnIndex(Instances.HAS_ALARM)
        val timeZoneIndex = cursor.getColumnIndex(Instances.EVENT_TIMEZONE)
        val availabilityIndex = cursor.getColumnIndex(Instances.AVAILABILITY)
        val rruleIndex = cursor.getColumnIndex(Instances.RRULE)
        val statusIndex = cursor.getColumnIndex(Instances.STATUS)

        // The cursor starts before the first row, so moveToNext both advances and ends the loop
        // after the last row.
        while (cursor.moveToNext()) {
            // A try around each row means a row that fails to read is dropped alone and the loop
            // goes on.
            try {
                // startTime comes from BEGIN, the start of this occurrence, while id is the shared
                // EVENT_ID.
                events.add(
                    CalendarEvent(
                        id = cursor.getLong(idIndex),
                        title = cursor.getString(titleIndex) ?: "",
                        description = cursor.getString(descriptionIndex),
                        startTime = cursor.getLong(beginIndex),
                        endTime = cursor.getLong(endIndex),
                        allDay = cursor.getInt(allDayIndex) == 1,
                        eventLocation = cursor.getString(locationIndex),
                        calendarId = cursor.getLong(calendarIdIndex),
                        color = cursor.getInt(colorIndex),
                        hasAlarm = cursor.getInt(hasAlarmIndex) == 1,
                        timeZone = cursor.getString(timeZoneIndex),
                        availability = cursor.getInt(availabilityIndex),
                        rRule = cursor.getString(rruleIndex),
                        status = cursor.getInt(statusIndex)
                    )
                )
            } catch (e: Exception) {
                // Logged with the throwable. Only the current row is lost.
                Log.e(TAG, "解析 Instances 数据失败", e)
            }
        }
    }

    /**
     * 解析 Events 表数据（降级查询）
     */
    private fun parseEvents(cursor: Cursor, events: MutableList<CalendarEvent>) {
        // Events 表和 Instances 表字段略有不同
        val columnMap = mapOf(
            CalendarContract.Events._ID to cursor.getColumnIndex(CalendarContract.Events._ID),
            CalendarContract.Events.TITLE to cursor.getColumnIndex(CalendarContract.Events.TITLE),
            CalendarContract.Events.DESCRIPTION to cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION),
            CalendarContract.Events.DTSTART to cursor.getColumnIndex(CalendarContract.Events.DTSTART),
            CalendarContract.Events.DTEND to cursor.getColumnIndex(CalendarContract.Events.DTEND),
            CalendarContract.Events.ALL_DAY to cursor.getColumnIndex(CalendarContract.Events.ALL_DAY),
            CalendarContract.Events.EVENT_LOCATION to cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION),
            CalendarContract.Events.CALENDAR_ID to cursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID),
            CalendarContract.Events.EVENT_COLOR to cursor.getColumnIndex(CalendarContract.Events.EVENT_COLOR),
            CalendarContract.Events.HAS_ALARM to cursor.getColumnIndex(CalendarContract.Events.HAS_ALARM),
            CalendarContract.Events.EVENT_TIMEZONE to cursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE),
            CalendarContract.Events.AVAILABILITY to cursor.getColumnIndex(CalendarContract.Events.AVAILABILITY),
            CalendarContract.Events.RRULE to cursor.getColumnIndex(CalendarContract.Events.RRULE),
            CalendarContract.Events.STATUS to cursor.getColumnIndex(CalendarContract.Events.STATUS),
            CalendarContract.Events.DURATION to cursor.getColumnIndex(CalendarContract.Events.DURATION)
        )

        // Same per-row loop as parseInstances. Rows that fail are logged and skipped.
        while (cursor.moveToNext()) {
            // Also catches failures from parseDurationMillis, so a bad DURATION drops only its
            // row.
            try {
                // 缺少必要字段时跳过该行
                val idIndex = findColumnIndex(columnMap, CalendarContract.Events._ID) ?: continue
                // The columnMap does not change between rows, so if a required column is missing
                // every row is skipped and findColumnIndex logs a warning for each one.
                val titleIndex = findColumnIndex(columnMap, CalendarContract.Events.TITLE) ?: continue
                val startIndex = findColumnIndex(columnMap, CalendarContract.Events.DTSTART) ?: continue
                val endIndex = findColumnIndex(columnMap, CalendarContract.Events.DTEND) ?: continue
                val calendarIdIndex = findColumnIndex(columnMap, CalendarContract.Events.CALENDAR_ID) ?: continue
                // Optional columns go through getStringValue and getIntValue, which give null or 0
                // when the column or the value is missing.
                events.add(
                    CalendarEvent(
                        id = cursor.getLong(idIndex),
                        title = cursor.getString(titleIndex) ?: "",
                        description = getStringValue(cursor, columnMap[CalendarContract.Events.DESCRIPTION]),
                        startTime = cursor.getLong(startIndex),
                        endTime = if (cursor.isNull(endIndex)) {
                            // Without DTEND, the end is DTSTART plus the parsed DURATION. For
                            // example, DTSTART 1,000,000 with "PT1H" gives 1,000,000 + 3,600,000 =
                            // 4,600,000. A missing or unparseable duration adds 0, so end equals
                            // start.
                            cursor.getLong(startIndex) + (parseDurationMillis(
                                getStringValue(cursor, columnMap[CalendarContract.Events.DURATION])
                            ) ?: 0L)
                        } else {
                            // A DTEND value is used directly when it is present.
                            cursor.getLong(endIndex)
                        },
                        allDay = getIntValue(cursor, columnMap[CalendarContract.Events.ALL_DAY]) == 1,
                        eventLocation = getStringValue(cursor, columnMap[CalendarContract.Events.EVENT_LOCATION]),
                        calendarId = cursor.getLong(calendarIdIndex),
                        color = getIntValue(cursor, columnMap[CalendarContract.Events.EVENT_COLOR]),
                        hasAlarm = getIntValue(cursor, columnMap[CalendarContract.Events.HAS_ALARM]) == 1,
                        timeZone = getStringValue(cursor, columnMap[CalendarContract.Events.EVENT_TIMEZONE]),
                        availability = getIntValue(cursor, columnMap[CalendarContract.Events.AVAILABILITY]),
                        rRule = getStringValue(cursor, columnMap[CalendarContract.Events.RRULE]),
                        status = getIntValue(cursor, columnMap[CalendarContract.Events.STATUS])
                    )
                )
            } catch (e: Exception) {
                // Logged with the throwable, then the next row is read.
                Log.e(TAG, "解析事件数据失败", e)
            }
        }
    }

    /**
     * 查找列索引的辅助方法
     */
    private fun findColumnIndex(columnMap: Map<String, Int>, columnName: String): Int? {
        // A column absent from the map and a getColumnIndex result of -1 are both treated as
        // missing.
        val index = columnMap[columnName] ?: -1
        if (index < 0) {
            // The caller uses the null return to skip the whole row.
            Log.w(TAG, "缺少必要日历字段: $columnName")
            return null
        }
        return index
    }

    /**
     * 解析 RFC 5545 时长（如 P3600S、PT1H、P1D、P1W），无法解析时返回 null
     */
    private fun parseDurationMillis(duration: String?): Long? {
        // Null or blank input gives null, and parseEvents turns that into a zero-length duration.
        if (duration.isNullOrBlank()) return null
        var seconds = 0L
        var found = false
        // Every number followed by a unit letter is summed, and P, T and sign characters are
        // ignored. Uppercasing lets lowercase input match. For example, "P1DT2H" gives 86,400 +
        // 7,200 = 93,600 s.
        for (m in Regex("(\\d+)([WDHMS])").findAll(duration.uppercase())) {
            // Records that at least one unit matched, which separates "PT0S" (zero) from text that
            // cannot be parsed (null).
            found = true
            val unit = when (m.groupValues[2]) {
                "W" -> 7L * 24 * 60 * 60
                "D" -> 24L * 60 * 60
                "H" -> 60L * 60
                "M" -> 60L
                else -> 1L
            }
            // A digit run too long for Long makes toLong throw NumberFormatException. In
            // parseEvents that becomes a skipped row.
            seconds += m.groupValues[1].toLong() * unit
        }
        // No number–unit pair matched, so the input is treated as unparseable.
        if (!found) return null
        val millis = seconds * 1000
        // A leading minus negates the total. For example, "-PT15M" gives -900,000 ms.
        return if (duration.trim().startsWith("-")) -millis else millis
    }

    /**
     * 获取可选字符串值
     */
    private fun getStringValue(cursor: Cursor, index: Int?): String? {
        // A null index from a map lookup is handled the same as -1.
        val idx = index ?: -1
        // Checking isNull means a null cell yields null instead of whatever getString would return
        // for it.
        return if (idx >= 0 && !cursor.isNull(idx)) {
            cursor.getString(idx)
        } else {
            null
        }
    }

    /**
     * 获取可选整数值
     */
    private fun getIntValue(cursor: Cursor, index: Int?, default: Int = 0): Int {
        // Same missing-column handling as getStringValue.
        val idx = index ?: -1
        return if (idx >= 0 && !cursor.isNull(idx)) {
            cursor.getInt(idx)
        } else {
            // Missing columns and null cells both give default, which is 0 at every call site. A
            // missing STATUS therefore reads as 0, which is not STATUS_CANCELED, so such rows pass
            // the canceled filter.
            default
        }
    }

    /**
     * 检查是否有日历权限
     */
    fun hasCalendarPermission(context: Context): Boolean {
        // Only checks the runtime grant and never asks the user for it. All three public queries
        // call this before touching the provider.
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 查询日历账户列表（suspend 函数）
     *
     * @param context 应用上下文
     * @param onlyVisible 是否只返回可见的日历
     * @return 日历账户列表
     */
    suspend fun getCalendarAccounts(
        context: Context,
        onlyVisible: Boolean = true
    ): List<CalendarAccount> = withContext(Dispatchers.IO) {
        // Returned for denied permission, for failures, and as the filled result.
        val accounts = mutableListOf<CalendarAccount>()

        // 检查权限
        if (!hasCalendarPermission(context)) {
            Log.w(TAG, "没有日历读取权限")
            // Returns an empty list without querying.
            return@withContext accounts
        }

        val contentResolver = context.contentResolver

        // 构建查询条件
        val selection = if (onlyVisible) {
            "${CalendarContract.Calendars.VISIBLE} = ?"
        } else {
            // With onlyVisible false there is no filter, so hidden calendars are included.
            null
        }
        // The "1" is bound to the VISIBLE placeholder only when the selection has one.
        val selectionArgs = if (onlyVisible) {
            arrayOf("1")
        } else {
            null
        }

        // Wraps the query and the row loop so that provider errors become a logged, possibly
        // partial list.
        try {
            // Rows arrive sorted by display name, and the list keeps that order.
            contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                CALENDAR_PROJECTION,
                selection,
                selectionArgs,
                "${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME} ASC"
            )?.use { cursor ->
                val idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                // These indexes are not checked for -1 before use. A failed read is caught per row
                // below.
                val displayNameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
                val accountNameIndex = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)
                val accountTypeIndex = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE)
                val colorIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_COLOR)
                val visibleIndex = cursor.getColumnIndex(CalendarContract.Calendars.VISIBLE)

                // Reads every returned row in cursor order.
                while (cursor.moveToNext()) {
                    // Lets a single bad row be dropped without ending the loop.
                    try {
                        accounts.add(
                            CalendarAccount(
                                id = cursor.getLong(idIndex),
                                displayName = cursor.getString(displayNameIndex) ?: "未命名日历",
                                accountName = cursor.getString(accountNameIndex) ?: "",
                                accountType = cursor.getString(accountTypeIndex) ?: "",
                                color = cursor.getInt(colorIndex),
                                visible = cursor.getInt(visibleIndex) == 1
                            )
                        )
                    } catch (e: Exception) {
                        // The row is dropped and the loop goes on.
                        Log.e(TAG, "解析日历账户数据失败", e)
                    }
                }
            }
        } catch (e: SecurityException) {
            // Any accounts added before the failure stay in the list and are returned.
            Log.e(TAG, "没有权限访问日历: ${e.message}")
        } catch (e: Exception) {
            // Same handling as above: the partial list is kept.
            Log.e(TAG, "获取日历账户失败: ${e.message}")
        }

        // Last expression of the withContext block, so it is the function's result.
        accounts
    }

    /**
     * 根据事件 ID 获取事件详情（suspend 函数）
     *
     * @param context 应用上下文
     * @param eventId 事件 ID
     * @return 事件详情，找不到返回 null
     */
    suspend fun getEventById(
        context: Context,
        eventId: Long
    ): CalendarEvent? = withContext(Dispatchers.IO) {
        // 检查权限
        if (!hasCalendarPermission(context)) {
            Log.w(TAG, "没有日历读取权限")
            // Permission missing gives null, the same result as an event that was not found.
            return@withContext null
        }

        val contentResolver = context.contentResolver

        // Matches on the Events table's own _ID column.
        val selection = "${CalendarContract.Events._ID} = ?"
        // Bound as a string argument to the single ? in the selection.
        val selectionArgs = arrayOf(eventId.toString())

        try {
            // Reuses parseEvents, which needs a mutable list to append into.
            val events = mutableListOf<CalendarEvent>()
            // Only the standard Events URI is queried here, with no alternate URIs, time window,
            // DELETED filter or status filter.
            contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                EVENT_PROJECTION,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                parseEvents(cursor, events)
            }

            // A row that parseEvents skipped for a missing required column also gives null here.
            return@withContext events.firstOrNull()
        } catch (e: SecurityException) {
            Log.e(TAG, "没有权限访问日历事件: ${e.message}")
            // Null here means either no permission or an error, not necessarily that the event
            // does not exist.
            return@withContext null
        } catch (e: Exception) {
            Log.e(TAG, "获取事件详情失败: ${e.message}")
            // Any other failure is logged and also reported as null.
            return@withContext null
        }
    }
}
