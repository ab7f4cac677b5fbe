/*
 * Shows a reward center as three tabs in a horizontal RecyclerView above a ViewPager of three
 * fragments, where tab index i matches page i. selectedTab is the state that the tab click
 * handler, the reward dialog and createTabs all read or write. Each resume reloads reward-center
 * info. Its observer writes the reward count into tab 1 and may open a dialog that jumps to that
 * tab.
 */
package com.prilalin.aobama.ui.award

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAwardCollectionCenterBinding
import com.prilalin.aobama.ui.adapter.AwardCollectionAdapter
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.award.fragment.ActivityHallFragment
import com.prilalin.aobama.ui.award.fragment.ExpiredCollectionFragment
import com.prilalin.aobama.ui.dialog.ActivityCenterDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.OnLinClassOrderBean
import unnamed.setupLinearLayout

class AwardCollectionCenterActivity : BaseVMActivity<HomeViewModel, ActivityAwardCollectionCenterBinding>() {

    /**
     * Starts at 0, so the first tab and page show first.
     */
    private var selectedTab: Int = 0
    private var tabAdapter: AwardCollectionAdapter? = null

    override fun inflateBinding(): ActivityAwardCollectionCenterBinding =
        ActivityAwardCollectionCenterBinding.inflate(layoutInflater)

    /**
     * Each tab's id equals its position, and only the entry whose position equals seleted is
     * marked chosen. The last argument starts at 0; the reward observer later replaces it with
     * rewardNum for tab 1.
     */
    fun createTabs(seleted:Int): ArrayList<OnLinClassOrderBean> {
        val list = ArrayList<OnLinClassOrderBean>()
        list.add(OnLinClassOrderBean(0, "活动大厅", seleted == 0, 0))
        list.add(OnLinClassOrderBean(1, "待领取", seleted == 1, 0))
        list.add(OnLinClassOrderBean(2, "已领取/已失效", seleted == 2, 0))
        return list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "活动中心", backgroundColor = R.color.translucent)

        val mViewPager = binding.mViewPager

        val mPageAdapter = ArrayList<Fragment>().also { list ->
            list.add(ActivityHallFragment.newInstance())
            list.add(ExpiredCollectionFragment.newInstance(1))
            list.add(ExpiredCollectionFragment.newInstance(2))
        }
        val pagerAdapter = MyBaseFragmentPagerAdapter(mPageAdapter, supportFragmentManager)
        // A limit equal to the page count keeps all three fragments alive rather than recreating
        // them as the user switches tabs.
        mViewPager.offscreenPageLimit = mPageAdapter.size
        mViewPager.adapter = pagerAdapter
        mViewPager.currentItem = selectedTab

        binding.mTabRecyclerView.run {
            setupLinearLayout(0)
            addItemDecoration(HorizontalSpacesItemDecoration(8))
            tabAdapter = AwardCollectionAdapter()
            adapter = tabAdapter
            tabAdapter?.submitList(createTabs(selectedTab))

            tabAdapter?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as OnLinClassOrderBean?
                if (position != selectedTab){
                    selectedTab = position
                    binding.mViewPager.currentItem = selectedTab
                    adapter.items.forEachIndexed { index, CollectionTabBean ->
                        val tabBean = CollectionTabBean as OnLinClassOrderBean
                        tabBean.isChoose = (selectedTab == index)
                        adapter.set(index, tabBean)
                    }
                }
            }
        }


        mViewModel.rewardCenterInfo.observe(this) {
            if (it != null){
                if (it.rewardNum > 0){
                    // The new bean copies isChoose from the current tab 1 item, so a count update
                    // keeps the highlight; with rewardNum 3 and tab 1 selected, the tab stays
                    // chosen and shows 3.
                    val oldData = (tabAdapter?.getItem(1) as? OnLinClassOrderBean)
                    val tabBean = OnLinClassOrderBean(1, "待领取", oldData?.isChoose ?: false, it.rewardNum)
                    tabAdapter?.set(1, tabBean)

                    // The dialog opens only when isNeedPop is 1. Its first callback reports
                    // location, and goAction selects tab 1 the same way a tab click does.
                    if (it.isNeedPop == 1){
                        ActivityCenterDialog.show(context = this, it.rewardNum, {
                            mViewModel.reportLocation()
                        }, goAction = {
                            selectedTab = 1
                            binding.mViewPager.currentItem = selectedTab
                            tabAdapter?.items?.forEachIndexed { index, CollectionTabBean ->
                                val tabBean = CollectionTabBean as OnLinClassOrderBean
                                tabBean.isChoose = (selectedTab == index)
                                tabAdapter?.set(index, tabBean)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the tab 1 count each time the activity comes back to the
        // foreground.
        mViewModel.loadRewardCenterInfo()
    }

}
