/*
 * Shows a sleep summary for the period chosen by type: a date-range title, average total and deep
 * sleep, and four charts. lazyLoad asks the view model for that period's data. The sleepDay
 * observer set up in initView fills the text fields and then calls renderCharts. Total and deep
 * sleep per entry are drawn on charts scaled to their own maximum. Bedtime and wake-up time are
 * drawn as minutes of the day on charts with a fixed 24-hour range. type comes from the
 * newInstance arguments and defaults to 1.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.SleepDayBean
import com.prilalin.sports.watch.databinding.FragmentGeneralSleepScheduleBinding
import unnamed.TimeUtils

/**
 * 全部睡眠计划
 */
class GeneralSleepScheduleVMFragment : BaseVMFragment<WatchViewModel, FragmentGeneralSleepScheduleBinding>() {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): GeneralSleepScheduleVMFragment {
            val fragment = GeneralSleepScheduleVMFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        type = requireArguments().getInt(ARG_TYPE, 1)

        viewModel.sleepDay.observe(this) { day ->
            if (day != null) {
                binding.run {

                    tvTitleCenter.text = TimeUtils.formatMonthDayChinese(day.startDate) + "-" + TimeUtils.formatMonthDayChinese(day.endDate)
                    // The averages are scaled by 60 before formatting, so an average of 450 is
                    // passed as 27000.
                    tvAverageSleep.text = TimeUtils.formatDurationShort(day.avgTotalSleep * 60)
                    tvAverageDeepSleep.text = TimeUtils.formatDurationShort(day.avgDeepSleep * 60)
                }

                renderCharts(day)
            }
        }
    }

    override fun lazyLoad() {
        viewModel.loadSleepDay(type)
    }

    /**
     * 按接口数据渲染睡眠图表
     */
    fun renderCharts(day: SleepDayBean) {
        val list = day.data
        // Null or empty data returns early and leaves the charts as they were drawn last.
        if (list.isNullOrEmpty()) return

        // 第一、二张图：睡眠时长/深睡时长（分钟）
        val xLabels = if (type == 1) {
            list.map { TimeUtils.formatLabel(it.date) }
        } else {
            listOf(TimeUtils.formatLabel(list[0].date), TimeUtils.formatLabel(list[list.size - 1].date))
        }

        val totalSleepMinutes = list.map { it.totalSleep }
        val scaleOne = TimeUtils.buildAxisLabels(totalSleepMinutes)
        binding.mChartViewOne
            .setChartType(type+1)
            .setYLabels(ArrayList(scaleOne))
            .setBottomLabels(ArrayList(xLabels))
            .setData(totalSleepMinutes.maxOrNull()?.takeIf { it > 0 } ?: 600, ArrayList(totalSleepMinutes))

        val deepSleepMinutes = list.map { it.deepSleep }
        val scaleTwo = TimeUtils.buildAxisLabels(deepSleepMinutes)
        binding.mChartViewTwo
            .setChartType(type+1)
            .setYLabels(ArrayList(scaleTwo))
            .setBottomLabels(ArrayList(xLabels))
            .setData(deepSleepMinutes.maxOrNull()?.takeIf { it > 0 } ?: 100, ArrayList(deepSleepMinutes))

        // 第三、四张图：入睡/醒来时间
        val timeLabels = TimeUtils.timeOfDayLabels()
        val timeMax = TimeUtils.minutesBetween(timeLabels[0], timeLabels[timeLabels.size - 1])
        // An entry with a beginTime of 0 is plotted as 1; the others become their minute of the
        // day, within the fixed 1440-minute range.
        val beginTimes = list.map { if (it.beginTime != 0L) TimeUtils.minuteOfDay(it.beginTime) else 1 }

        binding.mBodiWeightOne.setYLabels(ArrayList(timeLabels))
            .setBottomLabels(ArrayList(xLabels))
            .setData(24 * 60, ArrayList(beginTimes))

        val endTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(endTimeLabels[0], endTimeLabels[endTimeLabels.size - 1])
        // An entry whose beginTime is 0 is plotted as 1 here too; otherwise its endTime is turned
        // into a minute of the day.
        val endTimes = list.map { if (it.beginTime != 0L) TimeUtils.minuteOfDay(it.endTime) else 1 }
        binding.mBodiWeightTwo.setYLabels(ArrayList(endTimeLabels))
            .setBottomLabels(ArrayList(xLabels))
            .setData(24 * 60, ArrayList(endTimes))
    }
}
