/*
 * Half-year version of the sleep summary, showing the same title range, averages and four charts.
 * The x axis is always labelled with only the first and last dates, and no chart type is set.
 * lazyLoadData starts the load, and the sleepDay observer set up in initView fills the text and
 * calls renderSleepData once a non-null bean arrives. All four charts share the same two-entry
 * dateList.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.SleepDayBean
import com.prilalin.sports.watch.databinding.FragmentHalfYearSleepScheduleBinding
import com.google.gson.Gson
import unnamed.LogUtils
import unnamed.TimeUtils

/**
 * Half-year sleep view: type is fixed at 3, so no arguments are read and loadSleepDay always
 * receives 3.
 */
class HalfYearSleepScheduleFragment : BaseFragment<WatchViewModel, FragmentHalfYearSleepScheduleBinding>() {

    private val type = 3
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.sleepDay.observe(this) { bean ->
            if (null==bean){
                return@observe
            }
            binding.tvTitleCenter.text =
                "${TimeUtils.formatTitleDate(bean.startDate)}-${TimeUtils.formatTitleDate(bean.endDate)}"
            // Averages are multiplied by 60 before formatting, so 420 is passed as 25200.
            binding.tvAverageSleep.text = TimeUtils.formatDuration(bean.avgTotalSleep * 60)
            binding.tvAverageDeepSleep.text = TimeUtils.formatDuration(bean.avgDeepSleep * 60)
            renderSleepData(bean)
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadSleepDay(type)
    }

    private fun renderSleepData(bean: SleepDayBean) {
        val data = bean.data
        // A null or empty list returns before any chart is touched, so earlier chart contents stay
        // in place.
        if (data.isNullOrEmpty()) return

        val dateList = listOf(
            TimeUtils.formatDate(data[0].date),
            TimeUtils.formatDate(data[data.size - 1].date)
        )

        // The scale maximum is the largest totalSleep, or 600 when that is not positive. Values
        // 360 and 510 give 510, and all zeros give 600.
        binding.mChartViewOne
            .setYLabels(ArrayList(TimeUtils.buildAxisLabels(data.map { it.totalSleep })))
            .setBottomLabels(ArrayList(dateList))
            .setData(
                data.map { it.totalSleep }.maxOrNull()?.takeIf { it > 0 } ?: 600,
                ArrayList(data.map { it.totalSleep })
            )

        // Deep sleep uses the same 600 fallback as total sleep, so an all-zero list is drawn
        // against 600.
        binding.mChartViewTwo
            .setYLabels(ArrayList(TimeUtils.buildAxisLabels(data.map { it.deepSleep })))
            .setBottomLabels(ArrayList(dateList))
            .setData(
                data.map { it.deepSleep }.maxOrNull()?.takeIf { it > 0 } ?: 600,
                ArrayList(data.map { it.deepSleep })
            )

        val startTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(startTimeLabels[0], startTimeLabels[startTimeLabels.size - 1])
        // Entries with a zero beginTime become 1, and others become their minute of the day.
        val sleepStartMinutes = data.map {
            if (it.beginTime != 0L) {
                TimeUtils.minuteOfDay(it.beginTime)
            } else {
                1
            }
        }
        // Logs the start minutes as a JSON array at debug level, for example [1380,1,45].
        LogUtils.debug("watch 入睡时间 ${Gson().toJson(sleepStartMinutes)}")
        // 一天共 1440 分钟
        binding.mBodiWeightOne
            .setYLabels(ArrayList(startTimeLabels))
            .setBottomLabels(ArrayList(dateList))
            .setData(1440, ArrayList(sleepStartMinutes))

        val endTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(endTimeLabels[0], endTimeLabels[endTimeLabels.size - 1])
        binding.mBodiWeightTwo
            .setYLabels(ArrayList(endTimeLabels))
            .setBottomLabels(ArrayList(dateList))
            .setData(1440, ArrayList(data.map {
                // Checks beginTime rather than endTime, so an entry with a zero beginTime plots 1
                // whatever its endTime is.
                if (it.beginTime != 0L) {
                    TimeUtils.minuteOfDay(it.endTime)
                } else {
                    1
                }
            }))
    }

    companion object {
        /**
         * No arguments are set because the type is fixed.
         */
        fun newInstance() = HalfYearSleepScheduleFragment()
    }
}
