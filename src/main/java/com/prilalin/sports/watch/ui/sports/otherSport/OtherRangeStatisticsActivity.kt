/*
 * Shows statistics for one sport category over a chosen time range, in a two-page pager with a
 * chart page and a record page. The "bundle" intent extra supplies an ordered list of (start, end)
 * ranges, a starting index, a category id and a range type. Both pages are built for the current
 * range. The arrow buttons then move currentPosition through tabList, push the new range into both
 * page classes and refresh the time label. A popup menu switches the pager between the two pages,
 * and pageIndex records which one is selected.
 */
package com.prilalin.sports.watch.ui.sports.otherSport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityRangeStatisticsBinding
import com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment.VMFragmentOtherStatisticsChart
import com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment.VMFragmentOtherStatisticsRecord
import com.google.gson.Gson
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.clickWithDelay

/**
 * Description: 统计
 */
class OtherRangeStatisticsActivity: BaseVMActivity<WatchViewModel, ActivityRangeStatisticsBinding>() {

    /**
     * Each Pair is the start and end of one range. If the bundle is absent this stays null, and
     * then the arrow buttons and updateTimeLabel do nothing.
     */
    private var tabList: ArrayList<Pair<Long, Long>>? = null
    /**
     * Index into tabList of the range being shown; it is read from the bundle under the key
     * "currentPositon", spelled as it stands.
     */
    private var currentPosition = 0

    private var cateId = 0 // 运动id
    private var pageIndex: Int = 0
    /**
     * Chooses the label format in updateTimeLabel: 1 for week, 2 for month, 3 for year; any other
     * value leaves the labels unchanged.
     */
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "统计")
        intent.getBundleExtra("bundle")?.let {
            tabList = it.getSerializable("tabList") as ArrayList<Pair<Long, Long>>
            currentPosition = it.getInt("currentPositon", 0)
            cateId = it.getInt("cateId",0)
            type = it.getInt("type", 1)
            Logger2.log("mTabList = ${Gson().toJson(tabList)}   mCurrentPosition = $currentPosition  mCateId = $cateId   type = $type")
        }

        updateTimeLabel()

        binding.apply {
            mViewPager.adapter = MyBaseFragmentPagerAdapter(ArrayList<Fragment>().apply {
                // With a null tabList both pages receive 0 as start and end; otherwise they get
                // the pair at currentPosition.
                add(VMFragmentOtherStatisticsChart.newInstance(tabList?.get(currentPosition)?.first?:0, tabList?.get(currentPosition)?.second?:0, type ,cateId))
                add(VMFragmentOtherStatisticsRecord.newInstance(tabList?.get(currentPosition)?.first?:0, tabList?.get(currentPosition)?.second?:0, type ,cateId))
            }, supportFragmentManager)
            pageIndex = 0
            tvPageType.text = "统计"

            // Moves toward index 0: with currentPosition 1 a tap shows range 0, and a second tap
            // only shows the toast.
            imgNext.clickWithDelay {
                tabList?.let {
                    if (currentPosition > 0) {
                        currentPosition -= 1
                        // Both page classes are updated with the same start and end before the
                        // label is refreshed, so the pages and the label show one range.
                        VMFragmentOtherStatisticsChart.refreshInstance(it[currentPosition].first, it[currentPosition].second)
                        VMFragmentOtherStatisticsRecord.updateDates(it[currentPosition].first, it[currentPosition].second)
                        updateTimeLabel()
                    } else {
                        ToastUtils.showToast("已至末尾")
                    }
                }
            }

            // Moves toward the last index: with five ranges it stops at 4 and shows the toast on
            // further taps.
            imgPrevious.clickWithDelay {
                tabList?.let {
                    if (currentPosition < it.size - 1) {
                        currentPosition += 1
                        VMFragmentOtherStatisticsChart.refreshInstance(it[currentPosition].first, it[currentPosition].second)
                        VMFragmentOtherStatisticsRecord.updateDates(it[currentPosition].first, it[currentPosition].second)
                        updateTimeLabel()
                    } else {
                        ToastUtils.showToast("已至起始位")
                    }
                }
            }

            mRelativeSwitch.clickWithDelay {
                showPageTypeMenu(binding.mRelativeSwitch)
            }
        }
    }

    private fun updateTimeLabel() {
        // Made visible on every call because only the year case hides it.
        binding.mRelativeSwitch.visibility = View.VISIBLE
        tabList?.let {
            when (type) {
                1 -> {
                    binding.includeToolBar.tvBarCenter.text = "周统计"
                    binding.tvTime.text = "${TimeUtils.formatMonthDayChinese(it[currentPosition].first)} - ${TimeUtils.formatMonthDayChinese(it[currentPosition].second)}"
                }
                2 -> {
                    binding.includeToolBar.tvBarCenter.text = "月统计"
                    binding.tvTime.text = "月"
                    // Replaces the placeholder set on the line above, so the label ends up as the
                    // formatted month of the range start.
                    binding.tvTime.text = TimeUtils.formatYearMonthChinese(it[currentPosition].first)
                }
                3 -> {
                    binding.includeToolBar.tvBarCenter.text = "年统计"
                    binding.mRelativeSwitch.visibility = View.GONE
                    binding.tvTime.text = "年"
                    // Keeps only the year part of the range start, converted through Int to drop
                    // any fractional formatting.
                    binding.tvTime.text = TimeUtils.yearMonthPair(it[currentPosition].first).first.toInt().toString()
                }
            }
        }
    }

    /**
     * Shows a list anchored at the given view. Choosing position 0 selects the chart page and any
     * other position selects the record page. Choosing the page already shown changes nothing.
     */
    private fun showPageTypeMenu(view: View?) {
        XPopup.Builder(this@OtherRangeStatisticsActivity)
            .hasShadowBg(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .atView(view)
            .asAttachList(arrayOf("统计", "运动记录"), null, { position, _ ->
                when (position) {
                    0 -> {
                        if (pageIndex != 0) {
                            pageIndex = 0
                            binding.tvPageType.text = "统计"
                            // Pager item numbers follow the order the fragments were added: 0 for
                            // the chart page, 1 for the record page.
                            binding.mViewPager.currentItem = pageIndex
                        }
                    }
                    else -> {
                        if (pageIndex != 1) {
                            pageIndex = 1
                            binding.tvPageType.text = "运动记录"
                            binding.mViewPager.currentItem = pageIndex
                        }
                    }
                }
            },0,0)
            .show()
    }
}
