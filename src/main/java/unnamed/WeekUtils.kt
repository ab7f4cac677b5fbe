package unnamed

import com.prilalin.library.data.CalendarDay
import com.prilalin.library.data.CalendarMonth
import com.prilalin.sports.watch.kt.getWeekDayName
import java.util.Calendar

/** Calendar days for the watch's week and month views. Weeks run Monday to Sunday; CalendarDay.month is 0-based. */
object WeekUtils {

    /** The seven days, Monday first, of the week holding [time]. */
    fun weekDaysOf(time: Long): List<CalendarDay> {
        val start = startOfDay(time).apply {
            add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
        }
        val month = startOfDay(time).get(Calendar.MONTH)
        return (0 until 7).map { dayOf(start, month).also { start.add(Calendar.DAY_OF_MONTH, 1) } }
    }

    fun currentWeekDays(): List<CalendarDay> = weekDaysOf(System.currentTimeMillis())

    fun getWeekDays(time: Long = System.currentTimeMillis()): List<CalendarDay>? = weekDaysOf(time)

    /** Year and 1-based month of today. */
    fun getCurrentYearMonth(): Pair<Int, Int> =
        Calendar.getInstance().let { it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1 }

    /** Whole weeks covering [month] (1-based) of [year]; days of the weeks around it are marked not current. */
    fun buildCalendarMonth(year: Int, month: Int): CalendarMonth {
        val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        val last = (first.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
        val days = ArrayList<CalendarDay>()
        var week = weekDaysOf(first.timeInMillis)
        while (week.first().timestamp <= last.timeInMillis) {
            days += week.map { it.copy(isCurrentMonth = it.month == month - 1) }
            week = weekDaysOf(nextDay(week.last().timestamp))
        }
        return CalendarMonth(year, month, days)
    }

    /** The same time on the next calendar day, also across a 25-hour day. */
    fun nextDay(time: Long): Long =
        Calendar.getInstance().apply { timeInMillis = time; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    private fun startOfDay(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun dayOf(day: Calendar, month: Int): CalendarDay {
        val today = startOfDay(System.currentTimeMillis()).timeInMillis
        val weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        return CalendarDay(
            timestamp = day.timeInMillis,
            isCurrentMonth = day.get(Calendar.MONTH) == month,
            isToday = day.timeInMillis == today,
            isBeforeCurrentDay = day.timeInMillis < today,
            week = getWeekDayName(weekday),
            year = day.get(Calendar.YEAR),
            month = day.get(Calendar.MONTH),
            day = day.get(Calendar.DAY_OF_MONTH)
        )
    }
}
