/*
 * Shows running statistics for one date range taken from a list of (start, end) pairs passed in
 * the intent's "bundle" extra. Two pager pages show the range: a statistics table and a records
 * list. initView reads the list, index, category and time type, then builds both fragments for the
 * selected range. The arrow buttons move currentPosition, push the new range to both fragment
 * classes and redraw the header. The popup only switches the pager page, and pageType tracks the
 * pager's current item.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityRunningWeeklyMonthlyStatisticsBinding
import com.prilalin.sports.watch.ui.sports.runningCycling.fragment.VMFragmentStatisticsTable
import com.prilalin.sports.watch.ui.sports.runningCycling.fragment.VMFragmentWeeklyMonthlyStatisticalRecords
import com.google.gson.Gson
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.onClick

/**
 * 跑步的周、月、年统计界面，页面类型有两种：
 *      01、统计
 *      02、运动记录
 *
 *
 * 此界面需要一个参数 type ：
 *      01、type = 1 :周统计
 *      02、type = 2 :月统计
 *      03、type = 3 :年统计，不显示页面类型的切换
 */
class RunningWeeklyMonthlyStatisticsActivity : BaseVMActivity<WatchViewModel, ActivityRunningWeeklyMonthlyStatisticsBinding>() {

    ///////////////////////////////////////////////////////////////////
    /**
     * 当前页面的类型：
     *      01、0 - 统计
     *      02、1 - 运动记录
     */
    private var pageType = 0

    /**
     * 当前滑动的范围列表
     */
    private var tabList: java.util.ArrayList<Pair<Long, Long>>? = null

    /**
     * 当前滑动的范围的下标
     */
    private var currentPosition = 0


    ///////////////////////////////////////////////////////////////////
    /**
     * 跑步类型
     */
    private var cateId = 0

    /**
     * 当前时间类型
     */
    private var type = 1

    /**
     * Attaches a two-item list popup under v, where index 0 picks the statistics page and 1 picks
     * the records page. Choosing the page already shown does nothing, so the label and pager
     * change only on a real switch.
     */
    private fun showPageTypeMenu(v: View) {
        XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(v)
                .asAttachList(arrayOf("统计", "运动记录"), null, { i, _ ->
                    if (i == 0) {
                        if (pageType != 0) {
                            pageType = 0
                            binding.tvPageType.text = "统计"
                            binding.mViewPager.currentItem = pageType
                        }
                    } else {
                        if (pageType != 1) {
                            pageType = 1
                            binding.tvPageType.text = "运动记录"
                            binding.mViewPager.currentItem = pageType
                        }
                    }
                }, 0, 0)
                .show()
    }


    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "统计")

        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            // The keys are read exactly as spelled here, so the sender must use the same keys.
            // Missing values default to index 0, cateId 0 and type 1 (weekly).
            tabList = bundle.getSerializable("tabList") as ArrayList<Pair<Long, Long>>
            currentPosition = bundle.getInt("currentPositon", 0)
            cateId = bundle.getInt("cateId", 0)
            type = bundle.getInt("type", 1)


            Logger2.log("mTabList = ${Gson().toJson(tabList)}   mCurrentPosition = $currentPosition" +
                    "  mCateId = $cateId   type = $type")
        }

        // 设置头部的显示
        updateHeader()

        // 设置切换的数据
        val fragments = ArrayList<Fragment>()

        // When there is no bundle, tabList stays null and both fragments get 0L as start and end.
        // Both fragments start on the same range at currentPosition.
        val startTime = tabList?.get(currentPosition)?.first ?: 0L
        val endTime = tabList?.get(currentPosition)?.second ?: 0L
        fragments.add(VMFragmentStatisticsTable.newInstance(startTime, endTime, type,cateId))

        val startTime1 = tabList?.get(currentPosition)?.first ?: 0L
        val endTime1 = tabList?.get(currentPosition)?.second ?: 0L
        fragments.add(VMFragmentWeeklyMonthlyStatisticalRecords.newInstance(startTime1, endTime1, type,cateId))
        val myBaseFragmentPagerAdapter = MyBaseFragmentPagerAdapter(fragments, supportFragmentManager)
        binding.mViewPager.adapter = myBaseFragmentPagerAdapter

        pageType = 0
        binding.tvPageType.text = "统计"

        // "Next" lowers the index, so index 0 is treated as the end of the list. For example, with
        // three ranges at index 1, Next moves to 0, and pressing it again shows the end toast.
        // Nothing happens when tabList is null.
        binding.imgNext.onClick {
            if (tabList != null) {
                if (currentPosition > 0) {
                    currentPosition -= 1
                    // The new range is handed to each fragment class through its own call, not
                    // through the instances in fragments, and the header is then redrawn from the
                    // new index.
                    VMFragmentStatisticsTable.refreshDateRange(tabList!![currentPosition].first, tabList!![currentPosition].second)
                    VMFragmentWeeklyMonthlyStatisticalRecords.updateCurrentDateRange(tabList!![currentPosition].first, tabList!![currentPosition].second)
                    updateHeader()
                } else ToastUtils.show("已至末尾")
            }
        }

        binding.imgPrevious.onClick {
            if (tabList != null) {
                // "Previous" raises the index up to size - 1. With three ranges, it stops at index
                // 2 and shows the start toast.
                if (currentPosition < tabList!!.size - 1) {
                    currentPosition += 1
                    VMFragmentStatisticsTable.refreshDateRange(tabList!![currentPosition].first, tabList!![currentPosition].second)
                    VMFragmentWeeklyMonthlyStatisticalRecords.updateCurrentDateRange(tabList!![currentPosition].first, tabList!![currentPosition].second)
                    updateHeader()
                } else ToastUtils.show("已至起始位")
            }
        }

        binding.mRelativeSwitch.onClick {
            showPageTypeMenu(binding.mRelativeSwitch)
        }
    }

    /**
     * 设置头部显示的数据
     */
    private fun updateHeader() {
        // Makes the page switch visible again before the when, so only the yearly case (type 3)
        // hides it.
        binding.mRelativeSwitch.visibility = View.VISIBLE

        tabList?.let {
            when (type) {
                1 -> {
                    binding.includeToolBar.tvBarCenter.text = "周统计"
                    // The weekly header shows both ends of the range, each formatted by
                    // TimeUtils.formatDate.
                    binding.tvTime.text = "${TimeUtils.formatDate(it[currentPosition].first)} - ${TimeUtils.formatDate(it[currentPosition].second)}"
                }
                2 -> {
                    binding.includeToolBar.tvBarCenter.text = "月统计"
                    binding.tvTime.text = "月"
                    // This replaces the "月" set just above, so the header shows the year and month
                    // of the range start.
                    binding.tvTime.text = TimeUtils.formatYearMonthChinese(it[currentPosition].first)
                }
                3 -> {
                    binding.includeToolBar.tvBarCenter.text = "年统计"
                    binding.mRelativeSwitch.visibility = View.GONE
                    binding.tvTime.text = "年"
                    // Shows the first element of the pair that TimeUtils.yearMonthPair returns for
                    // the range start, turned into an Int and then into text. This replaces the
                    // "年" set just above.
                    binding.tvTime.text = TimeUtils.yearMonthPair(it[currentPosition].first).first.toInt().toString()
                }
            }
        }

    }
}
