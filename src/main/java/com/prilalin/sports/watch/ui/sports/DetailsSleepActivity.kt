/*
 * Shows sleep data for four time ranges in a view pager, with four text tabs choosing the page.
 * Each tab click sets selectedTab and pageIndex together, then refreshTabs moves the pager and
 * redraws the tab highlights from that shared state. The two fields stay in step: tab n is always
 * paired with page n - 1.
 */
package com.prilalin.sports.watch.ui.sports

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityDetailsSleepBinding
import com.prilalin.sports.watch.ui.sports.sleepFragment.GeneralSleepScheduleVMFragment
import com.prilalin.sports.watch.ui.sports.sleepFragment.HalfYearSleepScheduleVMFragment
import com.prilalin.sports.watch.ui.sports.sleepFragment.SleepScheduleVMFragment
import unnamed.setOnSingleClick

class DetailsSleepActivity : BaseVMActivity<WatchViewModel, ActivityDetailsSleepBinding>() {
    private var pageIndex = 0
    /**
     * Tab code starts at 1 while pageIndex starts at 0; for example the week tab stores 2 here and
     * 1 in pageIndex, which is the first GeneralSleepScheduleVMFragment.
     */
    private var selectedTab = 1 // 1日 2周 3月 4半年

    override fun initView(bundle: Bundle?) {
        initToolBar(binding.includeToolBar, "睡眠", Color.parseColor("#00000000"))
        // The list order fixes the page indexes the tab handlers use: 0 day, 1 week, 2 month, 3
        // half year.
        val frags = arrayListOf<Fragment>(
            SleepScheduleVMFragment.create(),
            GeneralSleepScheduleVMFragment.newInstance(1),
            GeneralSleepScheduleVMFragment.newInstance(2),
            HalfYearSleepScheduleVMFragment.newInstance()
        )
        binding.mViewPager.adapter = MyBaseFragmentPagerAdapter(frags, supportFragmentManager)
        pageIndex = 0
        refreshTabs()
        binding.tvDay.setOnSingleClick {
            // Tapping the tab that is already selected does nothing, so the pager is not moved and
            // the tabs are not redrawn again.
            if (selectedTab != 1) {
                selectedTab = 1
                pageIndex = 0
                refreshTabs()
            }
        }
        binding.tvWeek.setOnSingleClick {
            if (selectedTab != 2) {
                selectedTab = 2
                pageIndex = 1
                refreshTabs()
            }
        }
        binding.tvMonth.setOnSingleClick {
            if (selectedTab != 3) {
                selectedTab = 3
                pageIndex = 2
                refreshTabs()
            }
        }
        binding.tvHalfYear.setOnSingleClick {
            if (selectedTab != 4) {
                selectedTab = 4
                pageIndex = 3
                refreshTabs()
            }
        }
    }

    private fun refreshTabs() {
        binding.mViewPager.currentItem = pageIndex
        // Setting all four tabs to a fully transparent background first leaves the rounded
        // highlight on exactly one tab; a selectedTab outside 1 to 4 would leave no tab
        // highlighted.
        binding.tvDay.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvHalfYear.setBackgroundColor(Color.parseColor("#00000000"))
        when (selectedTab) {
            1 -> binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            2 -> binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            3 -> binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            4 -> binding.tvHalfYear.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
        }
    }
}
