/*
 * Shows exercise-time or calorie details for one period picked from a list of start/end timestamp
 * pairs handed over in the intent bundle. initView reads the bundle, sets titles from jumpType,
 * sets up the item list and registers LiveData observers. updateTimeText formats the period label
 * and calls requestData, which starts the view model loads. The observers then fill in the total,
 * the bar chart and the item list. The arrow buttons change currentPosition and repeat
 * updateTimeText, so label and data always follow the same pair.
 */
package com.prilalin.sports.watch.ui.sports.circularRing

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseTimeQueryItemBean
import com.prilalin.sports.watch.databinding.ActivityDetailsDailyWeeklyConsumptionBinding
import com.prilalin.sports.watch.kt.DataKt
import com.prilalin.sports.watch.ui.adapter.ExerciseQueryAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.layoutManager
import unnamed.throttleClick

/**
 * 日、周、月的 时间 类型
 */
class DetailsDailyWeeklyConsumptionActivity : BaseVMActivity<WatchViewModel, ActivityDetailsDailyWeeklyConsumptionBinding>() {

    // 传递的tab
    private var tabList: ArrayList<Pair<Long, Long>>? = null
    /**
     * Index into tabList; updateTimeText ignores any value outside the list's indices.
     */
    private var currentPosition = 0

    private var jumpType: Int = 0  // 跳转类型 1：锻炼 2：消耗卡路里
    private var type = 1  // 类型 1：日 2：周 3：月 4：年

    override fun initView(savedInstanceState: Bundle?) {
        // If the bundle is missing, tabList stays null, so the label, the arrows and every data
        // request do nothing.
        intent.getBundleExtra("bundle")?.let { bundle ->
            tabList = bundle.getSerializable("tabList") as ArrayList<Pair<Long, Long>>
            // The key is read exactly as "currentPositon", so the sender must use that same
            // spelling or the index falls back to 0.
            currentPosition = bundle.getInt("currentPositon", 0)
            jumpType = bundle.getInt("jumpType", 0)
            type = bundle.getInt("type", 1)
        }

        initToolBar(binding.includeToolBar, "运动圆环")

        // A jumpType other than 1 or 2 keeps the "运动圆环" title, and requestData then loads nothing.
        when(jumpType){
            1 -> { // 锻炼
                binding.includeToolBar.tvBarCenter.text = "锻炼详情"
                binding.tvExerciseTime.text = "锻炼时长"
            }

            2->{ // 消耗卡路里
                binding.includeToolBar.tvBarCenter.text = "消耗详情"
                binding.tvExerciseTime.text = "消耗卡路里"
            }
        }

        // 测量明细
        binding.mRecyclerView.layoutManager(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        mAdapter = ExerciseQueryAdapter(type,jumpType)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener (::onItemClick )

        // First load, for the position the caller passed in.
        updateTimeText()

        // 每日数据
        mViewModel.exerciseTimeDaily.observe(this){
            it?.let {item->
                val exerciseList = item.list
                // An empty or null list only resets the total; the chart keeps whatever it drew
                // before.
                if (exerciseList.isNullOrEmpty()){
                    binding.tvHeartRateRange.text = "0"

                }else{
                    binding.tvHeartRateRange.text  = TimeUtils.formatDuration(exerciseList.sumOf {it.exerciseTime })
                    // The chart scale comes from the largest value: the last entry of the
                    // generated multiples becomes the chart maximum, with 1000 used when that
                    // entry is not an integer string. Exercise labels are then passed through
                    // ceilMinutesStrings.
                    val multiples = DataKt.generateMultiples(exerciseList.maxOfOrNull { it.exerciseTime } ?: 0)
                    val yLabels = TimeUtils.ceilMinutesStrings(multiples)
                    binding.mChartView.setChartType(type)
                        .setBarColor(Color.parseColor("#FFA23E"))
                        .setYLabels(ArrayList(yLabels))
                        .setData(multiples[multiples.size - 1].toIntOrNull() ?: 1000,ArrayList(exerciseList.map { it.exerciseTime }))
                }
            }
        }

        // 日消耗类型
        mViewModel.calorieReport.observe(this){
            it?.let {res->
                val calorieList = res.list
                if (calorieList.isNullOrEmpty()){
                    binding.tvHeartRateRange.text = "0千卡"
                }else{
                    binding.tvHeartRateRange.text  = "${calorieList.sumOf { it.calories }}千卡"
                    // Unlike the exercise chart, the calorie Y labels are the raw multiples, and
                    // the total is the plain sum with a 千卡 suffix.
                    val multiples = DataKt.generateMultiples(calorieList.maxOfOrNull { it.calories } ?: 0)
                    binding.mChartView.setChartType(type)
                        .setBarColor(Color.parseColor("#FF6E4D"))
                        .setYLabels(ArrayList(multiples))
                        .setData(multiples[multiples.size - 1].toIntOrNull() ?: 1000,ArrayList(calorieList.map { it.calories }))
                }
            }
        }


        //上一个
        binding.imgPrevious.throttleClick {
            tabList?.let {
                // This button moves toward higher indices. At the last index it shows a toast
                // instead, e.g. a size of 3 stops at index 2.
                if (currentPosition < it.size - 1) {
                    currentPosition ++
                    updateTimeText()
                } else {
                    ToastUtils.show("已至末尾")
                }
            }
        }
        //下一个
        binding.imgNext.throttleClick {
            tabList?.let {
                // This button moves toward index 0 and stops there with a toast.
                if (currentPosition > 0) {
                    currentPosition--
                    updateTimeText()
                }else{
                    ToastUtils.show("已至起始位")
                }
            }
        }

        // Fills the detail list under the chart. A null list leaves the previous items in place.
        mViewModel.exerciseTimeQuery.observe(this){
            it?.let {item->
                item.list?.let {list->
                    mAdapter.submitList(list)
                }
            }
        }
    }

    /** 运动时长 / 消耗卡路里 **/
    private lateinit var mAdapter: ExerciseQueryAdapter


    /** 跳转详情页面 **/
    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The item may be null. Its categoryId is then null, so the else branch opens the
        // daily-movement screen with id 0.
        val item = baseQuickAdapter.getItem(i) as ExerciseTimeQueryItemBean?
        when(type){
            // Only day and week views react to clicks; month and year clicks do nothing.
            1, 2->{  // 日详情、周详情
                when(item?.categoryId){
                    1, 2, 3->{ // 走向单日跑步、骑行界面
                        WatchNavigator.openDetailsSingleDayRunningCycling(this, item?.id ?: 0)
                    }
                    else ->{ // 走向详情日常活动界面
                        WatchNavigator.openDetailsDailyMovement(this, item?.id ?: 0)
                    }
                }
            }
        }
    }

