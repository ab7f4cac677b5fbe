/*
 * Shows a detail screen for exercise duration or calories burned, with Day, Week, Month, Years and
 * All tabs. Each tab change runs updateTabs, which resets the views and calls loadForPeriod for
 * the active period. The stepsStat observer fills the list and then calls loadItemData for the
 * first row. The exerciseTimeDaily or calorieReport observer then writes the detail data into that
 * row. The All tab hides the list and instead adds a summary view, built from exerciseStatTotal,
 * into mFrameLayout.
 */
package com.prilalin.sports.watch.ui.sports.circularRing

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.StepsStatItemBean
import com.prilalin.sports.watch.databinding.ActivityDetailsExerciseConsumptionBinding
import com.prilalin.sports.watch.kt.WatchChildViewKT
import com.prilalin.sports.watch.ui.adapter.DetailsStepsAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.initLayoutManager
import unnamed.onDebouncedClick
import unnamed.setTopDrawable

/**
 * category and period are read by every load and observer method, so they must be set before any
 * request is made.
 */
class DetailsExerciseConsumptionActivity : BaseVMActivity<WatchViewModel, ActivityDetailsExerciseConsumptionBinding>() {

    /**
     * Created after category is read, because the adapter is built with that category.
     */
    var stepsAdapter: DetailsStepsAdapter? = null
    // 1=锻炼时长, 2=消耗
    private var category = 1
    // tab索引: 1=Day, 2=Week, 3=Month, 4=Years, 5=All
    private var period = 1

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "步数详情")
        // When the extra is missing, category stays 1 and the title texts set here are not
        // changed. A type other than 1 or 2 also leaves the titles unchanged.
        intent.getBundleExtra("bundle")?.let { bundle ->
            category = bundle.getInt("type", 1)
            when (category) {
                1 -> {
                    binding.tvTitle.text = "锻炼时长"
                    binding.tvTitle.setTopDrawable(R.drawable.ic_exercise_tt)
                    binding.includeToolBar.tvBarCenter.text = "锻炼时长"
                }
                2 -> {
                    binding.tvTitle.text = "消耗"
                    binding.tvTitle.setTopDrawable(R.drawable.ic_consumed_calories_tt)
                    binding.includeToolBar.tvBarCenter.text = "消耗"
                }
            }
            loadForPeriod(period)
        }

        binding.mRecyclerView.run {
            initLayoutManager(1)
            addItemDecoration(SpacesItemDecoration(12))
            // This line must stay after the bundle is read, or the adapter gets the default
            // category of 1.
            stepsAdapter = DetailsStepsAdapter(category)
            adapter = stepsAdapter
        }

        // Initialize tab selections
        updateTabs()

        // Every row's (beginDate, endDate) is passed on, together with the clicked index, so the
        // next screen gets the whole list of ranges and knows which one to open.
        stepsAdapter?.setOnItemClickListener { _, _, position ->
            stepsAdapter?.items?.map { Pair(it.beginDate, it.endDate) }?.let {
                WatchNavigator.openDetailsDailyWeeklyConsumption(this, ArrayList(it), position, category, period)
            }
        }

        // A null or empty list stops the chain here: no first-row request is made and the first
        // row is not marked as selected.
        mViewModel.stepsStat.observe(this) { listResp ->
            // 先更新列表
            stepsAdapter?.submitList(listResp?.list)

            // 加载第一项的数据
            if (stepsAdapter?.items.isNullOrEmpty().not() &&
                    stepsAdapter?.items?.get(0) != null) {
                // This request fills exerciseTimeDaily or calorieReport, depending on category.
                // Those observers then update row 0.
                loadItemData(stepsAdapter!!.items[0])
            }
        }

        // Fires only for category 1 requests. The row is changed in place and then set back at
        // index 0 so the adapter redraws it. An empty response leaves the row unchanged and not
        // selected.
        mViewModel.exerciseTimeDaily.observe(this) { exerciseTimeResp ->
            // 更新第一项的锻炼时间数据，并设置选中
            stepsAdapter?.let { adapter ->
                adapter.getItem(0)?.apply {
                    // The current period is stored in the row's type, so the row shows its data
                    // with the granularity of the tab that loaded it.
                    if (!exerciseTimeResp?.list.isNullOrEmpty()) {
                        this.timeList = exerciseTimeResp?.list
                        this.isChoose = true
                        this.type = period

                        // 更新第一项
                        adapter.set(0, this)
                    }
                }
            }
        }

        // Mirrors the exercise-time observer for category 2, storing calorieList instead of
        // timeList.
        mViewModel.calorieReport.observe(this) { calorieResp ->
            // 更新第一项的卡路里数据，并设置选中
            stepsAdapter?.let { adapter ->
                adapter.getItem(0)?.apply {
                    if (!calorieResp?.list.isNullOrEmpty()) {
                        this.calorieList = calorieResp?.list
                        this.isChoose = true
                        this.type = period

                        // 更新第一项
                        adapter.set(0, this)
                    }
                }
            }
        }

        // Each emission adds one more child view. updateTabs clears mFrameLayout before the next
        // load, so only emissions after the last tab change stay on screen.
        mViewModel.exerciseStatTotal.observe(this) { statTotal ->
            statTotal?.apply {
                if (category == 1) {
                    binding.mFrameLayout.addView(WatchChildViewKT.getTotalExerciseDataView(this@DetailsExerciseConsumptionActivity, this))
                } else if (category == 2) {
                    binding.mFrameLayout.addView(WatchChildViewKT.getTotalConsumptionData(this@DetailsExerciseConsumptionActivity, this))
                }
            }
        }

        // Tapping the tab that is already active is ignored, so no duplicate request is made.
        binding.tvDay.onDebouncedClick { if (period != 1) { period = 1; updateTabs() } }
        binding.tvWeek.onDebouncedClick { if (period != 2) { period = 2; updateTabs() } }
        binding.tvMonth.onDebouncedClick { if (period != 3) { period = 3; updateTabs() } }
        binding.tvYears.onDebouncedClick { if (period != 4) { period = 4; updateTabs() } }
        binding.tvAll.onDebouncedClick { if (period != 5) { period = 5; updateTabs() } }
    }

    /**
     * Only p chooses between the All case and the others. The non-All calls pass the period field,
     * which is the same value when called from this class.
     */
    fun loadForPeriod(p: Int) {
        when (category) {
            2 -> {
                when (p) {
                    // For category 2, All and the other periods call different ViewModel loaders
                    // than category 1 does. A category outside 1 and 2 makes no request.
                    5 -> mViewModel.loadExerciseStatAll()
                    else -> mViewModel.loadStepsStatTotal(period)
                }
            }
            1 -> {
                when (p) {
                    5 -> mViewModel.loadExerciseStatTotal()
                    else -> mViewModel.loadStepsStatYear(period)
                }
            }
        }
    }

    /**
     * The row's date fields are turned into the key each period needs. For example, Day uses
     * beginDate alone, Week uses beginDate and endDate, and Month and Years reduce beginDate with
     * TimeUtils. Period 5 has no branch, so nothing is loaded.
     */
    fun loadItemData(stepsStatItemBean: StepsStatItemBean) {
        when (category) {
            2 -> {
                when (period) {
                    1 -> mViewModel.loadCalorieByDay(stepsStatItemBean.beginDate)
                    2 -> mViewModel.loadCalorieRange(stepsStatItemBean.beginDate, stepsStatItemBean.endDate)
                    3 -> mViewModel.loadCalorieByMonth(TimeUtils.formatYearMonth(stepsStatItemBean.beginDate))
                    4 -> mViewModel.loadCalorieByYear(TimeUtils.formatYear(stepsStatItemBean.beginDate))
                }
            }
            1 -> {
                when (period) {
                    1 -> mViewModel.loadExerciseTimeDaily(stepsStatItemBean.beginDate)
                    2 -> mViewModel.loadExerciseTimeDailyRange(stepsStatItemBean.beginDate, stepsStatItemBean.endDate)
                    3 -> mViewModel.loadExerciseTimeMonthly(TimeUtils.formatYearMonth(stepsStatItemBean.beginDate))
                    4 -> mViewModel.loadExerciseTimeYear(TimeUtils.formatYear(stepsStatItemBean.beginDate))
                }
            }
        }
    }

    /**
     * Every call first returns all five tabs to transparent and restores the list view, and only
     * then highlights one tab.
     */
    private fun updateTabs() {
        // Reset backgrounds
        binding.tvDay.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        binding.tvYears.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        binding.tvAll.setBackgroundColor(android.graphics.Color.parseColor("#00000000"))
        binding.mRecyclerView.visibility = View.VISIBLE
        binding.mFrameLayout.apply {
            // Removing old summary views here stops results from an earlier All visit from
            // stacking up.
            removeAllViews()
            visibility = View.GONE
        }
        // Set active one
        when (period) {
            1 -> {
                loadForPeriod(period)
                binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
            2 -> {
                loadForPeriod(period)
                binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
            3 -> {
                loadForPeriod(period)
                binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
            4 ->{
                loadForPeriod(period)
                binding.tvYears.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
            else ->{
                // Any period other than 1–4 lands here, so it is shown as All, with the summary
                // container instead of the list.
                binding.mRecyclerView.visibility = View.GONE
                binding.mFrameLayout.apply {
                    removeAllViews()
                    visibility = View.VISIBLE
                }
                loadForPeriod(period)
                binding.tvAll.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
        }
    }
}
