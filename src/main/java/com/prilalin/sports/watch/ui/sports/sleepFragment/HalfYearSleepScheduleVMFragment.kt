/*
 * Shows the sleep summary for the fixed type 3 period: a date-range title, average total and deep
 * sleep, and four charts. lazyLoad requests type 3 data, and the sleepDay observer set up in
 * initView fills the text and then calls renderCharts. The charts follow the general sleep screen,
 * but the x-axis always shows just the first and last dates and no chart type is set. Both
 * duration charts fall back to a bound of 600.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.SleepDayBean
import com.prilalin.sports.watch.databinding.FragmentHalfYearSleepScheduleBinding
import com.google.gson.Gson
import unnamed.Logger2
import unnamed.TimeUtils

class HalfYearSleepScheduleVMFragment : BaseVMFragment<WatchViewModel,FragmentHalfYearSleepScheduleBinding>() {

    /**
     * Always 3; newInstance passes no arguments, so nothing changes it.
     */
    private var type = 3

    companion object {
        fun newInstance(): HalfYearSleepScheduleVMFragment {
            return HalfYearSleepScheduleVMFragment()
        }
    }

    override fun lazyLoad() {
        viewModel.loadSleepDay(type)
    }


    override fun initView(savedInstanceState: Bundle?) {
        viewModel.sleepDay.observe(this){ day->
            if (day!=null){
                binding.run {
                    tvTitleCenter.text = TimeUtils.formatMonthDayChinese(day.startDate) + "-" + TimeUtils.formatMonthDayChinese(day.endDate)
                    tvAverageSleep.text = TimeUtils.formatDurationShort(day.avgTotalSleep * 60)
                    // Averages are scaled by 60 before formatting, e.g. 90 becomes 5400.
                    tvAverageDeepSleep.text = TimeUtils.formatDurationShort(day.avgDeepSleep * 60)

                }

                renderCharts(day)

            }
        }
    }

    private fun renderCharts(day: SleepDayBean){
        val list = day.data
        // Null or empty data leaves the charts untouched.
        if (list.isNullOrEmpty()) return

        // 第一、二张图：睡眠时长/深睡时长（分钟）
        val xLabels = listOf(TimeUtils.formatLabel(list[0].date), TimeUtils.formatLabel(list[list.size - 1].date))

        val totalSleepMinutes = list.map { it.totalSleep }

        val scaleOne = TimeUtils.buildAxisLabels(totalSleepMinutes)
        binding.mChartViewOne
            .setYLabels(ArrayList(scaleOne))
            .setBottomLabels(ArrayList(xLabels))
            .setData(totalSleepMinutes.maxOrNull()?.takeIf { it > 0 } ?: 600, ArrayList(totalSleepMinutes))

        val deepSleepMinutes = list.map { it.deepSleep }

        val scaleTwo = TimeUtils.buildAxisLabels(deepSleepMinutes)
        binding.mChartViewTwo
            .setYLabels(ArrayList(scaleTwo))
            .setBottomLabels(ArrayList(xLabels))
            .setData(deepSleepMinutes.maxOrNull()?.takeIf { it > 0 } ?: 600, ArrayList(deepSleepMinutes))

        // 第三、四张图：入睡/醒来时间
        val timeLabels = TimeUtils.timeOfDayLabels()
        val timeMax = TimeUtils.minutesBetween(timeLabels[0], timeLabels[timeLabels.size - 1])
        // A beginTime of 0 is plotted as 1; other entries become their minute of the day, within a
        // 1440-minute range.
        val beginTimes = list.map { if (it.beginTime != 0L) TimeUtils.minuteOfDay(it.beginTime) else 1 }
        // Logs the bedtime values as a JSON array.
        Logger2.log("watch 入睡时间 ${Gson().toJson(beginTimes)}")
        binding.mBodiWeightOne.setYLabels(ArrayList(timeLabels))
            .setBottomLabels(ArrayList(xLabels))
            .setData(24 * 60, ArrayList(beginTimes))

        val endTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(endTimeLabels[0], endTimeLabels[endTimeLabels.size - 1])
        // The fallback to 1 is keyed on beginTime, while the plotted value comes from endTime.
        val endTimes = list.map { if (it.beginTime != 0L) TimeUtils.minuteOfDay(it.endTime) else 1 }
        binding.mBodiWeightTwo.setYLabels(ArrayList(endTimeLabels))
            .setBottomLabels(ArrayList(xLabels))
            .setData(24 * 60, ArrayList(endTimes))
    }
}