    private fun updateTimeText() {
        tabList?.let { list ->
            if (currentPosition in list.indices) {  // 位置的判定
                val pair = list[currentPosition]
                // A type outside 1–4 leaves the label unchanged but still requests data.
                when(type){
                    1->{binding.tvTime.text = TimeUtils.formatChineseDate(pair.first)} // 天
                    2->{ // 周
                        binding.tvTime.text ="${TimeUtils.formatMonthDayChinese(pair.first)} - ${TimeUtils.formatMonthDayChinese(pair.second)}"
                    }
                    3->{binding.tvTime.text = TimeUtils.formatYearMonthChinese(pair.first)} // 月
                    // Shows only the year part of the pair that yearMonthPair returns for the
                    // start timestamp.
                    4->{binding.tvTime.text = TimeUtils.yearMonthPair(pair.first).first.toString()} // 年
                }
                //请求网络
                requestData(pair)
            }
        }
    }

    /**
     * 网络请求
     */
    private fun requestData(pair: Pair<Long, Long>) {
        // Each jumpType makes two loads: one fills the item list observed above, and the
        // period-specific one feeds the total and the chart.
        when(jumpType){
            1 -> { // 锻炼
                mViewModel.loadExerciseTimeRange(pair.first,pair.second,type)
                when (type) {
                    1 -> { // 日
                        mViewModel.loadExerciseTimeDaily(pair.first)
                    }

                    2 -> { // 周
                        mViewModel.loadExerciseTimeDailyRange(pair.first,pair.second)
                    }

                    3 ->{ // 月
                        // Month and year loads are keyed by the formatted start timestamp alone;
                        // pair.second is not used.
                        mViewModel.loadExerciseTimeMonthly(TimeUtils.formatYearMonth(pair.first))
                    }
                    4 ->{ // 年
                        mViewModel.loadExerciseTimeYear(TimeUtils.formatYear(pair.first))
                    }
                }
            }
            2->{ // 消耗卡路里
                mViewModel.loadExerciseTimeQuery(pair.first,pair.second,type)
                when (type) {
                    1 -> { // 日
                        mViewModel.loadCalorieByDay(pair.first)
                    }

                    2 -> { // 周
                        mViewModel.loadCalorieRange(pair.first,pair.second)

                    }

                    3 ->{ // 月
                        // As in the exercise branch, the month request uses the start timestamp
                        // formatted by formatYearMonth.
                        mViewModel.loadCalorieByMonth(TimeUtils.formatYearMonth(pair.first))

                    }
                    4 ->{ // 年
                        mViewModel.loadCalorieByYear(TimeUtils.formatYear(pair.first))

                    }
                }
            }
        }

    }
}
