/*
 * Hosts two pages, the user's dials and the dial market, in a ViewPager with two text tabs above
 * it. tabIndex is shared by the tab clicks and the pager's page listener. Every change goes
 * through updateTabStyles, which moves the pager and restyles both tabs, so the tabs and the page
 * stay in step however the user switches.
 */
package com.prilalin.sports.watch.ui.dial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityDialManagementBinding
import com.prilalin.sports.watch.ui.dial.fragmeng.DialMarketVMFragment
import com.prilalin.sports.watch.ui.dial.fragmeng.MyWatchFaceVMFragment
import unnamed.setOnDebouncedClickListener

class DialManagementActivity : BaseVMActivity<WatchViewModel, ActivityDialManagementBinding>() {


    private var tabIndex = 0

    override fun initView(bundle: Bundle?) {
        val toolbar = binding.includeToolBar
        initToolBar(toolbar, "表盘管理")

        binding.tvMyDial.setOnDebouncedClickListener {
            // Tapping the tab that is already selected is ignored.
            if (tabIndex != 0) {
                tabIndex = 0
                updateTabStyles()
            }
        }

        binding.tvAllDial.setOnDebouncedClickListener {
            if (tabIndex != 1) {
                tabIndex = 1
                updateTabStyles()
            }
        }

        // List order fixes the tab mapping: index 0 is MyWatchFaceVMFragment and index 1 is
        // DialMarketVMFragment.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MyWatchFaceVMFragment.newInstance())
        fragmentList.add(DialMarketVMFragment.newInstance())
        val adapter = MyBaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
        binding.mViewPager.adapter = adapter
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // setCurrentItem in updateTabStyles can fire onPageSelected again. Because
                // tabIndex already equals the position by then, this check stops the loop.
                if (tabIndex != position) {
                    tabIndex = position
                    updateTabStyles()
                }
            }
        })
        // Runs after the adapter is set, so the pager can show page 0 and the first tab starts out
        // styled as selected.
        updateTabStyles()
    }

    private fun updateTabStyles() {
        binding.mViewPager.setCurrentItem(tabIndex)
        // Any index other than 0 styles the second tab as selected.
        if (tabIndex == 0) {
            binding.tvMyDial.setBackgroundResource(R.drawable.shape_white_rounded_4_bg)
            binding.tvMyDial.setTextColor(binding.tvMyDial.resources.getColor(com.prilalin.library.R.color.color_222222))
            binding.tvAllDial.setBackgroundResource(R.drawable.shape_transparent_bg)
            binding.tvAllDial.setTextColor(binding.tvAllDial.resources.getColor(com.prilalin.library.R.color.color_666666))
        } else {
            binding.tvMyDial.setBackgroundResource(R.drawable.shape_transparent_bg)
            binding.tvMyDial.setTextColor(binding.tvMyDial.resources.getColor(com.prilalin.library.R.color.color_666666))
            binding.tvAllDial.setBackgroundResource(R.drawable.shape_white_rounded_4_bg)
            binding.tvAllDial.setTextColor(binding.tvAllDial.resources.getColor(com.prilalin.library.R.color.color_222222))
        }
    }

}
