/*
 * Hosts the record pages for one exercise category: the category id from the intent selects the
 * category loaded for the header and is passed to all five pager fragments. Five tab views select
 * the pages. Each click stores a tab number in selectedTab and then calls switchPage, which stores
 * the page index and lets updateTabHighlight move the ViewPager and repaint the tabs. selectedTab
 * runs from 1 to 5 and the page index from 0 to 4, so page = tab − 1.
 */
package com.prilalin.sports.watch.ui.sports.otherSport

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityOtherProjectsBinding
import com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment.VMFragmentOtherProjectsDaily
import com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment.VMFragmentOtherWeeklyMonthlyRecords
import com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment.VMFragmentTotalRecord
import unnamed.loadImage
import unnamed.setOnDebounceClickListener

class OtherProjectsActivity : BaseVMActivity<WatchViewModel, ActivityOtherProjectsBinding>() {

    /**
     * Index of the ViewPager page, from 0 to 4; every tab click keeps it one below selectedTab.
     */
    private var currentPage = 0

    // 当前选中的tab: 1=日, 2=周, 3=月, 4=年, 5=总计
    private var selectedTab = 1

    // 运动类型ID
    private var cateId : Int = 4

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "标题", Color.parseColor("#00000000"))

        // Without a "bundle" extra, cateId keeps its default of 4 and the category header is never
        // loaded. This must run before the adapter is built so the fragments receive the final
        // cateId.
        intent.getBundleExtra("bundle")?.let {
            cateId = it.getInt("cateId", 4)
            mViewModel.loadExerciseCategory(cateId)
        }

        // 加载运动分类信息
        mViewModel.exerciseCategory.observe(this) {
            binding.includeToolBar.tvBarCenter.text = "${it?.cateName}记录"
            binding.tvLeftTitle.text = it?.cateName
            binding.imgLeftIcon.loadImage("${it?.cateIcon}", false)
        }
        //创建ViewPager适配器
        val adapter = MyBaseFragmentPagerAdapter(
            arrayListOf<Fragment>(
                VMFragmentOtherProjectsDaily.newInstance(cateId),
                VMFragmentOtherWeeklyMonthlyRecords.newInstance(cateId,1),
                VMFragmentOtherWeeklyMonthlyRecords.newInstance(cateId,2),
                VMFragmentOtherWeeklyMonthlyRecords.newInstance(cateId,3),
                VMFragmentTotalRecord.newInstance(cateId)
            ),
            supportFragmentManager
        )
        // The page order fixes the index mapping used by switchPage: 0 is daily, 1 to 3 are the
        // weekly/monthly-record fragment with modes 1, 2 and 3, and 4 is total.
        binding.mViewPager.adapter = adapter

        //切换页面
        fun switchPage(page: Int) {
            currentPage = page
            updateTabHighlight()
        }

        //初始化
        switchPage(0)

        // 日tab点击
        binding.tvDay.setOnDebounceClickListener {
            // A click on the tab that is already selected does nothing. selectedTab is set before
            // switchPage because updateTabHighlight reads it to choose the highlighted tab.
            if (selectedTab != 1) {
                selectedTab = 1
                switchPage(0)
            }
        }

        // 周tab点击
        binding.tvWeek.setOnDebounceClickListener {
            if (selectedTab != 2) {
                selectedTab = 2
                switchPage(1)
            }
        }

        // 月tab点击
        binding.tvMonth.setOnDebounceClickListener {
            if (selectedTab != 3) {
                selectedTab = 3
                switchPage(2)
            }
        }

        // 年tab点击
        binding.tvYear.setOnDebounceClickListener {
            if (selectedTab != 4) {
                selectedTab = 4
                switchPage(3)
            }
        }

        // 总计tab点击
        binding.tvTheTotal.setOnDebounceClickListener {
            if (selectedTab != 5) {
                selectedTab = 5
                switchPage(4)
            }
        }
    }
    //刷新tab状态
    private fun updateTabHighlight() {
        // Reads currentPage for the pager but selectedTab for the highlight, so callers must
        // update both before calling.
        binding.mViewPager.setCurrentItem(currentPage)

        // 重置所有tab的背景
        binding.tvDay.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvWeek.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvYear.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvTheTotal.setBackgroundColor(Color.parseColor("#00000000"))

        // 根据当前选中的tab设置背景
        when (selectedTab) {
            // Values outside 1 to 5 fall to the else branch and highlight the total tab.
            1 -> binding.tvDay.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)    // 日tab高亮
            2 -> binding.tvWeek.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)   // 周tab高亮
            3 -> binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)  // 月tab高亮
            4 -> binding.tvYear.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)   // 年tab高亮
            5 -> binding.tvTheTotal.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg) // 总计tab高亮
            else -> binding.tvTheTotal.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
        }
    }

}
