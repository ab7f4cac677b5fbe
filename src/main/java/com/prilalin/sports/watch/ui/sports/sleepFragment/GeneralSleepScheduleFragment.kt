/*
 * Renders a sleep summary for the period chosen by the type argument: a title date range, average
 * total and deep sleep, two sleep-amount charts and two time-of-day charts. lazyLoadData asks the
 * view model to load that period. The sleepDay observer set up in initView fills the text fields
 * and passes the bean to renderSleepData, so nothing is drawn until a non-null value arrives. One
 * dateList is shared as the bottom labels of all four charts.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.SleepDayBean
import com.prilalin.sports.watch.databinding.FragmentGeneralSleepScheduleBinding
import unnamed.TimeUtils

/**
 * 睡眠时长总览
 */
class GeneralSleepScheduleFragment : BaseFragment<WatchViewModel, FragmentGeneralSleepScheduleBinding>() {

    private var type = 1
    override fun initView(savedInstanceState: Bundle?) {
        type = requireArguments().getInt("type", 1)
        mViewModel.sleepDay.observe(this) { bean ->
            if (null==bean){
                return@observe
            }
            binding.tvTitleCenter.text =
                "${TimeUtils.formatTitleDate(bean.startDate)}-${TimeUtils.formatTitleDate(bean.endDate)}"
            // Both averages are multiplied by 60 before formatDuration, so an average of 450 is
            // passed as 27000.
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
        // A null or empty list returns early and leaves the charts showing their previous
        // contents.
        if (data.isNullOrEmpty()) return

        // Type 1 gets one label per entry. Any other type gets only the first and last dates, so
        // 30 entries yield two labels.
        val dateList = if (type == 1) {
            data.map { TimeUtils.formatDate(it.date) }
        } else {
            listOf(
                TimeUtils.formatDate(data[0].date),
                TimeUtils.formatDate(data[data.size - 1].date)
            )
        }

        // The chart type is type + 1, so type 1 becomes chart type 2. The scale maximum is the
        // largest totalSleep, or 600 when that is zero or negative: values 300 and 480 give 480,
        // and values 0 and 0 give 600.
        binding.mChartViewOne
            .setChartType(type + 1)
            .setYLabels(ArrayList(TimeUtils.buildAxisLabels(data.map { it.totalSleep })))
            .setBottomLabels(ArrayList(dateList))
            .setData(
                data.map { it.totalSleep }.maxOrNull()?.takeIf { it > 0 } ?: 600,
                ArrayList(data.map { it.totalSleep })
            )

        // Same as the first chart but for deepSleep, with a fallback maximum of 100 instead of
        // 600.
        binding.mChartViewTwo
            .setChartType(type + 1)
            .setYLabels(ArrayList(TimeUtils.buildAxisLabels(data.map { it.deepSleep })))
            .setBottomLabels(ArrayList(dateList))
            .setData(
                data.map { it.deepSleep }.maxOrNull()?.takeIf { it > 0 } ?: 100,
                ArrayList(data.map { it.deepSleep })
            )

        val startTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(startTimeLabels[0], startTimeLabels[startTimeLabels.size - 1])
        // 一天共 1440 分钟
        binding.mBodiWeightOne
            .setYLabels(ArrayList(startTimeLabels))
            .setBottomLabels(ArrayList(dateList))
            .setData(1440, ArrayList(data.map {
                // Entries with a zero beginTime are plotted at minute 1 instead of being
                // converted.
                if (it.beginTime != 0L) {
                    TimeUtils.minuteOfDay(it.beginTime)
                } else {
                    1
                }
            }))

        val endTimeLabels = TimeUtils.timeOfDayLabels()
        TimeUtils.minutesBetween(endTimeLabels[0], endTimeLabels[endTimeLabels.size - 1])
        binding.mBodiWeightTwo
            .setYLabels(ArrayList(endTimeLabels))
            .setBottomLabels(ArrayList(dateList))
            .setData(1440, ArrayList(data.map {
                // This chart also tests beginTime, so an entry with a zero beginTime plots 1 even
                // when its endTime is set.
                if (it.beginTime != 0L) {
                    TimeUtils.minuteOfDay(it.endTime)
                } else {
                    1
                }
            }))
    }

    companion object {

        /**
         * lazyLoadData passes the stored type straight to loadSleepDay, and it also picks the
         * labelling and chart type.
         */
        fun newInstance(type: Int) = GeneralSleepScheduleFragment().also {
            val args = Bundle()
            args.putInt("type", type)
            it.arguments = args
        }
    }
}
