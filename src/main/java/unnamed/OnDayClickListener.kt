package unnamed

import com.prilalin.library.data.CalendarDay

/** Told of the day that was tapped in a sports calendar. */
fun interface OnDayClickListener {
    fun onDayClick(calendarDay: CalendarDay)
}
