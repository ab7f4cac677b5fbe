/*
 * Shows the running and cycling statistics page: a summary row plus charts for one week, month or
 * year, fetched through the shared view model. initView reads the newInstance arguments into
 * fields. lazyLoadData or setDateRange then call requestReport, which picks a view-model loader by
 * type. The otherWeekReport observer fills the summary and passes the child list to the weekly,
 * daily or monthly chart builder. Each builder maps the child items to value lists, scales a Y
 * axis through TimeUtils.axisScale and pushes labels and data into the chart views, while a static
 * reference to the newest instance lets refreshCurrent push a new date range.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseOtherWeekReportItemBean
import com.prilalin.sports.watch.databinding.FragmentStatisticsTableBinding
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView
import com.prilalin.sports.watch.weiget.SleepCurveGraphView
import unnamed.TimeUtils

/**
 * 跑骑行数据统计-表格
 */
class FragmentStatisticsTable : BaseFragment<WatchViewModel, FragmentStatisticsTableBinding>() {

    /**
     * Start of the requested period; for types 2 and 3 only this value picks the month or year,
     * and endDate is sent only for type 1.
     */
    private var beginDate: Long = 0   // 开始日期
    private var endDate: Long = 0     // 结束日期
    /**
     * Category code; 2 and 3 switch the pace title between average pace and average speed, and 3
     * also hides the cadence row for types 1 and 2.
     */
    private var cateId: Int = 0
    /**
     * View mode: 1 plots seven weekday buckets, 2 plots day-of-month buckets and 3 plots twelve
     * monthly buckets; any other value neither requests nor draws anything.
     */
    private var type: Int = 1

    companion object{
        /**
         * Newest fragment made by newInstance; each call overwrites it, and onDestroy clears it
         * only when it still points at the fragment being destroyed.
         */
        private var instance: FragmentStatisticsTable? = null

        /**
         * Puts all four values in the arguments bundle, which initView reads back later, and
         * records the new fragment as the target of refreshCurrent.
         */
        fun newInstance(beginDate: Long, endDate: Long, type: Int,cateId: Int): FragmentStatisticsTable {
            return FragmentStatisticsTable().apply {
                instance = this
                val args = Bundle().apply {
                    putLong("beginDate", beginDate)
                    putLong("endDate", endDate)
                    putInt("type", type)
                    putInt("cateId", cateId)
                }
                arguments = args
            }
        }

        /**
         * Does nothing if no fragment exists or the last one was destroyed. Otherwise it re-requests the report
         * for the new range on the last instance.
         */
        fun refreshCurrent(beginDate: Long, endDate: Long){
            instance?.setDateRange(beginDate,endDate)
        }
    }

