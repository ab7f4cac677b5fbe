/*
 * Shows one exercise category's records in five pages: day, week, month, year and total. The
 * category id from the intent's "bundle" extra drives both the category load, which fills the
 * title and icon, and every page fragment. Each tab click sets tabType (1 to 5) and pageIndex (0
 * to 4) together, and updateTabSelection then moves the pager and highlights the matching tab. The
 * ranking icon leaves this screen through WatchNavigator.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityRunningCyclingBinding
import com.prilalin.sports.watch.ui.sports.runningCycling.fragment.VMFragmentRunningCyclingDays
import com.prilalin.sports.watch.ui.sports.runningCycling.fragment.VMFragmentRunningCyclingTotalRecord
import com.prilalin.sports.watch.ui.sports.runningCycling.fragment.VMFragmentRunningCyclingWeeklyMonthly
import unnamed.ImageLoadUtils
import unnamed.WatchNavigator
import unnamed.setOnDebounceClickListener

/**
 * 跑步、骑行记录
 */
class RunningCyclingActivity : BaseVMActivity<WatchViewModel, ActivityRunningCyclingBinding>() {

    /**
     * Must be set before the pager is built, because every fragment is created with its value;
     * without the extra, all pages get 0.
     */
    private var cateId = 0

    /**
     * In every handler here, tabType equals pageIndex plus one, for example tabType 4 with
     * pageIndex 3 for the year page.
     */
    private var tabType = 1//1.日记录2.周记录3.月记录4.年记录5.总记录

    private var pageIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar,"记录", Color.parseColor("#00000000"))

        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null){
            cateId = bundle.getInt("cateId",0)
            mViewModel.loadExerciseCategory(cateId)
        }

        // Safe calls keep a null category from throwing.
        mViewModel.exerciseCategory.observe(this){
            binding.includeToolBar.tvBarCenter.text = "${it?.cateName}记录"

            binding.tvLeftTitle.text = it?.cateName
            ImageLoadUtils.loadImage(binding.imgLeftIcon,"${it?.cateIcon}", false)
        }

        binding.mViewPager.apply {
            // The list order fixes the page indices: day at 0, the three WeeklyMonthly pages at 1
            // to 3, and total at 4.
            val fragments = ArrayList<Fragment>()
            fragments.add(VMFragmentRunningCyclingDays.newInstance(cateId))
            // Across the three instances, the second argument runs 1, 2, 3. That matches the week,
            // month and year tabs, so it equals tabType minus one.
            fragments.add(VMFragmentRunningCyclingWeeklyMonthly.newInstance(cateId,1))
            fragments.add(VMFragmentRunningCyclingWeeklyMonthly.newInstance(cateId,2))
            fragments.add(VMFragmentRunningCyclingWeeklyMonthly.newInstance(cateId,3))
            fragments.add(VMFragmentRunningCyclingTotalRecord.newInstance(cateId))
            adapter = MyBaseFragmentPagerAdapter(fragments,supportFragmentManager)
        }
        // The screen starts on the day tab (tabType 1, page 0).
        pageIndex = 0
        updateTabSelection()

        binding.tvDay.setOnDebounceClickListener {
            // Clicking the tab that is already active changes nothing.
            if (tabType != 1){
                tabType = 1
                pageIndex = 0
                updateTabSelection()
            }
        }

        binding.tvWeek.setOnDebounceClickListener {
            if (tabType != 2){
                tabType = 2
                pageIndex = 1
                updateTabSelection()
            }
        }

        binding.tvMonth.setOnDebounceClickListener {
            if (tabType != 3){
                tabType = 3
                pageIndex = 2
                updateTabSelection()
            }
        }

        binding.tvYear.setOnDebounceClickListener {
            if (tabType != 4){
                tabType = 4
                pageIndex = 3
                updateTabSelection()
            }
        }

        binding.tvTheTotal.setOnDebounceClickListener {
            if (tabType != 5){
                tabType = 5
                pageIndex = 4
                updateTabSelection()
            }
        }

        binding.ivRanksLists.setOnDebounceClickListener {
            // Goes to the main page with index 1.
            WatchNavigator.selectMainPage(this,1)
        }
    }

    /**
     * Moves the pager to pageIndex and highlights the tab for tabType. Both must be set before the
     * call.
     */
    private fun updateTabSelection(){
        binding.mViewPager.currentItem = pageIndex

        // All five tabs are first reset to transparent, so only one rounded background shows. For
        // example, after the month click (tabType 3, page 2) only tvMonth is highlighted.
        binding.tvDay.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvYear.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvTheTotal.setBackgroundColor(Color.parseColor("#00000000"))
        when(tabType){
            1 -> binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            2 -> binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            3 -> binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            4 -> binding.tvYear.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            5 -> binding.tvTheTotal.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            else ->
                binding.tvTheTotal.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
        }
    }

}
