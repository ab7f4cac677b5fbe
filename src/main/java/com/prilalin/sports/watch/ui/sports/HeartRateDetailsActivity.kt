/*
 * Heart-rate screen that shows day, week, month or year charts and stats from a view model, plus
 * the watch's latest reading. Tab clicks set viewMode and call updatePeriodView, which resets the
 * period to the current one and asks the view model to load it. The previous and next buttons call
 * shiftPeriod, which steps the stored period and reloads unless the step would pass the present.
 * Four LiveData streams feed local binders that fill the stats text and the chart. The period
 * fields are shared by updatePeriodView and shiftPeriod, so a mode must be opened before its
 * period can be shifted.
 */
package com.prilalin.sports.watch.ui.sports

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.prilalin.library.data.CalendarDay
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.HeartRateDayBean
import com.prilalin.sports.watch.databinding.ActivityHeartRateDetailsBinding
import com.prilalin.sports.watch.kt.DataKt
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.WatchDataObj
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import java.util.concurrent.TimeUnit
import unnamed.ClassGroupDialogLauncher
import unnamed.Logger2
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.WeekUtils
import unnamed.onClick

class HeartRateDetailsActivity :
    BaseVMActivity<WatchViewModel, ActivityHeartRateDetailsBinding>() {

    // 1=日,2=周,3=月,4=年
    private var viewMode: Int = 1

    /**
     * Displayed year and month for month and year modes. Both are replaced from the current year and month
     * when those modes open.
     */
    private var year: Int = 2025
    private var month: Int = 1

    /**
     * Epoch millis of the day shown in day mode: set to now when that mode opens, then moved by
     * whole days in shiftPeriod.
     */
    private var dayMillis: Long = 0

    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

    /**
     * Week days returned by WeekUtils.getWeekDays when week mode opens. shiftPeriod steps from
     * this week while currentDays is null or empty, and falls back to it after refusing a future
     * week.
     */
    private var anchorDays: List<CalendarDay>? = null
    /**
     * Week shown after a shift; null right after week mode opens, so the first shift starts from
     * anchorDays.
     */
    private var currentDays: List<CalendarDay>? = null

    /**
     * First and last day timestamps of the week passed to loadHeartRateRange.
     */
    private var rangeStart: Long = 0
    private var rangeEnd: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "心率", Color.parseColor("#00000000"))

        updatePeriodView()
        getLatestHeartRate()

        binding.tvDay.onClick {
            // The guard keeps a click on the active tab from resetting the period to the current
            // one and reloading.
            if (viewMode != 1) {
                viewMode = 1
                updatePeriodView()
            }
        }
        binding.tvWeek.onClick {
            if (viewMode != 2) {
                viewMode = 2
                updatePeriodView()
            }
        }
        binding.tvMonth.onClick {
            if (viewMode != 3) {
                viewMode = 3
                updatePeriodView()
            }
        }
        binding.tvYears.onClick {
            if (viewMode != 4) {
                viewMode = 4
                updatePeriodView()
            }
        }
        // Refreshing needs a connected device; otherwise it only shows a toast.
        binding.tvRefresh.onClick {
            if (!HsAgentManager.isConnected()) {
                ToastUtils.show("请先连接设备")
            } else {
                ClassGroupDialogLauncher.launch(this)
                getLatestHeartRate()
            }
        }

        binding.imgPrevious.onClick { shiftPeriod(false) }
        binding.imgNext.onClick { shiftPeriod(true) }

        // Null values are ignored. With readings, DataKt builds the chart pairs and the chart's
        // max is the largest second element, raised to 160 when that is zero or below. For
        // example, all-zero readings give a max of 160. Without readings, 24 zero pairs are drawn
        // with a max of 100.
        fun bindDay(bean: HeartRateDayBean?) {
            bean ?: return
            showDayStats(bean)

            if (!bean.hourlyHeartRates.isNullOrEmpty()) {
                val list = DataKt.buildDayHeartRanges(1, bean.hourlyHeartRates)
                var max = list.maxOf { it.second }
                if (max <= 0) max = 160
                binding.mHeartBlood.setData(viewMode, max, list)
            } else {
                val xAxisCount = 24
                val list = ArrayList<Pair<Int, Int>>(xAxisCount).apply {
                    repeat(xAxisCount) {
                        add(Pair(0, 0))
                    }
                }
                binding.mHeartBlood.setData(viewMode, 100, list)
            }
        }

        // Same pattern as bindDay, but built with buildWeekHeartRanges and falling back to 7 empty
        // slots.
        fun bindWeek(bean: HeartRateDayBean?) {
            bean ?: return
            showDayStats(bean)

            if (!bean.hourlyHeartRates.isNullOrEmpty()) {
                val list = DataKt.buildWeekHeartRanges(1, bean.hourlyHeartRates)
                var max = list.maxOf { it.second }
                if (max <= 0) max = 160
                binding.mHeartBlood.setData(viewMode, max, list)
            } else {
                val xAxisCount = 7
                val list = ArrayList<Pair<Int, Int>>(xAxisCount).apply {
                    repeat(xAxisCount) {
                        add(Pair(0, 0))
                    }
                }
                binding.mHeartBlood.setData(viewMode, 100, list)
            }
        }

        // The empty fallback takes its slot count from TimeUtils.daysInMonth for the year and
        // month fields, which updatePeriodView and shiftPeriod set before requesting the load.
        fun bindMonth(bean: HeartRateDayBean?) {
            bean ?: return
            showDayStats(bean)

            if (!bean.hourlyHeartRates.isNullOrEmpty()) {
                val list = DataKt.buildHeartRanges(1, bean.hourlyHeartRates.size, bean.hourlyHeartRates)
                var max = list.maxOf { it.second }
                if (max <= 0) max = 160
                binding.mHeartBlood.setData(viewMode, max, list)
            } else {
                val xAxisCount = TimeUtils.daysInMonth(year, month)
                val list = ArrayList<Pair<Int, Int>>(xAxisCount).apply {
                    repeat(xAxisCount) {
                        add(Pair(0, 0))
                    }
                }
                binding.mHeartBlood.setData(viewMode, 100, list)
            }
        }

        // Fed by the year stream: buildHalfDayHeartRanges when readings exist, otherwise 12 empty
        // slots.
        fun bindHalfYear(bean: HeartRateDayBean?) {
            bean ?: return
            showDayStats(bean)

            if (!bean.hourlyHeartRates.isNullOrEmpty()) {
                val list = DataKt.buildHalfDayHeartRanges(1, bean.hourlyHeartRates)
                var max = list.maxOf { it.second }
                if (max <= 0) max = 160
                binding.mHeartBlood.setData(viewMode, max, list)
            } else {
                val xAxisCount = 12
                val list = ArrayList<Pair<Int, Int>>(xAxisCount).apply {
                    repeat(xAxisCount) {
                        add(Pair(0, 0))
                    }
                }
                binding.mHeartBlood.setData(viewMode, 100, list)
            }
        }

        // Each binder passes the viewMode in effect when a value arrives, not the mode that
        // requested it.
        mViewModel.heartRateDay.observe(this) { bindDay(it) }
        mViewModel.heartRateRange.observe(this) { bindWeek(it) }
        mViewModel.heartRateMonth.observe(this) { bindMonth(it) }
        mViewModel.heartRateYear.observe(this) { bindHalfYear(it) }
    }

    // Highlights the selected tab and loads the latest period for the current mode
    private fun updatePeriodView() {
        fun setTab(
            tab: TextView,
            active: Boolean
        ) {
            // Every tab first gets a transparent background, so only the active one ends with the
            // rounded drawable.
            tab.setBackgroundColor(Color.parseColor("#00000000"))
            if (!active) return

            tab.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
        }

        setTab(binding.tvDay, false)
        setTab(binding.tvWeek, false)
        setTab(binding.tvMonth, false)
        setTab(binding.tvYears, false)

        when (viewMode) {
            1 -> {
                // Day mode restarts at the current moment, so an earlier shift is discarded.
                dayMillis = System.currentTimeMillis()
                binding.tvTime.text = TimeUtils.formatChineseDate(dayMillis)
                mViewModel.loadHeartRateDay(dayMillis)
                setTab(binding.tvDay, true)
            }
            2 -> {
                // Clearing currentDays makes the next shift start from the freshly fetched anchor
                // week.
                currentDays = null
                // If getWeekDays returns null, nothing is loaded and no tab is highlighted.
                anchorDays = WeekUtils.getWeekDays()?.also { days ->
                    rangeStart = days[0].timestamp
                    rangeEnd = days[days.size - 1].timestamp
                    binding.tvTime.text =
                        "${TimeUtils.formatMonthDayChinese(rangeStart)} - ${TimeUtils.formatMonthDayChinese(rangeEnd)}"
                    mViewModel.loadHeartRateRange(rangeStart, rangeEnd)
                    setTab(binding.tvWeek, true)
                }
            }
            3 -> {
                setTab(binding.tvMonth, true)

                val (latestYear, latestMonth) = WeekUtils.getCurrentYearMonth()
                year = latestYear
                month = latestMonth
                binding.tvTime.text = "${year}年${TimeUtils.padTwo(month)}月"
                // The month key is the year, a dash and padTwo of the month, matching the text
                // shown in tvTime.
                mViewModel.loadHeartRateMonth("${year}-${TimeUtils.padTwo(month)}")
            }
            else -> {
                setTab(binding.tvYears, true)

                year = WeekUtils.getCurrentYearMonth().first
                binding.tvTime.text = "${year}年"
                // The year key is the bare year number as a string.
                mViewModel.loadHeartRateYear("$year")
            }
        }
    }

    /**
     * Reads today's detail from WatchDataObj, keeps only the HsValueItem entries and shows the
     * value of the last one. A null, non-list or empty result leaves the text unchanged. An
     * exception thrown by the call itself is logged and otherwise ignored.
     */
    fun getLatestHeartRate() {
        try {
            // Today's heart-rate readings (0x4001).
            WatchDataObj.takeDayDetail { result ->
                val list = (result as? List<*>).orEmpty().filterIsInstance<HsValueItem>()
                if (list.isNotEmpty()) {
                    val item = list[list.size - 1]
                    binding.tvLatestHear.text = "${item.value}次/分"
                }
            }
        } catch (e: Exception) {
            Logger2.debug("watch ${e.message}")
        }
    }

    /**
     * A missing max or min shows "--". The range text needs both values and otherwise shows "--".
     */
    fun showDayStats(bean: HeartRateDayBean) {
        if (bean.maxHeartRate.isNullOrEmpty()) {
            binding.tvMaxHeartRate.text = "--"
        } else {
            binding.tvMaxHeartRate.text = "${bean.maxHeartRate}次/分"
        }

        if (bean.minHeartRate.isNullOrEmpty()) {
            binding.tvMinHeartRate.text = "--"
        } else {
            binding.tvMinHeartRate.text = "${bean.minHeartRate}次/分"
        }
        binding.tvHeartRateRange.text =
            if (bean.minHeartRate.isNullOrEmpty() || bean.maxHeartRate.isNullOrEmpty()) "--"
            else "${bean.minHeartRate}-${bean.maxHeartRate}次/分"
    }

    // Moves the displayed period one step back or forward, never past the present
    private fun shiftPeriod(forward: Boolean) {
        when (viewMode) {
            1 -> {
                // A step that lands after now shows a toast and resets dayMillis to now without
                // reloading. For example, stepping forward from today at 10:00 gives tomorrow at
                // 10:00, which is later than now, so the step is refused.
                dayMillis += if (forward) oneDayMillis else -oneDayMillis
                if (dayMillis <= System.currentTimeMillis()) {
                    binding.tvTime.text = TimeUtils.formatChineseDate(dayMillis)
                    mViewModel.loadHeartRateDay(dayMillis)
                } else {
                    ToastUtils.show("已至末尾")
                    dayMillis = System.currentTimeMillis()
                }
            }
            2 -> {
                // Week shifting needs the anchor week from updatePeriodView; without it the click
                // does nothing.
                val anchor = anchorDays ?: return
                // Forward takes the week containing the day after the last shown day. Backward
                // takes the week containing the moment one day before the first shown day.
                currentDays = if (forward) {
                    if (!currentDays.isNullOrEmpty()) {
                        WeekUtils.getWeekDays(WeekUtils.nextDay(currentDays!!.last().timestamp))
                    } else {
                        WeekUtils.getWeekDays(WeekUtils.nextDay(anchor.last().timestamp))
                    }
                } else {
                    if (!currentDays.isNullOrEmpty()) {
                        WeekUtils.getWeekDays(currentDays!![0].timestamp - oneDayMillis)
                    } else {
                        WeekUtils.getWeekDays(anchor[0].timestamp - oneDayMillis)
                    }
                }
                // If getWeekDays returns null, rangeStart and rangeEnd keep their previous values.
                currentDays?.let {
                    rangeStart = it[0].timestamp
                    rangeEnd = it.last().timestamp
                }

                // Only the week's start is compared with now, so the current week, which started
                // in the past, is accepted, while the following week is refused and currentDays
                // falls back to the anchor week.
                if (rangeStart <= System.currentTimeMillis()) {
                    binding.tvTime.text =
                        "${TimeUtils.formatMonthDayChinese(rangeStart)} - ${TimeUtils.formatMonthDayChinese(rangeEnd)}"
                    mViewModel.loadHeartRateRange(rangeStart, rangeEnd)
                } else {
                    ToastUtils.show("已至末尾")
                    currentDays = anchorDays
                }
            }
            3 -> {
                if (forward) {
                    // Months wrap across years: forward from 12 goes to 1 of the next year, and
                    // backward from 1 goes to 12 of the previous year.
                    if (month == 12) {
                        month = 1
                        year += 1
                    } else {
                        month += 1
                    }
                } else {
                    if (month == 1) {
                        month = 12
                        year -= 1
                    } else {
                        month -= 1
                    }
                }
                val (latestYear, latestMonth) = WeekUtils.getCurrentYearMonth()
                // Accepted when the year is earlier, or the same year with a month no later than
                // the current one. For example, when the current month is June, stepping forward
                // from June to July fails, and year and month reset to the current ones.
                if (year < latestYear || (year == latestYear && month <= latestMonth)) {
                    binding.tvTime.text = "${year}年${TimeUtils.padTwo(month)}月"
                    mViewModel.loadHeartRateMonth("${year}-${TimeUtils.padTwo(month)}")
                } else {
                    ToastUtils.show("已至末尾")
                    year = latestYear
                    month = latestMonth
                }
            }
            else -> {
                // A future year is refused and year resets to the current year; there is no lower
                // bound.
                year = if (forward) year + 1 else year - 1
                // Only the year component of the pair is taken.
                val (latestYear) = WeekUtils.getCurrentYearMonth()
                if (year <= latestYear) {
                    binding.tvTime.text = "${year}年"
                    mViewModel.loadHeartRateYear("$year")
                } else {
                    ToastUtils.show("已至末尾")
                    year = latestYear
                }
            }
        }
    }
}