    // ---------------- 页面启动 ----------------
    override fun initView(savedInstanceState: Bundle?) {
        // 获取参数
        requireArguments().let {
            // These fallbacks apply only when a key is absent; newInstance always writes all four
            // keys.
            beginDate = it.getLong("beginDate", System.currentTimeMillis())
            endDate   = it.getLong("endDate", System.currentTimeMillis())
            type      = it.getInt("type", 1)
            cateId    = it.getInt("cateId", 0)
        }

        // 监听数据返回
        mViewModel.otherWeekReport.observe(this) { data ->
            data?.let {
                // 计算累计数据
                binding.tvSportsCount.text    = "${data.dataCount}次"
                binding.tvSportsDistance.text = TimeUtils.formatKilometers(data.distance.toDouble())
                binding.tvSportsTime.text     = TimeUtils.formatDuration(data.duration)
                binding.tvSportsStepFrequency.text     = "${data.cadence}步/分"

                // Charts and the pace and cadence rows change only when there are child buckets;
                // an empty or null list updates just the summary and leaves the charts and row
                // visibility from the previous response. This guard also keeps the chart builders'
                // max() calls off an empty list, where they would throw.
                if (!data.childList.isNullOrEmpty()){

                    binding.mRelativeStep.visibility = View.VISIBLE
                    binding.mRelativePace.visibility = View.VISIBLE
                    // For a cateId other than 2 or 3, the pace title and value keep whatever they
                    // showed before.
                    if (cateId == 2) {
                        binding.tvPaceTitle.text = "平均配速"
                        binding.tvSportPace.text = data.pace
                    } else if (cateId == 3) {
                        binding.tvPaceTitle.text = "平均时速"
                        binding.tvSportPace.text = data.pace
                    }

                    // 计算表格数据
                    when(type){
                        // Both rows were already made visible above; cateId 3 hides the cadence
                        // row and leaves the pace row shown.
                        1 -> {
                            if (cateId == 2) {
                                binding.mRelativeStep.visibility = View.VISIBLE
                                binding.mRelativePace.visibility = View.VISIBLE
                            } else if (cateId == 3) {
                                binding.mRelativeStep.visibility = View.GONE
                            }
                            showWeeklyCharts(data.childList)
                        }
                        2 -> {
                            if (cateId == 2) {
                                binding.mRelativeStep.visibility = View.VISIBLE
                                binding.mRelativePace.visibility = View.VISIBLE
                            } else if (cateId == 3) {
                                binding.mRelativeStep.visibility = View.GONE
                            }
                            showDailyCharts(data.childList)
                        }
                        // The monthly builder draws no pace or cadence chart, so both rows are
                        // hidden whatever the category.
                        3 -> {
                            binding.mRelativeStep.visibility = View.GONE
                            binding.mRelativePace.visibility = View.GONE
                            showMonthlyCharts(data.childList)
                        }
                    }

                }

            }
        }

    }

    /**
     * Relies on the fields filled in initView; without them it would send type 1 with both dates
     * at 0.
     */
    override fun lazyLoadData() {
        requestReport()
    }

    private fun requestReport() {

        // Each branch calls a different loader whose result arrives on otherWeekReport; types
        // other than 1 to 3 send nothing.
        when(type){
            1 -> {
                mViewModel.loadOtherWeekReportRange(cateId, beginDate, endDate)
            }
            2 -> {
                // Month view: only the month formatted from beginDate is sent, so endDate has no
                // effect here.
                mViewModel.loadOtherWeekReport(cateId, TimeUtils.formatYearMonth(beginDate))
            }
            3 -> {
                // Year view: the first element of the pair from TimeUtils.monthRange(beginDate) is
                // sent as a string.
                mViewModel.loadOtherWeekReportYear(cateId, TimeUtils.monthRange(beginDate).first.toString())
            }
        }


    }

    /**
     * Updates only the date fields, keeping type and cateId, and re-requests at once; the
     * arguments bundle still holds the dates from newInstance.
     */
    fun setDateRange(startDate: Long, endDate: Long){
        beginDate = startDate
        this.endDate = endDate
        requestReport()
    }

