/*
 * Loads one category's exercise statistics for a week, month or year and draws them as count,
 * duration and calorie charts with summary texts. newInstance stores the dates, chart type and
 * category in the arguments, initView copies them into fields and observes the view model's
 * report, and loadData picks the view model request by chart type. The report observer then
 * chooses per-type axis labels, bottom labels and chart types for each of the three charts. The
 * companion keeps the most recently created instance, so refreshInstance can move that page to new
 * dates and reload without recreating it.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import android.graphics.Color
import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsChartBinding
import unnamed.LogUtils
import unnamed.TimeUtils

class FragmentOtherStatisticsChart : BaseFragment<WatchViewModel, FragmentOtherStatisticsChartBinding>() {

    /**
     * Start of the range; the month and year requests derive their period from this value alone.
     */
    private var beginDate: Long = 0
    /**
     * End of the range; only the weekly request sends it.
     */
    private var endDate: Long = 0
    /**
     * Also selects the drawing branch in the observer; a value outside 1 to 3 loads nothing and
     * draws no chart.
     */
    private var chartType: Int = 1
    private var cateId: Int = 0

    companion object {
        // Most recently created instance, refreshed through refreshInstance
        private var instance: FragmentOtherStatisticsChart? = null

        fun newInstance(
            bigDate: Long, endDate: Long, chartType: Int, cateId: Int
        ): FragmentOtherStatisticsChart {
            // Replaces the tracked instance on each call, so after several pages are created only
            // the last one receives refreshInstance calls.
            instance = FragmentOtherStatisticsChart()
            return instance!!.apply {
                arguments = Bundle().apply {
                    putLong("beginDate", bigDate)
                    putLong("endDate", endDate)
                    putInt("type", chartType)
                    putInt("cateId", cateId)
                }
            }
        }

        /**
         * Does nothing when no instance is tracked, including after the tracked one has been
         * destroyed.
         */
        fun refreshInstance(bigDate: Long, endDate: Long) {
            instance?.refresh(bigDate, endDate)
        }

    }

    // chartType 1: week, 2: month, 3: year
    private fun loadData() {
        // All three branches are answered through otherWeekReport, the only data initView's
        // observer reads.
        when (chartType) {
            // Weekly data is requested by explicit begin and end timestamps.
            1 -> mViewModel.loadOtherWeekReportRange(cateId, beginDate, endDate)

            // The month is passed as beginDate formatted by TimeUtils.formatYearMonthChinese, and
            // endDate is ignored.
            2 -> mViewModel.loadOtherWeekReport(cateId, TimeUtils.formatYearMonthChinese(beginDate))

            // The year request sends only the first value of getYearAndMonth(beginDate), turned
            // into text.
            3 -> mViewModel.loadOtherWeekReportYear(
                cateId,
                TimeUtils.getYearAndMonth(beginDate).first.toString()
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments.
        requireArguments().run {
            // The current time is used when a key is missing; newInstance sets all four keys.
            beginDate = getLong("beginDate", System.currentTimeMillis())

            this@FragmentOtherStatisticsChart.endDate =
                getLong("endDate", System.currentTimeMillis())

            // A missing key gives the weekly layout.
            chartType = getInt("type", 1)

            cateId = getInt("cateId", 0)
        }
        // The observer is bound to this fragment's lifecycle, and one handler serves all three
        // chart types by branching on the chartType read above.
        mViewModel.otherWeekReport.observe(this) {
            // A null report leaves both the summary texts and the charts as they were.
            if (it == null) return@observe
            binding.apply {
                // Summary texts are set before the child-list check, so they follow every non-null
                // report even when the charts are not redrawn.
                tvSportsCount.text = "${it.dataCount}次"
                tvSportsTime.text = TimeUtils.formatDuration(it.duration)
                tvSportsXiaohao.text = "${it.calorie}千卡"
                // This guard is needed because every branch below calls max() on the child list,
                // which throws on an empty list. With no child data the summary texts update but
                // the charts keep their previous content.
                if (!it.childList.isNullOrEmpty()) {
                    when (chartType) {
                        // The count chart never gets setChartType in any branch, while the time
                        // and calorie charts get type 2 here, 3 for month and 4 for year.
                        1 -> {
                            // The count axis scales from the largest entry, with a floor of 5. A largest
                            // count of 3 builds labels for 5, and 8 builds labels for 8. The chart
                            // maximum is the final label buildAxisLabels returns for that value,
                            // truncated with toInt.
                            val dataCount = it.childList!!.map { bao -> bao.dataCount }
                            // Only the count chart gets explicit colors, a color string and a
                            // two-color array; its seven weekday labels stay fixed whatever the
                            // child list length.
                            mBodiWeightCount.setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                ))
                            ).setColors(
                                "#0D62FF",
                                intArrayOf(Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF"))
                            ).setBottomLabels(
                                arrayListOf(
                                    "周一",
                                    "周二",
                                    "周三",
                                    "周四",
                                    "周五",
                                    "周六",
                                    "周日"
                                )
                            ).setData(
                                TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                )[TimeUtils.buildAxisLabels(if (dataCount.max() >= 5) dataCount.max() else 5).size - 1].toInt(),
                                ArrayList(dataCount)
                            )

                            // The time chart's maximum is the largest duration when it is positive,
                            // otherwise 600. A largest duration of 0 gives 600. Its labels are still
                            // built from the raw largest value, including 0.
                            val duration = it.childList!!.map { bao -> bao.duration }
                            // Example: durations [0, 1200, 300] give a maximum of 1200, while all
                            // zeros give 600 because a non-positive largest value becomes null and
                            // falls back.
                            mBodiWeightTime.setChartType(2).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    duration.max()
                                ))
                            ).setBottomLabels(
                                arrayListOf(
                                    "周一",
                                    "周二",
                                    "周三",
                                    "周四",
                                    "周五",
                                    "周六",
                                    "周日"
                                )
                            )
                                .setData(((if (duration.max() > 0) duration.max() else null) ?: 600), ArrayList(duration))

                            // The calorie axis has no floor. Both its labels and its maximum come
                            // straight from the largest calorie value.
                            val calories = it.childList!!.map { bao -> bao.calorie }
                            // Each setData call gets the per-entry values as a new ArrayList built
                            // from the mapped list, so the chart holds its own list object.
                            mBodiWeightXiaoHao.setChartType(2).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    calories.max()
                                ))
                            ).setBottomLabels(
                                arrayListOf(
                                    "周一",
                                    "周二",
                                    "周三",
                                    "周四",
                                    "周五",
                                    "周六",
                                    "周日"
                                )
                            ).setData(
                                TimeUtils.buildAxisLabels(
                                    calories.max()
                                )[TimeUtils.buildAxisLabels(calories.max()).size - 1].toInt(),
                                ArrayList(calories)
                            )
                        }

                        // Month layout: the count chart gets seven sparse labels whose last one is
                        // the number of entries, while the time and calorie charts label every
                        // entry; with 30 entries the count labels end in "30" and the others run
                        // from "1" to "30".
                        2 -> {
                            val dataCount = it.childList!!.map { bao -> bao.dataCount }
                            // Count scaling repeats the weekly rule, with a floor of 5 and the
                            // maximum taken from the last axis label.
                            mBodiWeightCount.setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                ))
                            ).setColors(
                                "#0D62FF",
                                intArrayOf(Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF"))
                            ).setBottomLabels(
                                arrayListOf(
                                    "1",
                                    "5",
                                    "10",
                                    "15",
                                    "20",
                                    "25",
                                    "${dataCount.size}"
                                )
                            ).setData(
                                TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                )[TimeUtils.buildAxisLabels(if (dataCount.max() >= 5) dataCount.max() else 5).size - 1].toInt(),
                                ArrayList(dataCount)
                            )

                            val duration = it.childList!!.map { bao -> bao.duration }
                            // Month duration chart uses type 3, with the same 600 fallback for a
                            // non-positive largest value as the weekly branch.
                            mBodiWeightTime.setChartType(3).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    duration.max()
                                ))
                            ).setBottomLabels(arrayListOf<String>().apply {
                                // One label per entry, numbered from 1, so the label count matches
                                // the data count.
                                for (index in duration.indices) {
                                    add("${index + 1}")
                                }
                            })
                                .setData(
                                    ((if (duration.max() > 0) duration.max() else null) ?: 600),
                                    ArrayList(duration)
                                )

                            val calories = it.childList!!.map { bao -> bao.calorie }
                            // Calories use labels and a maximum built from the raw largest value
                            // with no floor, as in the weekly branch.
                            mBodiWeightXiaoHao.setChartType(3).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    calories.max()
                                ))
                            ).setBottomLabels(arrayListOf<String>().apply {
                                for (index in calories.indices) {
                                    add("${index + 1}")
                                }
                            })
                                .setData(
                                    TimeUtils.buildAxisLabels(
                                        calories.max()
                                    )[TimeUtils.buildAxisLabels(calories.max()).size - 1].toInt(),
                                    ArrayList(calories)
                                )
                        }

                        // Year layout: all three charts get twelve fixed labels regardless of how
                        // many entries the child list holds, and the time and calorie charts use
                        // type 4.
                        3 -> {
                            val dataCount = it.childList!!.map { bao -> bao.dataCount }
                            mBodiWeightCount.setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                ))
                            ).setColors(
                                "#0D62FF",
                                intArrayOf(Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF"))
                            ).setBottomLabels(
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
                            ).setData(
                                TimeUtils.buildAxisLabels(
                                    if (dataCount.max() >= 5) dataCount.max() else 5
                                )[TimeUtils.buildAxisLabels(if (dataCount.max() >= 5) dataCount.max() else 5).size - 1].toInt(),
                                ArrayList(dataCount)
                            )

                            val duration = it.childList!!.map { bao -> bao.duration }
                            // Year duration chart uses type 4, again with a maximum of 600 when
                            // the largest duration is not positive.
                            mBodiWeightTime.setChartType(4).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    duration.max()
                                ))
                            ).setBottomLabels(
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
                            )
                                .setData(((if (duration.max() > 0) duration.max() else null) ?: 600), ArrayList(duration))

                            val calories = it.childList!!.map { bao -> bao.calorie }
                            mBodiWeightXiaoHao.setChartType(4).setYLabels(
                                ArrayList(TimeUtils.buildAxisLabels(
                                    calories.max()
                                ))
                            ).setBottomLabels(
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
                            )
                                .setData(
                                    TimeUtils.buildAxisLabels(
                                        calories.max()
                                    )[TimeUtils.buildAxisLabels(calories.max()).size - 1].toInt(),
                                    ArrayList(calories)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached through refreshInstance; it changes only the date range, keeping chartType and
     * cateId, and reloads at once instead of waiting for lazyLoadData, with the new report
     * arriving through the observer set in initView.
     */
    fun refresh(bigDate: Long, endDate: Long) {
        this.beginDate = bigDate
        this@FragmentOtherStatisticsChart.endDate = endDate
        LogUtils.log("xyz page1 刷新")
        loadData()
    }

    /**
     * The first load uses the dates read from the arguments in initView.
     */
    override fun lazyLoadData() {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the tracked instance only when it is this one, so destroying an older page keeps
        // the reference to a newer page.
        if (instance === this) instance = null
    }
}
