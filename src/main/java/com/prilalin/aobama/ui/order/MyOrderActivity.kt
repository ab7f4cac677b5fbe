/*
 * Hosts the order screens as six tabs, each paired with a fragment in a ViewPager, and opens on
 * the tab index passed as "type" in the bundle. Tab i maps to fragments[i] because both are built
 * in the same loop, so the when branches must stay in the same order as tabTitles. The header
 * buttons go to search, cart, login or the message center. The message center needs a login and
 * asks for notification permission first. The first two order fragments are kept as fields so
 * onDestroy can stop their adapters' timers.
 */
package com.prilalin.aobama.ui.order

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMyOrderBinding
import com.prilalin.aobama.enumeration.OrderListEnum
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.order.fragment.AfterRefundFragment
import com.prilalin.aobama.ui.order.fragment.MyOrderFragment
import com.prilalin.aobama.ui.order.fragment.RemainEvaluatedFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils
import unnamed.setOnSingleClickListener

/**
 * 我的订单
 */
class MyOrderActivity : BaseVMActivity<OrderViewModel, ActivityMyOrderBinding>() {

    /**
     * Expected in 0..5; for any other value getTabAt returns null and the !! below throws.
     */
    private var tabType = 0

    private var tabTitles = arrayOf("全部", "待支付", "待发货", "待收货", "待评价", "退款/售后")
    private var fragments = ArrayList<Fragment>()

    /**
     * Kept as a field, like waitPaymentFragment, only so onDestroy can reach its adapter.
     */
    private var allOrderFragment: MyOrderFragment? = null    // 全部订单
    private var waitPaymentFragment: MyOrderFragment? = null      // 待支付

    override fun inflateBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getBundleExtra("bundle")?.let {
            tabType = it.getInt("type", 0)
        }
        ImmersionBar.with(this).titleBar(binding.searchRelative).init()

        binding.imaBack.setOnSingleClickListener {
            finish()
        }

        binding.tvSearch.setOnSingleClickListener { //搜索
            JumpUtils.goOrderSearchPage(this)
        }

        binding.shoppingCart.setOnSingleClickListener {  //购物车
            JumpUtils.goShoppingCart(this)
        }

        binding.orderMessage.setOnSingleClickListener { //消息
            if (LocalStorageManager.isLoggedIn()) {
                // Both the granted and the denied callback open the message center; a denial only
                // adds a toast first.
                XXPermissionsKT.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    {
                        JumpUtils.goMessageCenter(this)
                    },
                    {
                        ToastUtils.show("通知权限已被禁止,可前往 设置-消息通知 内打开")
                        JumpUtils.goMessageCenter(this)
                    }
                )
            } else {
                JumpUtils.goLogin(this)
            }
        }

        //构建TabLayout的tab
        binding.mTabLayout.apply {
            // Each index adds one fragment and then one tab, keeping both lists aligned; addTab's
            // second argument selects only the tab whose index equals tabType.
            tabTitles.forEachIndexed { index, title ->
                when (index) {
                    0 -> {
                        allOrderFragment = MyOrderFragment.newInstance(OrderListEnum.ORDER_ALL.orderStatus)
                        fragments.add(allOrderFragment!!)
                    }

                    1 -> {
                        waitPaymentFragment =
                            MyOrderFragment.newInstance(OrderListEnum.ORDER_WAIT_PAYMENT.orderStatus)
                        fragments.add(waitPaymentFragment!!)
                    }

                    2 -> {
                        fragments.add(MyOrderFragment.newInstance(OrderListEnum.ORDER_WAIT_DELIVER.orderStatus))
                    }

                    3 -> {
                        fragments.add(MyOrderFragment.newInstance(OrderListEnum.ORDER_WAIT_RECEIVE.orderStatus))
                    }

                    4 -> {
                        fragments.add(RemainEvaluatedFragment.newInstance())
                    }

                    5 -> {
                        fragments.add(AfterRefundFragment.newInstance()) // 退款/售后
                    }
                }
                addTab(newTab().setText(title), index == tabType)
            }
        }

        val adapter = MyBaseFragmentPagerAdapter(
            fragments,
            supportFragmentManager
        )

        // The two listeners sync both ways: swiping the pager selects the matching tab, and
        // tapping a tab moves the pager.
        binding.mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.mTabLayout))
        binding.mTabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.mViewPager))

        binding.mViewPager.adapter = adapter
        // Set after the adapter is assigned so the pager has pages to move to.
        binding.mViewPager.currentItem = tabType
        binding.mTabLayout.getTabAt(tabType)!!.isSelected
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消所有计时器
        waitPaymentFragment?.adapter?.cancelAllTimers()
        // Only these two fragments' adapters have timers cancelled; the safe calls skip a fragment
        // or adapter that is null.
        allOrderFragment?.adapter?.cancelAllTimers()
    }
}
