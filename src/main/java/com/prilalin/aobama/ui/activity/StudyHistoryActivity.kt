/*
 * Study history screen: it colours the status bar white, sets a toolbar with a back arrow and
 * title, and fills a pager with a single HomeStudyingFragment in history mode. Page selection on
 * the pager is mirrored onto the tab layout's current tab.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.fragment.HomeStudyingFragment
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter

class StudyHistoryActivity : BaseViewActivity() {

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initViewPager()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView).setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("学习记录")
    }

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        // The pager holds exactly one page, which is created in history mode.
        list.add(HomeStudyingFragment.newInstance(HomeStudyingFragment.TYPE_STUDYING_HISTORY))
        findViewById<ViewPager>(R.id.view_pager).adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, list)
        // Keeps up to two pages on each side of the current one alive. With a single page, no
        // other page exists to keep.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : MyViewPagerChangeListener(){
            // Keeps the tab highlight in step with the page that was swiped to.
            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tablayout).setCurrentTab(position)
            }
        })

    }

    override fun getLayoutResID(): Int = R.layout.activity_study_history

    companion object {
        val TYPE_COURSE = 10
        val TYPE_LIVE = 11
        val TYPE_LISTEN_BOOK = 12
    }
}
