package unnamed

import android.view.View
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.prilalin.sports.watch.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A year-month-day picker on the wheels of a time-picker layout under [root], starting at today;
 * the hour, minute and second wheels are hidden.
 */
class DatePickerHelper(root: View) {
    private val year: WheelView = root.findViewById(R.id.year)
    private val month: WheelView = root.findViewById(R.id.month)
    private val day: WheelView = root.findViewById(R.id.day)

    init {
        listOf(R.id.hour, R.id.min, R.id.second).forEach { root.findViewById<View>(it).visibility = View.GONE }
        val today = Calendar.getInstance()
        year.setAdapter(NumericWheelAdapter(FIRST_YEAR, today.get(Calendar.YEAR)))
        month.setAdapter(NumericWheelAdapter(1, 12))
        day.setAdapter(NumericWheelAdapter(1, 31))
        year.currentItem = today.get(Calendar.YEAR) - FIRST_YEAR
        month.currentItem = today.get(Calendar.MONTH)
        day.currentItem = today.get(Calendar.DAY_OF_MONTH) - 1
    }

    /** The picked date in [dateFormat]; a day past the end of the month becomes its last day. */
    fun selectedDate(): String {
        val date = Calendar.getInstance().apply { clear(); set(FIRST_YEAR + year.currentItem, month.currentItem, 1) }
        date.set(Calendar.DAY_OF_MONTH, minOf(day.currentItem + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return dateFormat.format(date.time)
    }

    companion object {
        private const val FIRST_YEAR = 1900

        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