    /**
     * 图表数据-日
     */
    fun showDailyCharts(rec: ArrayList<ExerciseOtherWeekReportItemBean>){
        // 次数
        val stepValues = rec.map { it.dataCount }
        // Raises the axis top to at least 5 so small counts still get a usable scale: a max of 2
        // becomes 5 and a max of 12 stays 12. axisScale then turns it into tick labels, and the
        // last label becomes the chart maximum.
        val maxStepValue = stepValues.max().let {
            if (it < 5) 5 else it
        }
        val stepSegment = TimeUtils.axisScale(maxStepValue)
        // Sparse day markers are followed by the bucket count, so a 31-item list ends with the
        // label 31.
        val stepXTitle = arrayListOf("1", "5", "10", "15", "20", "25", stepValues.size.toString())
        binding.mBodiWeightCount
            .setYLabels(ArrayList(stepSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(stepXTitle))
            .setData(stepSegment.last().toInt(), ArrayList(stepValues))

        // 距离
        val distanceValues = rec.map { it.distance }
        val maxDistanceValue = distanceValues.max().let {
            if (it < 5) 5 else it
        }
        val distanceSegment = TimeUtils.axisScale(maxDistanceValue)
        val distanceXTitle = arrayListOf("1", "5", "10", "15", "20", "25", distanceValues.size.toString())
        binding.mBodiWeightDistance
            .setYLabels(ArrayList(distanceSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXTitle))
            .setData(distanceSegment.last().toInt(), ArrayList(distanceValues))

        // 配速
        val paceValues = rec.map {
            val distance = it.distance
            if (distance > 0) {
                val timeMs = it.duration
                // Duration is divided by distance in thousands, then by 60, and toInt truncates
                // the result: 1800 and 5000 give 1800 / 5.0 / 60 = 6. Items with zero distance
                // plot 0 instead of dividing by zero.
                val pace = (timeMs / (distance.toFloat() / 1000)) / 60
                pace.toInt()
            } else {
                0
            }
        }
        val maxPaceValue = paceValues.max().let {
            if (it < 5) 5 else it
        }
        val paceSegment = TimeUtils.axisScale(maxPaceValue)
        val paceXTitle = arrayListOf("1", "5", "10", "15", "20", "25", paceValues.size.toString())
        binding.mBodiWeightPace
            .setYLabels(ArrayList(paceSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(paceXTitle))
            .setData(paceSegment.last().toInt(), ArrayList(paceValues))

        // 时长
        val timeValues = rec.map { it.duration }
        val maxTimeValue = timeValues.max()
        val timeSegment = TimeUtils.axisScale(maxTimeValue)
        val timeXTitle = ArrayList<String>().apply {
            for (i in timeValues.indices) {
                add((i + 1).toString())
            }
        }
        // Unlike the other charts, the data maximum here is the largest raw duration, not the top
        // axis label. It falls back to 600 when every duration is 0 or less, and the X labels
        // number every bucket from 1.
        binding.mBodiWeightTime
            .setChartType(3)
            .setYLabels(ArrayList(timeSegment))
            .setBottomLabels(ArrayList(timeXTitle))
            .setData(timeValues.maxOrNull()?.takeIf { it > 0 } ?: 600,ArrayList(timeValues))

        // 步频
        val cadenceValues = rec.map { it.cadence }
        // There is no floor of 5 here, so the axis comes straight from the largest cadence.
        val maxCadenceValue = cadenceValues.max()
        val cadenceSegment = TimeUtils.axisScale(maxCadenceValue)
        val cadenceXTitle = ArrayList<String>().apply {
            for (i in cadenceValues.indices) {
                add((i + 1).toString())
            }
        }
        binding.mBodiWeightStepFrequency
            .setChartType(3)
            .setYLabels(ArrayList(cadenceSegment))
            .setBottomLabels(ArrayList(cadenceXTitle))
            .setData(cadenceSegment.last().toInt(), ArrayList(cadenceValues))
    }

    /**
     * 图表数据-周
     */
    fun showWeeklyCharts(rec: ArrayList<ExerciseOtherWeekReportItemBean>){
        // 次数
        val stepValues = rec.map { it.dataCount }
        val maxStepValue = stepValues.max().let {
            if (it < 5) 5 else it
        }
        val stepSegment = TimeUtils.axisScale(maxStepValue)
        // Seven fixed weekday labels, Monday first, used whatever the list length.
        val stepXTitle = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
        binding.mBodiWeightCount.setYLabels(ArrayList(stepSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(stepXTitle))
            .setData(stepSegment.last().toInt(), ArrayList(stepValues))


        // 距离
        val distanceValues = rec.map { it.distance }
        val maxDistanceValue = distanceValues.max().let {
            if (it < 5) 5 else it
        }
        val distanceSegment = TimeUtils.axisScale(maxDistanceValue)
        val distanceXTitle = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
        binding.mBodiWeightDistance.setYLabels(ArrayList(distanceSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXTitle))
            .setData(distanceSegment.last().toInt(), ArrayList(distanceValues))

        // 配速
        val paceValues = rec.map {
            val distance = it.distance
            if (distance > 0) {
                val timeMs = it.duration
                // Same pace arithmetic as the daily view, with zero-distance items plotted as 0.
                val pace = (timeMs / (distance.toFloat() / 1000)) / 60
                pace.toInt()
            } else {
                0
            }
        }
        val maxPaceValue = paceValues.max().let {
            if (it < 5) 5 else it
        }
        val paceSegment = TimeUtils.axisScale(maxPaceValue)
        val paceXTitle = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
        binding.mBodiWeightPace.setYLabels(ArrayList(paceSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(paceXTitle))
            .setData(paceSegment.last().toInt(), ArrayList(paceValues))

        // 步频
        val cadenceValues = rec.map { it.cadence }
        val maxCadenceValue = cadenceValues.max()
        val cadenceSegment = TimeUtils.axisScale(maxCadenceValue)
        val cadenceXTitle = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
        // The weekly cadence and time charts use chart type 2, while the daily and monthly views
        // pass 3.
        binding.mBodiWeightStepFrequency.setChartType(2)
            .setYLabels(ArrayList(cadenceSegment))
            .setBottomLabels(ArrayList(cadenceXTitle))
            .setData(cadenceSegment.last().toInt(), ArrayList(cadenceValues))


        // 时长
        val timeValues = rec.map { it.duration }
        val maxTimeValue = timeValues.max()
        val timeSegment = TimeUtils.axisScale(maxTimeValue)
        val timeXTitle = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
        // As in the daily view, the data maximum is the largest duration, or 600 when none is
        // positive.
        binding.mBodiWeightTime.setChartType(2)
            .setYLabels(ArrayList(timeSegment))
            .setBottomLabels(ArrayList(timeXTitle))
            .setData(timeValues.maxOrNull()?.takeIf { it > 0 } ?: 600,ArrayList(timeValues))
    }

    /**
     * 图表数据-月
     */
    fun showMonthlyCharts(rec: ArrayList<ExerciseOtherWeekReportItemBean>){
        // 次数
        val stepValues = rec.map { it.dataCount }
        val maxStepValue = stepValues.max().let {
            if (it < 5) 5 else it
        }
        val stepSegment = TimeUtils.axisScale(maxStepValue)
        // Twelve fixed labels, 1 to 12, for the year view.
        val stepXTitle = arrayListOf("1","2","3","4","5","6","7","8","9","10","11","12")
        // This count chart uses the #0D62FF colour set, while every other setColors call in this
        // class uses #00D1EB.
        binding.mBodiWeightCount.setYLabels(ArrayList(stepSegment))
            .setColors("#0D62FF", intArrayOf(Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF")))
            .setBottomLabels(stepXTitle)
            .setData(stepSegment.last().toInt(), ArrayList(stepValues))


        // 距离
        val distanceValues = rec.map { it.distance }
        val maxDistanceValue = distanceValues.max().let {
            if (it < 5) 5 else it
        }
        val distanceSegment = TimeUtils.axisScale(maxDistanceValue)
        val distanceXTitle = arrayListOf("1","2","3","4","5","6","7","8","9","10","11","12")
        binding.mBodiWeightDistance.setYLabels(ArrayList(distanceSegment))
            .setColors("#00D1EB", intArrayOf(Color.parseColor("#2600D1EB"), Color.parseColor("#0000D1EB")))
            .setBottomLabels(ArrayList(distanceXTitle))
            .setData(distanceSegment.last().toInt(), ArrayList(distanceValues))

        // 时长
        val timeValues = rec.map { it.duration }
        val maxTimeValue = timeValues.max()
        val timeSegment = TimeUtils.axisScale(maxTimeValue)
        val timeXTitle = arrayListOf("1","2","3","4","5","6","7","8","9","10","11","12")
        binding.mBodiWeightTime.setChartType(3)
            .setYLabels(ArrayList(timeSegment))
            .setBottomLabels(ArrayList(timeXTitle))
            .setData(timeValues.maxOrNull()?.takeIf { it > 0 } ?: 600,ArrayList(timeValues))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older fragment's destruction from clearing the reference to
        // a newer one created since.
        if (instance === this) instance = null
    }
}
