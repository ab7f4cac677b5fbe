/*
 * Presents a ranking screen with four tabs backed by a ViewPager of four fragments: a selections
 * page at index 0 and three RankingListCgFragment pages created with 1, 2 and 3. currentIndex
 * holds the selected tab. Each tab image's click handler sets it, moves the pager to that index
 * and calls updateTabState, so the highlighted image and its background match the page. initView
 * points the pager at currentIndex and syncs the tab state once before wiring the click handlers.
 */
package com.prilalin.aobama.ui.goods

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityListRankingBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.goods.fragment.EagleSupportSelectionsFragment
import com.prilalin.aobama.ui.goods.fragment.RankingListCgFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.hide
import unnamed.onSingleClick
import unnamed.show

class ListRankingActivity : BaseVMActivity<HomeViewModel,ActivityListRankingBinding>() {
    /**
     * Tab and page index, from 0 to 3. Only the tab click handlers below change it, so it tracks
     * the pager only for pages reached through those tabs.
     */
    var currentIndex = 0

    override fun inflateBinding() = ActivityListRankingBinding.inflate(layoutInflater)

    /**
     * Clears the activated state and background of all four tabs, then marks only the tab for
     * currentIndex. An index outside 0 to 3 leaves every tab cleared.
     */
    private fun updateTabState() {
        binding.imageFOne.isActivated = false
        binding.imageOne.isActivated = false
        binding.imageTwo.isActivated = false
        binding.imageThree.isActivated = false
        binding.bgViewFOne.hide()
        binding.bgViewOne.hide()
        binding.bgViewTwo.hide()
        binding.bgViewThree.hide()

        when (currentIndex) {
            0 -> {
                binding.imageFOne.isActivated = true
                binding.bgViewFOne.show()
            }

            1 -> {
                binding.imageOne.isActivated = true
                binding.bgViewOne.show()
            }

            2 -> {
                binding.imageTwo.isActivated = true
                binding.bgViewTwo.show()
            }

            3 -> {
                binding.imageThree.isActivated = true
                binding.bgViewThree.show()
            }

            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment order here sets which page each currentIndex shows, so it must stay in step
        // with the tab order in updateTabState.
        binding.mViewPager.adapter =
            MyBaseFragmentPagerAdapter(arrayListOf<Fragment>().apply {
                add(EagleSupportSelectionsFragment.newInstance())
                add(RankingListCgFragment.createFragment(1))
                add(RankingListCgFragment.createFragment(2))
                add(RankingListCgFragment.createFragment(3))
            },supportFragmentManager)

       binding. mViewPager.currentItem=currentIndex
        updateTabState()
        binding.imaBack.onSingleClick {
            finish()
        }
        binding.imageFOne.onSingleClick {
            // Tapping the tab that is already selected does nothing, which skips a needless pager
            // move and redraw.
            if (currentIndex != 0) {
                currentIndex = 0
                binding.mViewPager.currentItem = currentIndex
                updateTabState()
            }
        }

        binding.imageOne.onSingleClick {
            if (currentIndex != 1) {
                currentIndex = 1
                binding.mViewPager.currentItem =  currentIndex
                updateTabState()
            }
        }
        binding.imageTwo.onSingleClick {
            if (currentIndex != 2) {
                currentIndex = 2
                binding.mViewPager.currentItem =  currentIndex
                updateTabState()
            }
        }
        binding.imageThree.onSingleClick {
            if (currentIndex != 3) {
                currentIndex = 3
                binding.mViewPager.currentItem =  currentIndex
                updateTabState()
            }
        }
    }
}
