/*
 * Lists orders under four tabs (all, unfinished, finished, expired), each one a
 * MyOrderListFragment, with a tab strip and a ViewPager kept in step in both directions. As an
 * event activity it receives PayResultEventB on the main thread, and a result of 1 reloads the
 * first page of whichever tab is showing. Pressing back opens the main activity through UIHelper
 * before the normal back handling runs.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseEventActivity
import com.prilalin.aobama.ui.fragment.MyOrderListFragment
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.repository.bean.TabEntity
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter

import kotlinx.android.synthetic.main.activity_my_order_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderListActivity : BaseEventActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_my_order_list
    }

    /**
     * This is a field rather than a local so that onPayCallBack can find a fragment by the pager's
     * current index, and the order of the adds in initViewPager sets that index.
     */
    private val fragments = ArrayList<Fragment>()

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的订单")
        initViewPager()
    }

    private fun initViewPager() {
        fragments.add(MyOrderListFragment.newInstance(MyOrderListFragment.TYPE_ORDER_ALL))
        fragments.add(MyOrderListFragment.newInstance(MyOrderListFragment.TYPE_ORDER_UNFINISH))
        fragments.add(MyOrderListFragment.newInstance(MyOrderListFragment.TYPE_ORDER_FINISH))
        fragments.add(MyOrderListFragment.newInstance(MyOrderListFragment.TYPE_ORDER_OVERTIME))

        tablayout.setTabData(arrayListOf<CustomTabEntity>(TabEntity("全部"), TabEntity("未完成"), TabEntity("已完成"), TabEntity("已过期")))

        view_pager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        // With four pages, a limit of 3 keeps all of them alive from any position, since the
        // farthest page is three away (page 0 to page 3).
        view_pager.offscreenPageLimit = 3
        tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tapping a tab sends the pager to the matching page.
                view_pager!!.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        view_pager.addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                tablayout.currentTab = position
            }
        })
    }

    override fun onBackPressed() {
        // The main activity is opened first, and then the default back handling runs.
        UIHelper.gotoMainActivityForMe(currentActivity as Context)
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallBack(event: PayResultEventB){
        // Only a payResult of 1 causes a refresh, and every other value is ignored, as is an event
        // that arrives while view_pager is null. For example, with the "已完成" tab showing,
        // currentItem is 2, so fragments[2] (TYPE_ORDER_FINISH) reloads its first page. The cast
        // holds because all four pages are MyOrderListFragment.
        if(event.payResult==1 && view_pager!=null){
            val fragment = fragments[view_pager!!.currentItem]
            (fragment as MyOrderListFragment).requestFirstPage()
        }
    }
}
