/*
 * Shows a banner strip and a tabbed, swipeable list of course categories. On attach it starts two
 * independent remote requests, so either may finish first. The category result builds the tabs and
 * a fragment pager, and the banner result decides whether the banner and its indicator are shown.
 * A leading synthetic category is inserted before any tab is created, so tab positions and pager
 * positions match one to one, and each side's selection listener moves the other.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.fragment.AllCourseFragment
import com.prilalin.aobama.ui.view.CustomSlidingTabLayout
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UIUtils
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.AllCourseCategoryB
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.core.RepositoryFactory
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

class AllCourseActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int =R.layout.activity_all_course

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("全部专栏")
        getAllCourseCategory()
        // The search box and the history view both open the same search screen.
        findViewById<FrameLayout>(R.id.fl_search).setOnClickListener {
            UIHelper.gotoSearchActivity(this@AllCourseActivity)
        }
        findViewById<View>(R.id.view_history).setOnClickListener {
            UIHelper.gotoSearchActivity(this@AllCourseActivity)
        }

        //设置广告banner
        doBannerRequest(14)
    }

    private fun getAllCourseCategory(){
        RepositoryFactory.remote().course().getAllCourseCategory().subscribe(object : OnRequestObserver<PageB<AllCourseCategoryB>>(this){
            override fun onSucceed(result: PageB<AllCourseCategoryB>?): Boolean {
                //添加一个“全部”tab
                val list = result!!.list!! as ArrayList<AllCourseCategoryB>
                list.add(0, AllCourseCategoryB().apply {
                    categoryId = -1
                    categoryName = "全部"
                })
                initViewpager(result.list!!)
                return true
            }
        })
    }

    private fun doBannerRequest(seatId:Int){
        RepositoryFactory.remote().index().getBanner(seatId).subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
            override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                // A null or empty list hides both views, so no empty banner area stays on screen.
                if (result != null && result.size > 0) {
                    findViewById<BannerViewPager<BannerB>>(R.id.bannerViewPager).setVisibility(View.VISIBLE)
                    findViewById<IndicatorView>(R.id.indicator_view).setVisibility(View.VISIBLE)
                    UIUtils.setAdapter(findViewById(R.id.bannerViewPager), findViewById(R.id.indicator_view), getCurrentActivity(), result)
                } else {
                    findViewById<BannerViewPager<BannerB>>(R.id.bannerViewPager).setVisibility(View.GONE)
                    findViewById<IndicatorView>(R.id.indicator_view).setVisibility(View.GONE)
                }
                return super.onSucceed(result)
            }
        })
    }

    /**
     * One list drives the tab titles, the page count and each page's categoryId, so tab i and page
     * i both refer to result[i].
     */
    private fun initViewpager(result: List<AllCourseCategoryB>){
        result.forEach {
            findViewById<CustomSlidingTabLayout>(R.id.tab_layout).addNewTab(it.categoryName)
        }


        findViewById<ViewPager>(R.id.view_pager).adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Each page's fragment is built on demand from its category id through newInstance. A
            // state pager adapter can destroy pages and create them again later.
            override fun getItem(position: Int): AllCourseFragment = AllCourseFragment.newInstance(result[position].categoryId)

            override fun getCount(): Int = result.size

        }

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Swiping the pager moves the tab highlight to the same position.
            override fun onPageSelected(position: Int) {
                findViewById<CustomSlidingTabLayout>(R.id.tab_layout).setCurrentTab(position)
            }

        })

        findViewById<CustomSlidingTabLayout>(R.id.tab_layout).setOnTabSelectListener(object :
            OnTabSelectListener {
            // Tapping a tab scrolls the pager to that page with animation. Tapping the tab that is
            // already selected does nothing.
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.view_pager).setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })

    }

}
