package unnamed

import com.prilalin.sports.watch.bean.DateRankInfo
import com.prilalin.sports.watch.bean.WeekGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Days and weeks for the ranking screens. Weeks run Monday to Sunday, weekDay 1 is Monday. */
object DayCompareUtils {

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Every day of the current month, each at 00:00. */
    fun getMonthDays(): List<DateRankInfo> {
        val now = System.currentTimeMillis()
        val day = dayStart(now).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val month = day.get(Calendar.MONTH)
        val days = ArrayList<DateRankInfo>()
        while (day.get(Calendar.MONTH) == month) {
            days += DateRankInfo(day.timeInMillis, weekDay(day), isSameDay(day.timeInMillis, now), false)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    /** The weeks of this year up to the current one, newest first, labelled "MM.dd-MM.dd". */
    fun buildWeekGroups(): List<WeekGroup> {
        val format = SimpleDateFormat("MM.dd", Locale.CHINA)
        val monday = dayStart(System.currentTimeMillis()).apply { add(Calendar.DAY_OF_MONTH, 1 - weekDay(this)) }
        val year = monday.get(Calendar.YEAR)
        val groups = ArrayList<WeekGroup>()
        while (monday.get(Calendar.YEAR) == year || groups.isEmpty()) {
            val first = monday.timeInMillis
            val sunday = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6) }
            val label = format.format(first) + "-" + format.format(sunday.timeInMillis)
            groups += WeekGroup(monday.get(Calendar.WEEK_OF_YEAR), first, sunday.timeInMillis, label)
            monday.add(Calendar.DAY_OF_MONTH, -7)
        }
        return groups
    }

    private fun weekDay(day: Calendar) = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1

    private fun dayStart(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
