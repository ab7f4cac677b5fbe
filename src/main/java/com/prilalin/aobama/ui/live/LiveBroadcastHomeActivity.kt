/*
 * Shows live and ended broadcasts as two pages of a ViewPager under a pair of tab headers, and
 * keeps the tabs and the pager in step. A tab tap sets selectedTab, restyles the headers and moves
 * the pager. A swipe arrives through onPageSelected, which sets selectedTab and restyles. Both
 * paths go through updateTabStyle, so selectedTab and the page index share the same 0/1 numbering
 * that the fragment list order sets.
 */
package com.prilalin.aobama.ui.live

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLiveBroadcastHomeBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.live.fargment.LiveEndFragment
import com.prilalin.aobama.ui.live.fargment.LiveIngFragment
import com.prilalin.aobama.viewmodel.LiveViewModel

import unnamed.hide
import unnamed.setOnSingleClickListener
import unnamed.show

/**
 * 直播首页（直播中 / 已结束）
 */
class LiveBroadcastHomeActivity : BaseVMActivity<LiveViewModel, ActivityLiveBroadcastHomeBinding>() {

    /**
     * Index of the highlighted tab, where 0 is the live page and 1 the ended page; it doubles as
     * the ViewPager page index.
     */
    private var selectedTab: Int = 0

    override fun inflateBinding() = ActivityLiveBroadcastHomeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.imaBack.setOnSingleClickListener { finish() }

        binding.mLinearLiveIng.setOnSingleClickListener {
            // Skips the work when this tab is already selected. Changing currentItem also fires
            // onPageSelected, which repeats the same assignment and styling.
            if (selectedTab != 0) {
                selectedTab = 0
                updateTabStyle(selectedTab)
                binding.mViewPager.currentItem = selectedTab
            }
        }

        binding.mLinearLiveEnd.setOnSingleClickListener {
            if (selectedTab != 1) {
                selectedTab = 1
                updateTabStyle(selectedTab)
                binding.mViewPager.currentItem = selectedTab
            }
        }

        // The list order fixes the page indices: position 0 is the live page and 1 the ended page,
        // matching the indices used by the tab handlers and updateTabStyle.
        val fragmentList = arrayListOf<Fragment>().apply {

            add(LiveIngFragment.create())
            add(LiveEndFragment.newInstance())
        }
        val adapter = MyBaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
        binding.mViewPager.adapter = adapter

        // 初始选中状态
        updateTabStyle(selectedTab)
        // Set before the page listener is attached, so this first selection is styled only by the
        // call above.
        binding.mViewPager.currentItem = selectedTab

        // Keeps selectedTab and the header styling in step with swipes; only page selection
        // matters, so the scroll callbacks are empty.
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, offset: Float, px: Int) {}
            override fun onPageSelected(position: Int) {
                selectedTab = position
                updateTabStyle(selectedTab)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Restyles both headers for the given index. The selected header gets color_222222, bold text
     * and a visible indicator view; the other gets color_666666, regular text and a hidden
     * indicator. Any index other than 0 or 1 matches no branch and leaves the styling as it was.
     */
    private fun updateTabStyle(selected: Int) {
        when (selected) {
            0 -> {
                binding.tvLiveIng.setTextColor(
                    binding.tvLiveIng.resources.getColor(
                        R.color.color_222222
                    )
                )
                binding.tvLiveIng.typeface = android.graphics.Typeface.DEFAULT_BOLD
                binding.viewLiveIng.show()

                binding.tvLiveEnd.setTextColor(
                    binding.tvLiveEnd.resources.getColor(
                        R.color.color_666666
                    )
                )
                binding.tvLiveEnd.typeface = android.graphics.Typeface.DEFAULT
                binding.viewLiveEnd.hide()
            }

            1 -> {
                binding.tvLiveIng.setTextColor(
                    binding.tvLiveIng.resources.getColor(
                        R.color.color_666666
                    )
                )
                binding.tvLiveIng.typeface = android.graphics.Typeface.DEFAULT
                binding.viewLiveIng.hide()

                binding.tvLiveEnd.setTextColor(
                    binding.tvLiveEnd.resources.getColor(
                        R.color.color_222222
                    )
                )
                binding.tvLiveEnd.typeface = android.graphics.Typeface.DEFAULT_BOLD
                binding.viewLiveEnd.show()
            }
        }
    }

    fun showTitleBar(): Boolean = false
}
