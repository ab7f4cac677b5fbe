/*
 * Runs the anchor center screen: a back button, a temporary-broadcast entry, and five tabs over a
 * ViewPager of LiveBroadcastFragment pages. initView pads the header below the status bar and
 * builds one page and one tab per entry of tabTitles. It then passes the tab layout and pager to
 * setupWithViewPager and sets the pager adapter. Whether the temporary-broadcast entry is visible
 * depends on the anchor info the view model emits: onResume triggers that fetch, and the observer
 * registered in initView applies the result. Picking a temporary live in the dialog starts live
 * creation through TencentManager with the fields of the chosen TempLiveBean.
 */
package com.prilalin.aobama.ui.live

import unnamed.DensityUtils
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAnchorCenterBinding
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.dialog.TemporaryLiveBroadcastDialog
import com.prilalin.aobama.ui.live.fargment.LiveBroadcastFragment
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.gyf.immersionbar.ImmersionBar
import com.prilalin.library.data.TempLiveBean
import unnamed.createTab
import unnamed.setGone
import unnamed.setOnSingleClick
import unnamed.setTopPadding
import unnamed.setVisible
import unnamed.setupWithViewPager

/**
 * 主播中心页面
 */
class AnchorCenterActivity : BaseVMActivity<LiveViewModel, ActivityAnchorCenterBinding>() {

    /**
     * Tab and pager position selected at start; no shown code changes it from 0, so the first tab
     * opens first.
     */
    private var selectedTabIndex = 0
    /**
     * The entry count fixes the page count, since initView adds one fragment and one tab per
     * title.
     */
    private var tabTitles = arrayOf("全部直播", "直播中", "待直播", "可回放", "已结束")
    private val pageFragments = ArrayList<Fragment>()

    override fun inflateBinding(): ActivityAnchorCenterBinding {
        return ActivityAnchorCenterBinding.inflate(layoutInflater)
    }

    /**
     * Returns false; the status-bar height is instead added by hand to mRelativeToBar's top
     * padding in initView.
     */
    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds 10dp on top of the status bar height.
        getBinding().mRelativeToBar.setTopPadding(ImmersionBar.getStatusBarHeight(this) + DensityUtils.dpToPx(10))

        //临时直播
        getBinding().mLinearTemporaryBroadcast.setOnSingleClick {
            TemporaryLiveBroadcastDialog.show(this) {
                // The dialog's result arrives untyped, so this cast requires a TempLiveBean and
                // throws ClassCastException for any other type.
                it as TempLiveBean
                TencentManager.toCreateLive(
                    this,
                    it.roomId,
                    it.liveId,
                    it.liveCollectionId,
                    it.shareCode,
                    it.coverImage,
                    it.liveTitle
                )
            }
        }

        mViewModel.getAnchorInfo().observe(this) {
            // Only broadPermission equal to 1 shows the entry; a null anchor info or any other
            // value hides it with setGone.
            if (it != null && it.broadPermission == 1) {
                getBinding().mLinearTemporaryBroadcast.setVisible()
            } else {
                getBinding().mLinearTemporaryBroadcast.setGone()
            }

        }

        getBinding().imageBack.setOnSingleClick {
            finish()
        }
        getBinding().mTabLayout.apply {
            for ((i, title) in tabTitles.withIndex()) {
                // Tab position and the value passed to newInstance differ: positions 0 to 4 get 4,
                // 1, 0, 3, 2, so for example the second title gets 1. The else branch covers
                // position 4 and any further titles.
                when (i) {
                    0 -> {
                        pageFragments.add(LiveBroadcastFragment.newInstance(4))
                    }

                    1 -> {
                        pageFragments.add(LiveBroadcastFragment.newInstance(1))
                    }

                    2 -> {
                        pageFragments.add(LiveBroadcastFragment.newInstance(0))
                    }

                    3 -> {
                        pageFragments.add(LiveBroadcastFragment.newInstance(3))
                    }

                    else -> {
                        pageFragments.add(LiveBroadcastFragment.newInstance(2))
                    }
                }

                // Each tab starts selected only when its index equals selectedTabIndex, so with
                // the starting value 0 exactly one tab, the first, starts selected.
                addTab(createTab(this@AnchorCenterActivity, title, i == selectedTabIndex))
            }
        }


        val vpAdapter = MyBaseFragmentPagerAdapter(pageFragments, supportFragmentManager)
        setupWithViewPager(
            getBinding().mTabLayout,
            getBinding().mViewPager,
            getBinding().mTabLayout.resources.getColor(R.color.color_222222), getBinding().mTabLayout.resources.getColor(R.color.color_999999), true
        )
        // Pages were added in tab order inside the loop, so tab i and page i belong together.
        getBinding().mViewPager.adapter = vpAdapter
        getBinding().mViewPager.currentItem = selectedTabIndex // 初始选中
        val firstTab = getBinding().mTabLayout.getTabAt(selectedTabIndex)
        firstTab!!.isSelected

    }

    override fun onResume() {
        super.onResume()
        // The anchor info is fetched again on every resume, so the temporary broadcast entry
        // reflects changes made while this page was in the background.
        mViewModel.fetchAnchorInfo()
    }

}
