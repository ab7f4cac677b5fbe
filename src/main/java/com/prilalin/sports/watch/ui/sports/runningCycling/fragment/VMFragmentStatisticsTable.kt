/*
 * Shows a sport report for one period as summary figures and a set of charts, reloading through
 * the shared WatchViewModel when the period changes. newInstance packs the dates, the period type
 * (1 week, 2 month, 3 year) and cateId into the arguments. initView unpacks them and subscribes to
 * otherWeekReport. lazyLoad and setDateRange call loadData, whose request is answered through that
 * observer. The observer fills the text fields and, for a non-empty childList, picks
 * showWeekCharts, showMonthCharts or showYearCharts by type, with cateId 2 or 3 setting the pace
 * title and which panels stay visible. A static instance reference lets other code push a new date
 * range into the live fragment.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseOtherWeekReportItemBean
import com.prilalin.sports.watch.databinding.FragmentStatisticsTableBinding
import unnamed.TimeUtils

class VMFragmentStatisticsTable : BaseVMFragment<WatchViewModel, FragmentStatisticsTableBinding>() {

    companion object {
        /**
         * Holds the last fragment registered by newInstance or initView and is cleared by that
         * fragment's onDestroy, so refreshDateRange reaches at most one fragment.
         */
        var instance: VMFragmentStatisticsTable? = null

        /**
         * Every value goes into the arguments bundle so initView can read it back; type 1, 2 or 3
         * selects both the request made in loadData and the chart set drawn in the observer.
         */
        fun newInstance(beginDate: Long, endDate: Long, type: Int, cateId: Int): VMFragmentStatisticsTable {
            val fragment = VMFragmentStatisticsTable()
            instance = fragment
            val args = Bundle()
            args.putLong("beginDate", beginDate)
            args.putLong("endDate", endDate)
            // 1:week 2:month 3:year
            args.putInt("type", type)
            args.putInt("cateId", cateId)
            fragment.arguments = args
            return fragment
        }

        // 从外部刷新日期范围
        fun refreshDateRange(beginDate: Long, endDate: Long) {
            // Does nothing when no fragment is registered, e.g. before newInstance runs or after
            // the registered fragment was destroyed.
            instance?.setDateRange(beginDate, endDate)
        }
    }

    /**
     * Filled from the arguments in initView and replaced by setDateRange; for month and year
     * reports loadData reads only beginDate.
     */
    private var beginDate = 0L
    private var endDate = 0L
    /**
     * The observer distinguishes only 2 and 3; any other value leaves the pace title unchanged and
     * keeps both chart panels visible.
     */
    private var cateId: Int = 0
    private var type: Int = 1 // 默认周报表

    override fun initView(savedInstanceState: Bundle?) {
        // Re-registering here also covers a fragment the system recreates through its default
        // constructor, which never passes through newInstance.
        instance = this
        val args = requireArguments()
        // Missing keys fall back to the current time, type 1 and cateId 0, so a bundle without
        // them still requests a week report.
        beginDate = args.getLong("beginDate", System.currentTimeMillis())
        endDate = args.getLong("endDate", System.currentTimeMillis())
        type = args.getInt("type", 1)
        cateId = args.getInt("cateId", 0)

        // A null report is ignored; each non-null report overwrites all four summary texts before
        // any chart is redrawn.
        viewModel.otherWeekReport.observe(this) { data ->
            if (data != null) {
                // 设置数据
                binding.tvSportsCount.text = "${data.dataCount}次"
                binding.tvSportsDistance.text = TimeUtils.formatKilometers(data.distance.toDouble())
                binding.tvSportsTime.text = TimeUtils.formatDuration(data.duration)
                binding.tvSportsStepFrequency.text = "${data.cadence}步/分"

                // With a null or empty childList, the charts and panel visibility stay as the
                // previous report left them, because the show*Charts methods take the maximum of
                // the list.
                val list = data.childList
                if (!list.isNullOrEmpty()) {
                    binding.mRelativeStep.visibility = View.VISIBLE
                    binding.mRelativePace.visibility = View.VISIBLE
                    // Both categories show data.pace as received; only the title differs.
                    if (cateId == 2) {
                        binding.tvPaceTitle.text = "平均配速"
                        binding.tvSportPace.text = data.pace
                    } else if (cateId == 3) {
                        binding.tvPaceTitle.text = "平均时速"
                        binding.tvSportPace.text = data.pace
                    }
                    // 按 type 显示图表：1=周 2=月 3=年
                    when (type) {
                        1 -> {
                            if (cateId == 2) {
                                binding.mRelativeStep.visibility = View.VISIBLE
                                binding.mRelativePace.visibility = View.VISIBLE
                            } else if (cateId == 3) {
                                binding.mRelativeStep.visibility = View.GONE
                            }
                            showWeekCharts(list)
                        }
                        2 -> {
                            if (cateId == 2) {
                                binding.mRelativeStep.visibility = View.VISIBLE
                                binding.mRelativePace.visibility = View.VISIBLE
                            } else if (cateId == 3) {
                                binding.mRelativeStep.visibility = View.GONE
                            }
                            showMonthCharts(list)
                        }
                        3 -> {
                            binding.mRelativeStep.visibility = View.GONE
                            binding.mRelativePace.visibility = View.GONE
                            showYearCharts(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the report for the period and category currently held in the fields.
     */
    override fun lazyLoad() {
        loadData()
    }

    // 从外部设置日期范围并刷新
    fun setDateRange(begin: Long, end: Long) {
        beginDate = begin
        endDate = end
        loadData()
    }

    /**
     * Draws five charts with one entry per list item. Count, distance and pace each raise their
     * maximum to at least 5, build Y labels with TimeUtils.scaleLabels, and pass the last label to
     * setData together with the values.
     */
    fun showMonthCharts(list: ArrayList<ExerciseOtherWeekReportItemBean>) {
        // 次数
        val maxCount = list.map { it.dataCount }.max().coerceAtLeast(5)
        val countYScale = TimeUtils.scaleLabels(maxCount)
        // Fixed ticks 1, 5 … 25 are followed by list.size, so a 30-item month ends its axis with
        // "30" and a 28-item month with "28".
        val countXScale = arrayListOf("1", "5", "10", "15", "20", "25", list.size.toString())
        val countData = countYScale[countYScale.size - 1]
        binding.mBodiWeightCount.setYLabels(ArrayList(countYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(countXScale))
            .setData(countData.toInt(), ArrayList(list.map { it.dataCount }))

        //里程
        val maxDistance = list.map { it.distance }.max().toInt().coerceAtLeast(5)
        val distanceYScale = TimeUtils.scaleLabels(maxDistance)
        val distanceXScale =
            arrayListOf("1", "5", "10", "15", "20", "25", list.size.toString())
        val distanceData = distanceYScale[distanceYScale.size - 1]
        binding.mBodiWeightDistance.setYLabels(ArrayList(distanceYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXScale))
            .setData(distanceData.toInt(), ArrayList(list.map { it.distance }))

        //配速
        val maxPace = list.map { if (it.distance > 0) { val km = it.distance.toFloat() / 1000f; (it.duration / km / 60f).toInt() } else 0 }
            .max().coerceAtLeast(5)
        // Each pace value is duration divided by kilometres (distance / 1000) and then by 60,
        // truncated to Int; e.g. distance 5000 and duration 1500 give 1500 / 5 / 60 = 5. An item
        // with zero distance counts as 0, which keeps the division away from zero.
        val paceYScale = TimeUtils.scaleLabels(maxPace)
        val paceXScale = arrayListOf("1", "5", "10", "15", "20", "25", list.size.toString())
        val paceData = paceYScale[paceYScale.size - 1].toInt()
        binding.mBodiWeightPace.setYLabels(ArrayList(paceYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(paceXScale))
            .setData(paceData, ArrayList(list.map { if (it.distance > 0) { val km = it.distance.toFloat() / 1000f; (it.duration / km / 60f).toInt() } else 0 }))

        // 时间
        val maxExerciseTime = list.map { it.duration }.max()

        // Unlike count, distance and pace, the largest duration gets no floor of 5 before scaling.
        val timeYScale = TimeUtils.scaleLabels(maxExerciseTime)
        // Each loop pass appends the current size plus one, giving one bottom label per item, "1"
        // to list.size.
        val list1: MutableList<String> = mutableListOf()
        for (i in list.map { it.duration }) {
            list1.add((list1.size + 1).toString())
        }
        val timeXScale = ArrayList(list1)
        // Here setData gets the raw largest duration rather than the top Y label, with 600 as the
        // fallback when no duration is above zero; e.g. durations 0 and 0 give 600.
        val timeData = (list.map { it.duration }.maxOrNull()).takeIf { it != null && it > 0 } ?: 600
        // The time and cadence charts use type 3 in this month view, type 2 in the week view, and
        // get no setColors call.
        binding.mBodiWeightTime.setChartType(3)
            .setYLabels(ArrayList(timeYScale))
            .setBottomLabels(timeXScale)
            .setData(timeData, ArrayList(list.map { it.duration }))


        //步频
        val maxBodiWeightStepFrequency = list.map { it.cadence }.max()

        // The largest cadence is scaled without the floor of 5 used for count and distance.
        val bodiWeightStepFrequencyYScale = TimeUtils.scaleLabels(maxBodiWeightStepFrequency)
        val list2: MutableList<String> = mutableListOf()
        for (i in list.map { it.cadence }) {
            list2.add((list2.size + 1).toString())
        }
        val bodiWeightStepFrequencyXScale1 = ArrayList(list2)
        // As with count and distance, the last cadence label is the value passed to setData.
        val c = bodiWeightStepFrequencyYScale[bodiWeightStepFrequencyYScale.size - 1]
        binding.mBodiWeightStepFrequency.setChartType(3)
            .setYLabels(ArrayList(bodiWeightStepFrequencyYScale))
            .setBottomLabels(bodiWeightStepFrequencyXScale1)
            .setData(c.toInt(), ArrayList(list.map { it.cadence }))
    }

    /**
     * Repeats the count, distance, pace, cadence and time steps of showMonthCharts, but every
     * chart gets the seven weekday labels Monday to Sunday whatever list.size is, and cadence and
     * time use chart type 2.
     */
    fun showWeekCharts(list: ArrayList<ExerciseOtherWeekReportItemBean>) {
        // 次数
        val maxCount = list.map { it.dataCount }.max().coerceAtLeast(5)
        val countYScale = TimeUtils.scaleLabels(maxCount)
        val countXScale = arrayListOf(
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
            "周日"
        )
        val countData = countYScale[countYScale.size - 1]
        binding.mBodiWeightCount.setYLabels(ArrayList(countYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(countXScale))
            .setData(countData.toInt(), ArrayList(list.map { it.dataCount }))

        //里程
        val maxDistance = list.map { it.distance }.max().toInt().coerceAtLeast(5)
        val distanceYScale = TimeUtils.scaleLabels(maxDistance)
        val distanceXScale = arrayListOf(
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
            "周日"
        )
        val distanceData = distanceYScale[distanceYScale.size - 1]
        binding.mBodiWeightDistance.setYLabels(ArrayList(distanceYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXScale))
            .setData(distanceData.toInt(), ArrayList(list.map { it.distance }))

        //配速
        val maxPace = list.map { if (it.distance > 0) { val km = it.distance.toFloat() / 1000f; (it.duration / km / 60f).toInt() } else 0 }
            .max().coerceAtLeast(5)
        // Same pace derivation as the month view: duration / (distance / 1000) / 60 per item, 0
        // for zero distance.
        val paceYScale = TimeUtils.scaleLabels(maxPace)
        val paceXScale = arrayListOf(
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
            "周日"
        )
        val paceData = paceYScale[paceYScale.size - 1].toInt()
        binding.mBodiWeightPace.setYLabels(ArrayList(paceYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(paceXScale))
            .setData(paceData, ArrayList(list.map { if (it.distance > 0) { val km = it.distance.toFloat() / 1000f; (it.duration / km / 60f).toInt() } else 0 }))


        //步频
        val maxBodiWeightStepFrequency = list.map { it.cadence }.max()
        val bodiWeightStepFrequencyYScale = TimeUtils.scaleLabels(maxBodiWeightStepFrequency)
        val bodiWeightStepFrequencyXScale1 = arrayListOf(
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
            "周日"
        )
        val c = bodiWeightStepFrequencyYScale[bodiWeightStepFrequencyYScale.size - 1]
        // The same cadence panel uses chart type 3 in the month view.
        binding.mBodiWeightStepFrequency.setChartType(2)
            .setYLabels(ArrayList(bodiWeightStepFrequencyYScale))
            .setBottomLabels(bodiWeightStepFrequencyXScale1)
            .setData(c.toInt(), ArrayList(list.map { it.cadence }))

        // 时间
        val maxExerciseTime = list.map { it.duration }.max()
        val timeYScale = TimeUtils.scaleLabels(maxExerciseTime)
        val timeXScale = arrayListOf(
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
            "周日"
        )
        // Same fallback as the month view: 600 when no duration is above zero.
        val timeData = (list.map { it.duration }.maxOrNull()).takeIf { it != null && it > 0 } ?: 600
        binding.mBodiWeightTime.setChartType(2)
            .setYLabels(ArrayList(timeYScale))
            .setBottomLabels(timeXScale)
            .setData(timeData, ArrayList(list.map { it.duration }))
    }

    /**
     * Draws only the count, distance and time charts, labelled by months 1 to 12. The count chart
     * uses the #0D62FF blue instead of the #00D1EB used by the distance chart.
     */
    fun showYearCharts(list: ArrayList<ExerciseOtherWeekReportItemBean>) {
        // 次数
        val maxCount = list.map { it.dataCount }.max().coerceAtLeast(5)
        val countYScale = TimeUtils.scaleLabels(maxCount)
        val countXScale = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        val countData = countYScale[countYScale.size - 1]
        binding.mBodiWeightCount.setYLabels(ArrayList(countYScale))
            .setColors("#0D62FF", intArrayOf(Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF")))
            .setBottomLabels(countXScale)
            .setData(countData.toInt(), ArrayList(list.map { it.dataCount }))

        //里程
        val maxDistance = list.map { it.distance }.max().toInt().coerceAtLeast(5)
        val distanceYScale = TimeUtils.scaleLabels(maxDistance)
        val distanceXScale = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        val distanceData = distanceYScale[distanceYScale.size - 1]
        binding.mBodiWeightDistance.setYLabels(ArrayList(distanceYScale))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXScale))
            .setData(distanceData.toInt(), ArrayList(list.map { it.distance }))

        // 时间
        val maxExerciseTime = list.map { it.duration }.max()
        val timeYScale = TimeUtils.scaleLabels(maxExerciseTime)
        val timeXScale = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        val timeData = (list.map { it.duration }.maxOrNull()).takeIf { it != null && it > 0 } ?: 600
        binding.mBodiWeightTime.setChartType(3)
            .setYLabels(ArrayList(timeYScale))
            .setBottomLabels(timeXScale)
            .setData(timeData, ArrayList(list.map { it.duration }))
    }

    /**
     * The week report sends both dates as a range, the month report only the year-month of
     * beginDate, and the year report only its year, so endDate matters for type 1 alone. A type
     * outside 1 to 3 sends no request.
     */
    private fun loadData() {
        when(type){
            1->{
                viewModel.loadOtherWeekReportRange(cateId, beginDate, endDate)
            }
            2->{
                viewModel.loadOtherWeekReport(cateId,TimeUtils.formatYearMonth(beginDate))
            }
            3->{
                // 取年份
                val year = TimeUtils.yearMonthPair(beginDate).first.toInt().toString()
                viewModel.loadOtherWeekReportYear(cateId,year)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer fragment registered when an older one is destroyed
        // after it was created.
        if (instance === this) instance = null
    }
}
