/*
 * Shows step statistics as a list for one of four time granularities, selected by tabs. A tab tap
 * stores statType, restyles the tabs and requests the stat list. When that list arrives, the first
 * row is selected and its report is requested. Each report stream is applied only while statType
 * matches its granularity, and the report is copied into the selected row, so rows keep their
 * chart data. selectedPosition and pendingItem are shared by the click handler, the loader and the
 * report handler, and loadItemData must set pendingItem before its reply is handled.
 */
package com.prilalin.sports.watch.ui.sports.circularRing

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.StepsDailyReportBean
import com.prilalin.sports.watch.bean.StepsStatItemBean
import com.prilalin.sports.watch.databinding.ActivityDetailsStepsBinding
import com.prilalin.sports.watch.ui.adapter.DetailsStepsAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.setupLinearLayout
import unnamed.onClick

/**
 * 步数详情页
 */
class DetailsStepsActivity : BaseVMActivity<WatchViewModel, ActivityDetailsStepsBinding>() {

    /** 1=日 2=周 3=月 4=年 */
    private var statType = 1
    private var adapter: DetailsStepsAdapter? = null
    /**
     * Index in the adapter items of the selected row. A row click sets it, and it resets to 0
     * whenever a new stat list arrives.
     */
    private var selectedPosition = 0
    /**
     * Row whose report was requested most recently. It is cleared once a report fills that row.
     */
    private var pendingItem: StepsStatItemBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "步数详情")

        binding.mRecyclerView.setupLinearLayout(LinearLayoutManager.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(12))
        adapter = DetailsStepsAdapter()
        binding.mRecyclerView.adapter = adapter
        // Also makes the first stat request, for the default day granularity.
        refreshStatTabs()

        adapter?.setOnItemClickListener { adapter, _, position ->
            val beanSel = adapter.getItem(position) as? StepsStatItemBean
            selectedPosition = position
            // A row with an empty list has no report yet, so one is requested and the selection
            // mark waits for applyDailyReport. A row that already has data only moves the mark,
            // with no new request.
            if (beanSel?.list.isNullOrEmpty()) {
                if (beanSel != null) {
                    loadItemData(beanSel)
                }
            } else {
                // 已有数据时只切换选中状态
                this.adapter?.let { listAdapter ->
                    val mList = ArrayList<StepsStatItemBean>()
                    listAdapter.items.forEachIndexed { index, obj ->
                        obj.isChoose = index == selectedPosition
                    }
                    mList.addAll(listAdapter.items)
                    // A new list object holding the same row objects, whose isChoose flags were
                    // changed in place above, is submitted so the adapter redraws the selection.
                    listAdapter.submitList(mList)
                }
            }
        }

        // Each tab ignores taps on the granularity already active, so the list is not reloaded
        // needlessly.
        binding.tvDay.onClick {
            if (statType != 1) {
                statType = 1
                refreshStatTabs()
            }
        }
        binding.tvWeek.onClick {
            if (statType != 2) {
                statType = 2
                refreshStatTabs()
            }
        }
        binding.tvMonth.onClick {
            if (statType != 3) {
                statType = 3
                refreshStatTabs()
            }
        }
        binding.tvYears.onClick {
            if (statType != 4) {
                statType = 4
                refreshStatTabs()
            }
        }

        mViewModel.stepsStat.observe(this) { item ->
            adapter?.let { detailAdapter ->
                detailAdapter.submitList(null)
                detailAdapter.submitList(item?.list)
                val listAdapter = detailAdapter.items
                if (!listAdapter.isNullOrEmpty()) {
                    // Every new stat list moves the selection back to the first row and loads that
                    // row's report.
                    selectedPosition = 0
                    val bean: StepsStatItemBean? = detailAdapter.items?.get(0)
                    if (bean != null) {
                        loadItemData(bean)
                    }
                }
            }
        }
        // A report for one granularity that arrives after the user has switched tabs is ignored by
        // this check.
        mViewModel.stepsDailyDetail.observe(this) { dailyReport ->
            if (statType == 1) applyDailyReport(dailyReport)
        }
        mViewModel.stepsRangeReport.observe(this) { item ->
            if (statType == 2) applyDailyReport(item)
        }
        mViewModel.stepsMonthlyReport.observe(this) { item ->
            if (statType == 3) applyDailyReport(item)
        }
        mViewModel.stepsYearReport.observe(this) { item ->
            if (statType == 4) applyDailyReport(item)
        }
        binding.ivRanksLists.onClick {
            WatchNavigator.selectMainPage(this, 1)
        }
    }

    /**
     * 根据当前时间粒度加载所选条目的数据
     */
    private fun loadItemData(bean: StepsStatItemBean) {
        // Stored before the request so that applyDailyReport can match the reply to this exact row
        // object.
        pendingItem = bean
        // Week queries use both dates. Month and year send a period string formatted from
        // beginDate only.
        when (statType) {
            1 -> mViewModel.loadStepsDailyDetail(bean.beginDate)
            2 -> mViewModel.loadStepsRange(bean.beginDate, bean.endDate)
            3 -> mViewModel.loadStepsMonthlyReport(TimeUtils.formatYearMonth(bean.beginDate))
            4 -> mViewModel.loadStepsYearReport(TimeUtils.formatYear(bean.beginDate))
        }
    }

    /**
     * 把返回的报表数据回填到当前选中的 StepsStatItemBean，
     * 复用列表 item 承载图表数据。
     */
    private fun applyDailyReport(dailyReport: StepsDailyReportBean?) {
        adapter ?: return
        val mList = ArrayList<StepsStatItemBean>()
        adapter?.items?.forEachIndexed { index, obj ->
            val bean = obj
            if (index == selectedPosition) {
                // The selected row records the current granularity and the selection mark even
                // when the report is empty and its list stays empty.
                bean.type = statType
                bean.isChoose = true
                // The report goes to the selected row only if that row made the latest request.
                // It only fills a row whose list is still empty, so data already held by that row
                // is never overwritten.
                if (dailyReport != null && !dailyReport.list.isNullOrEmpty() && bean.list.isNullOrEmpty() && bean === pendingItem) {
                    // From now on the row has data, so clicking it again only moves the selection
                    // and makes no request.
                    bean.list = dailyReport.list
                    pendingItem = null
                }
            } else {
                bean.isChoose = false
            }
        }
        // Relies on items being non-null here, because the adapter was checked above.
        mList.addAll(adapter?.items!!)
        adapter?.submitList(mList)
    }

    private fun refreshStatTabs() {
        mViewModel.loadStepsStat(statType)
        // All four tabs are made transparent first, so only the active tab keeps the rounded
        // background. The else branch covers year and any other value.
        binding.tvDay.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvYears.setBackgroundColor(Color.parseColor("#00000000"))
        when (statType) {
            1 -> binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            2 -> binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            3 -> binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            else -> binding.tvYears.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
        }
    }
}
