package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as text in the device's time zone. */
object DateUtils {
    @JvmStatic fun formatTime(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    @JvmStatic fun longToStr(pattern: String, millis: Long): String = formatTime(pattern, millis)
    @JvmStatic fun format(pattern: String): String = formatTime(pattern, System.currentTimeMillis())
    @JvmStatic fun formatNow(pattern: String): String = format(pattern)
    @JvmStatic fun getCurrentDate(pattern: String): String = format(pattern)
    /** A picked date and time, as the date pickers show it. */
    @JvmStatic fun format(date: Date): String = formatTime("yyyy-MM-dd HH:mm", date.time)
    @JvmStatic fun formatDate(date: Date): String = formatTime("yyyy-MM-dd", date.time)
    @JvmStatic fun getCurrentMonth(): String = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
    @JvmStatic fun getCurrentDay(): String = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
    /** The weekday in Chinese, for example 星期一. */
    @JvmStatic fun getCurrentWeek(): String = SimpleDateFormat("EEEE", Locale.CHINA).format(Date())
    /** A date picker on the time-picker wheels under root. */
    @JvmStatic fun createDatePicker(root: android.view.View) = DatePickerHelper(root)
    @JvmStatic fun bindDatePicker(root: android.view.View) = createDatePicker(root)
}
