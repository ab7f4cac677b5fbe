/*
 * Fills three charts (count, duration and calories) with one category's exercise report for a
 * week, month or year, chosen by the type argument. initView reads the arguments that newInstance
 * stored and subscribes to the view model's report. lazyLoad and refresh both go through
 * requestData, which calls the loader that matches type, and the observer draws whatever report
 * comes back. A companion field remembers the latest fragment, so refreshInstance can send new
 * dates to it from outside without holding a reference.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import android.graphics.Color
import android.os.Bundle

import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsChartBinding

import unnamed.Logger2
import unnamed.TimeUtils

// 其他项目统计图表
class VMFragmentOtherStatisticsChart :
    BaseVMFragment<WatchViewModel, FragmentOtherStatisticsChartBinding>() {

    /**
     * Range start in milliseconds. Type 1 sends it together with endDate, while types 2 and 3
     * derive a month or a year from it alone.
     */
    private var beginDate: Long = 0
    /**
     * Range end, read only by the type 1 request.
     */
    private var endDate: Long = 0
    private var cateId: Int = 0
    /**
     * Selects both the request in requestData and the chart layout in the observer: 1 is a week of
     * seven days, 2 a month with one entry per list item, 3 a year of twelve months. Any other
     * value matches no branch in either place.
     */
    private var type: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Also set here, not only in newInstance, so a fragment created without newInstance, as
        // when the system restores it, also becomes the target of refreshInstance.
        instance = this
        val bundle = requireArguments()
        // Both ends default to the current time when the arguments lack them.
        beginDate = bundle.getLong("beginDate", System.currentTimeMillis())
        endDate = bundle.getLong("endDate", System.currentTimeMillis())
        type = bundle.getInt("type", 1)
        cateId = bundle.getInt("cateId", 0)
        // The observer is tied to this fragment's lifecycle. The three summary texts update for
        // every non-null report, even one with no per-period breakdown.
        viewModel.otherWeekReport.observe(this) {
            it?.let {
                binding.tvSportsCount.text = "${it.dataCount}次"
                binding.tvSportsTime.text = TimeUtils.formatDuration(it.duration)
                binding.tvSportsXiaohao.text = "${it.calorie}千卡"
                // Returning here leaves the previous charts as they were when childList is null or
                // empty, and it guarantees that every max() below has at least one element.
                if (it.childList.isNullOrEmpty()) return@observe
                when (type) {
                    1 -> {
                        // Counts below 5 are raised to 5 before the axis is built. For counts [0,
                        // 2, 3], the axis is built from 5 rather than 3.
                        val counts = it.childList.map { it.dataCount }
                        val countLabels = TimeUtils.buildAxisLabels(
                            counts.max().let { if (it < 5) 5 else it }
                        )
                        val countWeekLabels =
                            arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        // The last axis label, parsed as an Int, is passed as the first setData
                        // argument, so the count chart's ceiling follows the labels rather than
                        // the raw maximum.
                        binding.mBodiWeightCount.setYLabels(ArrayList(countLabels))
                            .setColors(
                                "#0D62FF",
                                intArrayOf(
                                    Color.parseColor("#260D62FF"),
                                    Color.parseColor("#000D62FF")
                                )
                            )
                            .setBottomLabels(ArrayList(countWeekLabels))
                            .setData(
                                countLabels[countLabels.size - 1].toInt(),
                                ArrayList(counts)
                            )

                        // Unlike counts, durations get no minimum before buildAxisLabels.
                        val durations = it.childList.map { it.duration }
                        val durationLabels = TimeUtils.buildAxisLabels(durations.max())
                        val durationWeekLabels =
                            arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        // Chart type 2 is set for the weekly duration and calorie charts. The
                        // count chart's type is never set in this fragment.
                        binding.mBodiWeightTime.setChartType(2)
                            .setYLabels(ArrayList(durationLabels))
                            .setBottomLabels(ArrayList(durationWeekLabels))
                            .setData(
                                durations.maxOrNull().let {
                                    // The duration ceiling is the largest raw duration, not the
                                    // last axis label. When every entry is 0 it becomes 600
                                    // instead, so [0, 0, 0, 0, 0, 0, 0] gives 600 while [0, 1800,
                                    // 900, 0, 0, 0, 0] gives 1800.
                                    if (it != null) {
                                        if (it > 0) {
                                            it
                                        } else {
                                            600
                                        }
                                    } else {
                                        600
                                    }
                                },
                                ArrayList(durations)
                            )

                        // Calories follow the count rule of using the last axis label as the
                        // ceiling, but without the minimum of 5.
                        val calories = it.childList.map { it.calorie }
                        val calorieLabels = TimeUtils.buildAxisLabels(calories.max())
                        val calorieWeekLabels =
                            arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                        binding.mBodiWeightXiaoHao.setChartType(2)
                            .setYLabels(ArrayList(calorieLabels))
                            .setBottomLabels(ArrayList(calorieWeekLabels))
                            .setData(
                                calorieLabels[calorieLabels.size - 1].toInt(),
                                ArrayList(calories)
                            )
                    }

                    // Month view: the bars follow the length of childList, and the axes are built
                    // the same way as in the week view.
                    2 -> {
                        val counts = it.childList.map { it.dataCount }
                        val countLabels = TimeUtils.buildAxisLabels(
                            counts.max().let { if (it < 5) 5 else it }
                        )
                        // Count labels are fixed ticks 1, 5, 10, 15, 20 and 25, plus the list
                        // length as the last tick, so a 30-entry list ends with "30".
                        val countBottomLabels =
                            arrayListOf("1", "5", "10", "15", "20", "25", "${counts.size}")
                        binding.mBodiWeightCount.setYLabels(ArrayList(countLabels))
                            .setColors(
                                "#0D62FF",
                                intArrayOf(
                                    Color.parseColor("#260D62FF"),
                                    Color.parseColor("#000D62FF")
                                )
                            )
                            .setBottomLabels(countBottomLabels)
                            .setData(
                                countLabels[countLabels.size - 1].toInt(),
                                ArrayList(counts)
                            )

                        val durations = it.childList.map { it.duration }
                        val durationLabels = TimeUtils.buildAxisLabels(durations.max())
                        // Duration and calorie axes instead label every entry from 1 to n, so a
                        // 31-entry list gets 31 labels.
                        val durationBottomLabels = arrayListOf<String>().apply {
                            repeat(durations.size) {
                                this.add((it + 1).toString())
                            }
                        }
                        // Chart type 3 goes with the per-entry labels of the month view.
                        binding.mBodiWeightTime.setChartType(3)
                            .setYLabels(ArrayList(durationLabels))
                            .setBottomLabels(durationBottomLabels)
                            .setData(
                                durations.maxOrNull().let {
                                    if (it != null) {
                                        if (it > 0) {
                                            it
                                        } else {
                                            600
                                        }
                                    } else {
                                        600
                                    }
                                },
                                ArrayList(durations)
                            )

                        val calories = it.childList.map { it.calorie }
                        val calorieLabels = TimeUtils.buildAxisLabels(calories.max())
                        val calorieBottomLabels = arrayListOf<String>().apply {
                            repeat(calories.size) {
                                this.add((it + 1).toString())
                            }
                        }
                        binding.mBodiWeightXiaoHao.setChartType(3)
                            .setYLabels(ArrayList(calorieLabels))
                            .setBottomLabels(calorieBottomLabels)
                            .setData(
                                calorieLabels[calorieLabels.size - 1].toInt(),
                                ArrayList(calories)
                            )

                    }

                    // Year view: the bottom labels are always the twelve months 1 to 12, however
                    // many entries childList has.
                    3 -> {
                        val counts = it.childList.map { it.dataCount }
                        val countLabels = TimeUtils.buildAxisLabels(
                            counts.max().let { if (it < 5) 5 else it }
                        )
                        val countMonthLabels =
                            arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
                        binding.mBodiWeightCount.setYLabels(ArrayList(countLabels))
                            .setColors(
                                "#0D62FF", intArrayOf(
                                    Color.parseColor("#260D62FF"),
                                    Color.parseColor("#000D62FF")
                                )
                            )
                            .setBottomLabels(countMonthLabels)
                            .setData(
                                countLabels[countLabels.size - 1].toInt(),
                                ArrayList(counts)
                            )

                        val durations = it.childList.map { it.duration }
                        val durationLabels = TimeUtils.buildAxisLabels(durations.max())
                        val durationMonthLabels =
                            arrayListOf(
                                "1",
                                "2",
                                "3",
                                "4",
                                "5",
                                "6",
                                "7",
                                "8",
                                "9",
                                "10",
                                "11",
                                "12"
                            )
                        // Type 4 is used for both the duration and calorie charts in the year
                        // view. The duration ceiling keeps the positive-maximum-or-600 rule from
                        // the other views.
                        binding.mBodiWeightTime.setChartType(4)
                            .setYLabels(ArrayList(durationLabels))
                            .setBottomLabels(durationMonthLabels)
                            .setData(
                                durations.maxOrNull().let {
                                    if (it != null) {
                                        if (it > 0) {
                                            it
                                        } else {
                                            600
                                        }
                                    } else {
                                        600
                                    }
                                },
                                ArrayList(durations)
                            )

                        val calories = it.childList.map { it.calorie }
                        val calorieLabels = TimeUtils.buildAxisLabels(calories.max())
                        val calorieMonthLabels =
                            arrayListOf(
                                "1",
                                "2",
                                "3",
                                "4",
                                "5",
                                "6",
                                "7",
                                "8",
                                "9",
                                "10",
                                "11",
                                "12"
                            )
                        binding.mBodiWeightXiaoHao.setChartType(4)
                            .setYLabels(ArrayList(calorieLabels))
                            .setBottomLabels(calorieMonthLabels)
                            .setData(
                                calorieLabels[calorieLabels.size - 1].toInt(),
                                ArrayList(calories)
                            )

                    }
                }
            }

        }
    }

    /**
     * Each type calls a different loader, and a type outside 1 to 3 sends no request.
     */
    private fun requestData() {
        when (type) {
            1 -> {
                // Week: both ends of the range are sent as given.
                viewModel.loadOtherWeekReportRange(
                    cateId,
                    beginDate,
                    endDate
                )
            }

            2 -> {
                // Month: only beginDate is used, converted to a year-month value by TimeUtils, and
                // endDate is ignored.
                viewModel.loadOtherWeekReport(
                    cateId,
                    TimeUtils.formatYearMonth(beginDate)
                )
            }

            3 -> {
                // Year: the first part of the pair derived from beginDate is sent as a string.
                viewModel.loadOtherWeekReportYear(
                    cateId, TimeUtils.yearMonthPair(beginDate).first.toString()
                )
            }
        }
    }

    companion object {
        /**
         * Holds only the most recently created fragment. refreshInstance reaches that one and does
         * nothing if none has been created or it has been destroyed.
         */
        private var instance: VMFragmentOtherStatisticsChart? = null

        /**
         * Each call replaces the remembered instance, so after several fragments are created,
         * refreshInstance reaches only the last one.
         */
        fun newInstance(
            beginDate: Long,
            endDate: Long,
            type: Int,
            cateId: Int
        ): VMFragmentOtherStatisticsChart {
            instance = VMFragmentOtherStatisticsChart()
            val args = Bundle()
            args.putLong("beginDate", beginDate)
            args.putLong("endDate", endDate)
            args.putInt("type", type)
            args.putInt("cateId", cateId)
            instance?.arguments = args
            return instance!!
        }

        /**
         * Only the dates change. The remembered fragment keeps its type and cateId.
         */
        fun refreshInstance(beginDate: Long, endDate: Long) {
            instance?.refresh(beginDate, endDate)
        }
    }


    /**
     * The new range is stored before requestData runs because requestData reads these fields.
     */
    fun refresh(beginDate: Long, endDate: Long) {
        this.beginDate = beginDate
        this.endDate = endDate
        Logger2.log("jdoe page1 刷新")
        requestData()
    }

    /**
     * Sends the same request as refresh, using the dates from the arguments or from the most
     * recent refresh.
     */
    override fun lazyLoad() {
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer fragment registered when an older one is destroyed
        // after the newer one was created.
        if (instance === this) instance = null
    }


}
