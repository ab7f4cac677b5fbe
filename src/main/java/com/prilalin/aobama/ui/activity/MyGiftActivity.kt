/*
 * Shows two tabs of gift lists, one for items not yet given and one for items sent. Each tab is a
 * MyGiftListFragment built with its own type constant. The tab bar and the pager are kept in step
 * by two listeners: selecting a tab moves the pager, and swiping the pager updates the current
 * tab.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.fragment.MyGiftListFragment
import com.pelvovel.repository.bean.TabEntity
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_my_gift.*

/**
 *我的赠送
 */
class MyGiftActivity : BaseViewActivity() {
    override fun getLayoutResID(): Int = R.layout.activity_my_gift
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的赠送")
        initViewPager()
    }

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        list.add(MyGiftListFragment.newInstance(MyGiftListFragment.TYPE_UNGIFT))
        list.add(MyGiftListFragment.newInstance(MyGiftListFragment.TYPE_IS_GIFT))
        // The labels are listed in the same order as the fragments, because tabs and pages are
        // matched only by position.
        val mTabEntities= arrayListOf<CustomTabEntity>(TabEntity("未赠送"), TabEntity("已送出"))
        tablayout.setTabData(mTabEntities)
        view_pager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, list)
        // With just two pages, a limit of 3 keeps both pages within the offscreen range.
        view_pager.setOffscreenPageLimit(3)
        tablayout.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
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
}
