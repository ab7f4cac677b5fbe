/*
 * Shows the member shopping page as tabs, with one tab per top-level category. lazyLoad asks for
 * the categories with parentId 0. The observer rebuilds the tabs and pages: the first category
 * gets a home list fragment and every later one gets a plain list fragment, all shown in a
 * ViewPager linked to the TabLayout. A "members_page_switching" broadcast moves the pager to the
 * index it carries. onResume and onPause report page views, with the time spent measured from
 * startTime.
 */
package com.prilalin.aobama.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentMemberPurchaseBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.goods.fragment.GoodsHomeListPageFragment
import com.prilalin.aobama.ui.goods.fragment.GoodsListPageFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.library.data.GoodsCategoryListModel
import unnamed.EventTracker
import unnamed.PageInfo
import unnamed.ResumeCallback
import unnamed.TabLayoutHelper
import unnamed.setOnDelayedClick

class MemberPurchaseFragment : BaseVMFragment<GoodsViewModel, FragmentMemberPurchaseBinding>() {

    /**
     * Nothing in this class changes it from 0, so every rebuild selects the first tab and page.
     */
    private var currentTab = 0

    /**
     * Set in onResume; onPause reports the current time minus this value.
     */
    private var startTime = 0L

    /**
     * Optional hook that onResume calls after its tracking, when one has been assigned.
     */
    var pageTimer: ResumeCallback? = null

    companion object {
    }

    /**
     * Registered on the host activity in initData and unregistered in onDestroy, so both steps
     * must stay paired.
     */
    private var receiver: BroadcastReceiver? = null

    // 商品列表 Fragments
    private var fragments = ArrayList<Fragment>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMemberPurchaseBinding {
        return FragmentMemberPurchaseBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 沉浸式状态栏
        setStatusBarView(binding.tvTitle)

        // A null or empty category list leaves the current tabs unchanged.
        viewModel.categoryList.observe(this) {
            it?.list. let { data ->
                if (!data.isNullOrEmpty()) {
                    setupTabs(data)
                }
            }
        }

        // TabLayout 和 ViewPager 的联动
        TabLayoutHelper.bindTabLayout(binding.mTabLayout, binding.mViewPager)

        // 搜索
        binding.tvGoodsSearch.setOnDelayedClick {
            JumpUtils.goSearchGlobally(requireContext())
        }
        // 购物车
        binding.shoppingCart.setOnDelayedClick {
            JumpUtils.goShoppingCart(requireContext())
        }

        // 跳转到我的订单
        binding.orderGoods.setOnDelayedClick {
            JumpUtils.goMyOrder(requireContext())
        }

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "members_page_switching" -> {
                        // 获取跳转的目标页签索引
                        val targetIndex = intent!!.getIntExtra("index", 0)
                        // 切换页签
                        binding.mViewPager.currentItem = targetIndex
                    }
                }
            }
        }
        // From API 33, a receiver for non-system broadcasts must declare an export flag;
        // RECEIVER_EXPORTED also accepts broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(receiver, IntentFilter("members_page_switching"), Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(receiver, IntentFilter("members_page_switching"))
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 获取商品列表
        viewModel.fetchGoodsCategoryList(parentId = 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除注册
        receiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports the time since the last resume, for example 25,000 ms − 10,000 ms = 15,000 ms.
        EventTracker.reportHomeChannelTabView(
            "商城", null, PageInfo.getReferPageKey(), PageInfo.getReferPageName(),
            PageInfo.pageClassName, PageInfo.pageName, System.currentTimeMillis() - startTime
        )
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()

        PageInfo.pageClassName = "com.prilalin.aobama.ui.home.MemberPurchaseFragment"
        PageInfo.pageName = "示例应用心选商城页面"

        // Reports entry into the page with zero duration; onPause sends the elapsed time later.
        EventTracker.reportHomeChannelTabView(
            "商城", null, PageInfo.getReferPageKey(), PageInfo.getReferPageName(),
            PageInfo.pageClassName, PageInfo.pageName, 0L
        )
        pageTimer?.onResumed()
    }

    /**
     * 设置 tabs 数据
     * @param list tabs List
     */
    private fun setupTabs(list: ArrayList<GoodsCategoryListModel.ListBean>) {

        // Tabs and fragments are cleared first so that a repeated category emission replaces the
        // pages instead of adding duplicates.
        binding.mTabLayout.removeAllTabs()
        // 不缓存 fragment
        fragments.clear()
        list.forEachIndexed { index, it ->

            binding.mTabLayout.addTab(TabLayoutHelper.createTab(binding.mTabLayout, requireContext(), it.title, index == currentTab))

            // 第一个位置的首页
            if(index == 0) {
                fragments.add(GoodsHomeListPageFragment.newInstance(it))
            } else {
                fragments.add(GoodsListPageFragment.newInstance(it))
            }


        }

        // A fresh adapter is built on each rebuild, so the pager always matches the new fragments
        // list.
        val adapter = MyBaseFragmentPagerAdapter(fragments, childFragmentManager)
        binding.mViewPager.adapter = adapter
        binding.mViewPager.currentItem = currentTab
        val tabAt = binding.mTabLayout.getTabAt(currentTab)
        tabAt!!.isSelected
    }

}
