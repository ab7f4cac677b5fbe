/*
 * Shows blood-oxygen statistics for a day, week, month or year, and steps backward and forward
 * through those periods. initView wires the four tabs and the two arrows, then observes four
 * view-model streams. Each observer fills the max, min and range labels through showSpo2Values. It
 * then feeds the chart either ranges built from the hourly data or a zero-filled list sized to the
 * period. refreshDateView resets the period to the one containing now and requests its data, and
 * movePeriod shifts from the state kept in the fields. A forward move past the present is refused
 * with a toast and that state is reset toward now.
 */
package com.prilalin.sports.watch.ui.sports

import android.graphics.Color
import android.os.Bundle
import com.prilalin.library.data.CalendarDay
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.BloodOxygenDayBean
import com.prilalin.sports.watch.databinding.ActivityBloodOxygenStatisticsBinding
import com.prilalin.sports.watch.kt.DataKt
import unnamed.TimeUtils
import unnamed.WeekUtils
import unnamed.onClick
import unnamed.showToast
import java.util.concurrent.TimeUnit

class BloodOxygenStatisticsActivity :
    BaseVMActivity<WatchViewModel, ActivityBloodOxygenStatisticsBinding>() {

    /**
     * Timestamp of the day shown in day mode. refreshDateView sets it to now, and each arrow tap
     * shifts it by dayMillis.
     */
    private var dayTime: Long = 0L
    /**
     * rangeStart and rangeEnd hold the timestamps of the first and last day of the week on screen,
     * and are passed to loadBloodOxygenRange.
     */
    private var rangeStart: Long = 0L
    private var rangeEnd: Long = 0L
    /**
     * Week containing the moment week mode was chosen. It anchors the first arrow step and is the
     * fallback after a refused step.
     */
    private var weekDays: List<CalendarDay>? = null
    /**
     * Week last navigated to. Null means no step has been taken since week mode was chosen, so
     * steps start from weekDays.
     */
    private var currentWeek: List<CalendarDay>? = null
    /**
     * 1 is day, 2 is week and 3 is month. Any other value, which the years tab sets to 4, falls to
     * the year branches.
     */
    private var viewMode = 1
    private val dayMillis = TimeUnit.DAYS.toMillis(1)
    /**
     * Placeholder values. Month and year modes overwrite them from the current year and month before they are
     * used.
     */
    private var year: Int = 2025
    private var month: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "血氧", Color.parseColor("#00000000"))
        refreshDateView()
        // Each tab reloads only when the mode actually changes, so tapping the active tab keeps
        // the period the user navigated to.
        binding.tvDay.onClick {
            if (viewMode != 1) {
                viewMode = 1
                refreshDateView()
            }
        }
        binding.tvWeek.onClick {
            if (viewMode != 2) {
                viewMode = 2
                refreshDateView()
            }
        }
        binding.tvMonth.onClick {
            if (viewMode != 3) {
                viewMode = 3
                refreshDateView()
            }
        }
        binding.tvYears.onClick {
            if (viewMode != 4) {
                viewMode = 4
                refreshDateView()
            }
        }
        binding.imgPrevious.onClick {
            movePeriod(false)
        }
        binding.imgNext.onClick {
            movePeriod(true)
        }
        // The observers don't check which mode requested the data and pass the current viewMode to
        // the chart.
        mViewModel.bloodOxygenDay.observe(this) { v ->
            v?.let {
                showSpo2Values(v)
                if (!v.hourlySpo2.isNullOrEmpty()) {
                    binding.mHeartBlood.setData(
                        viewMode,
                        100,
                        DataKt.buildDayHeartRanges(2, v.hourlySpo2)
                    )
                } else {
                    // With no hourly data the chart still gets 24 zero pairs, one per hour slot.
                    binding.mHeartBlood.setData(viewMode, 100, (1..24).map { Pair(0, 0) })
                }
            }
        }
        mViewModel.bloodOxygenRange.observe(this) { v ->
            v?.let {
                showSpo2Values(v)
                if (!v.hourlySpo2.isNullOrEmpty()) {
                    binding.mHeartBlood.setData(viewMode, 100, DataKt.buildWeekHeartRanges(2, v.hourlySpo2))
                } else {
                    // The empty week uses seven zero pairs, one per day.
                    binding.mHeartBlood.setData(viewMode, 100, (1..7).map { Pair(0, 0) })
                }
            }
        }
        mViewModel.bloodOxygenMonth.observe(this) { v ->
            v?.let {
                showSpo2Values(v)
                if (!v.hourlySpo2.isNullOrEmpty()) {
                    binding.mHeartBlood.setData(
                        viewMode,
                        100,
                        DataKt.buildHeartRanges(2, v.hourlySpo2.size, v.hourlySpo2)
                    )
                } else {
                    // The empty month is sized to the real day count of the stored year and month,
                    // e.g. 29 entries for February of a leap year. The fields are set by month
                    // mode before this data is requested.
                    val actualDays = TimeUtils.daysInMonth(year, month)
                    binding.mHeartBlood.setData(
                        viewMode,
                        100,
                        (1..actualDays).map { Pair(0, 0) })
                }
            }
        }
        mViewModel.bloodOxygenYear.observe(this) { v ->
            v?.let {
                showSpo2Values(v)
                if (!v.hourlySpo2.isNullOrEmpty()) {
                    binding.mHeartBlood.setData(
                        viewMode,
                        100,
                        DataKt.buildHalfDayHeartRanges(2, v.hourlySpo2)
                    )
                } else {
                    // The empty year uses twelve zero pairs, one per month.
                    binding.mHeartBlood.setData(viewMode, 100, (1..12).map { Pair(0, 0) })
                }
            }
        }
    }

    /**
     * Clears all four tab backgrounds, then highlights the chosen tab, sets the title and requests
     * data for the period containing now. Any earlier navigation is discarded.
     */
    private fun refreshDateView() {
        binding.tvDay.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvYears.setBackgroundColor(Color.parseColor("#00000000"))
        when (viewMode) {
            1 -> {
                dayTime = System.currentTimeMillis()
                binding.tvTime.text = TimeUtils.formatChineseDate(dayTime)
                mViewModel.loadBloodOxygenDay(dayTime)
                binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }

            2 -> {
                weekDays = WeekUtils.currentWeekDays()
                // Cleared so that the next movePeriod starts again from the freshly computed
                // weekDays.
                currentWeek = null
                // If currentWeekDays returns null, nothing loads and no tab is highlighted.
                weekDays?.let {
                    rangeStart = it[0].timestamp
                    rangeEnd = it[it.size - 1].timestamp
                    binding.tvTime.text =
                        TimeUtils.formatMonthDayChinese(rangeStart) + " - " + TimeUtils.formatMonthDayChinese(
                            rangeEnd
                        )
                    mViewModel.loadBloodOxygenRange(rangeStart, rangeEnd)
                    binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
                }
            }

            3 -> {
                val (y, m) = WeekUtils.getCurrentYearMonth()
                year = y
                month = m
                binding.tvTime.text = "${y}年" + TimeUtils.padTwo(month) + "月"
                // The month key is year and zero-padded month joined by a dash, e.g. year Y and
                // month 3 give "Y-03".
                mViewModel.loadBloodOxygenMonth("$y-" + TimeUtils.padTwo(month))
                binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }

            else -> {
                val (y, _) = WeekUtils.getCurrentYearMonth()
                year = y
                binding.tvTime.text = "${y}年"
                mViewModel.loadBloodOxygenYear(year.toString())
                binding.tvYears.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
        }
    }

    /**
     * A null or empty value shows "--". The range label needs both values, e.g. min "95" and max
     * "99" give "95%-99%".
     */
    private fun showSpo2Values(bean: BloodOxygenDayBean) {
        if (bean.maxSpo2.isNullOrEmpty()) {
            binding.tvMaxHeartRate.text = "--"
        } else {
            binding.tvMaxHeartRate.text = "${bean.maxSpo2}%"
        }
        if (bean.minSpo2.isNullOrEmpty()) {
            binding.tvMinHeartRate.text = "--"
        } else {
            binding.tvMinHeartRate.text = "${bean.minSpo2}%"
        }
        binding.tvHeartRateRange.text =
            if (bean.minSpo2.isNullOrEmpty() || bean.maxSpo2.isNullOrEmpty()) "--" else "${bean.minSpo2}%-${bean.maxSpo2}%"
    }

    private fun movePeriod(next: Boolean) {
        when (viewMode) {
            1 -> {
                // If the step passes now, the label stays unchanged and dayTime snaps to now
                // rather than being undone. The next backward step therefore starts from today.
                dayTime += if (next) dayMillis else -dayMillis
                if (dayTime <= System.currentTimeMillis()) {
                    binding.tvTime.text = TimeUtils.formatChineseDate(dayTime)
                    mViewModel.loadBloodOxygenDay(dayTime)
                } else {
                    showToast("已至末尾")
                    dayTime = System.currentTimeMillis()
                }
            }

            2 -> {
                // Without weekDays, as when week mode never computed it, the arrows do nothing.
                val cur = weekDays ?: return
                if (next) {
                    // A forward step takes the week holding the day after the last day of the
                    // current week, or of weekDays when no step has been taken yet.
                    currentWeek = if (currentWeek.isNullOrEmpty()) {
                        WeekUtils.weekDaysOf(WeekUtils.nextDay(cur.last().timestamp))
                    } else {
                        WeekUtils.weekDaysOf(WeekUtils.nextDay(currentWeek!!.last().timestamp))
                    }
                    currentWeek?.let {
                        rangeStart = it[0].timestamp
                        rangeEnd = it[it.size - 1].timestamp
                    }
                } else {

                    // A backward step takes the week holding the day before the first day of the
                    // current week.
                    currentWeek = if (currentWeek.isNullOrEmpty()) {
                        WeekUtils.weekDaysOf((cur[0].timestamp - dayMillis))
                    } else {
                        WeekUtils.weekDaysOf((currentWeek!![0].timestamp - dayMillis))
                    }
                    currentWeek?.let {
                        rangeStart = it[0].timestamp
                        rangeEnd = it[it.size - 1].timestamp
                    }
                }
                // Only the start is compared with now, so the present week is allowed even though
                // its end lies ahead. On refusal currentWeek returns to weekDays, so the next step
                // is taken from the present week.
                if (rangeStart <= System.currentTimeMillis()) {
                    binding.tvTime.text =
                        TimeUtils.formatMonthDayChinese(rangeStart) + " - " + TimeUtils.formatMonthDayChinese(
                            rangeEnd
                        )
                    mViewModel.loadBloodOxygenRange(rangeStart, rangeEnd)
                } else {
                    showToast("已至末尾")
                    currentWeek = weekDays
                }
            }

            3 -> {
                if (next) {
                    // Months wrap across years: forward from 12 gives 1 of the next year, and back
                    // from 1 gives 12 of the previous year.
                    if (month == 12) {
                        month = 1; year++
                    } else month++
                } else {
                    if (month == 1) {
                        month = 12; year--
                    } else month--
                }
                val (my, mm) = WeekUtils.getCurrentYearMonth()
                // (year, month) must not pass the current year and month. Past it, both fields are clamped
                // back to that month.
                if (year < my || (year == my && month <= mm)) {
                    binding.tvTime.text = "${year}年" + TimeUtils.padTwo(month) + "月"
                    mViewModel.loadBloodOxygenMonth("$year-" + TimeUtils.padTwo(month))
                } else {
                    showToast("已至末尾")
                    year = my
                    month = mm
                }
            }

            else -> {
                // Year mode steps by one year. Moving forward from the current year Y gives Y+1,
                // which fails the check below, so a toast is shown and year returns to Y.
                if (next) {
                    year++
                } else {
                    year--
                }
                val (my, _) = WeekUtils.getCurrentYearMonth()
                if (year <= my) {
                    binding.tvTime.text = "${year}年"
                    mViewModel.loadBloodOxygenYear(year.toString())
                } else {
                    showToast("已至末尾")
                    year = my
                }
            }
        }
    }
}
