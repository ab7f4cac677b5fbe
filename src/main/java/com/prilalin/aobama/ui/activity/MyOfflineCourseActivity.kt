/*
 * Shows a toolbar and three tab pages of MyOfflineCourseFragment, one per course state constant,
 * inside a ViewPager that is kept in step with a tab strip. afterViewAttach sets the title and
 * then builds the pager. Tapping a tab moves the pager, and swiping a page moves the tab
 * highlight, so either control drives the other.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.fragment.MyOfflineCourseFragment
import com.pelvovel.repository.bean.TabEntity
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter

import kotlinx.android.synthetic.main.activity_my_offline_course.*

class MyOfflineCourseActivity: BaseViewActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_my_offline_course
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的线下课程")
        initViewPager()
    }

    private fun initViewPager() {
        // The order of pages must match the order of the tab labels below, because index i is both
        // page i and tab i.
        val fragments = ArrayList<Fragment>()
        fragments.add(MyOfflineCourseFragment.newInstance(MyOfflineCourseFragment.TYPE_NOT_START))
        fragments.add(MyOfflineCourseFragment.newInstance(MyOfflineCourseFragment.TYPE_STARTING))
        fragments.add(MyOfflineCourseFragment.newInstance(MyOfflineCourseFragment.TYPE_FINISH))

        // Three labels for the three pages added above, in the same order.
        tablayout.setTabData(arrayListOf<CustomTabEntity>(TabEntity("已报名"), TabEntity("已参加"), TabEntity("已退款")))

        view_pager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild any of them.
        view_pager.offscreenPageLimit = 3
        tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_pager!!.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        view_pager.addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight on the page reached by swiping.
                tablayout.currentTab = position
            }
        })
    }
}
