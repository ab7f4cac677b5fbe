/*
 * Shows a paged, pull-to-refresh list of free courses with an optional banner above it.
 * afterViewAttach sets up the toolbar, builds a RecyclerDelegate over the multi-state view,
 * refresh layout and recycler, and hands that delegate to the presenter as listAction. It then
 * requests the first page and the banner separately. Pull-down refresh and load-more events from
 * the delegate come back here and go to the presenter's getFreeCourseList, using page numbers read
 * from the delegate.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.FreeCourseListPresenter
import com.prilalin.aobama.ui.adapter.FreeCourseListAdapter
import com.prilalin.aobama.utils.UIUtils
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_free_course_list.*

import java.util.ArrayList

class FreeCourseListActivity : MVPBaseActivity<FreeCourseListActivity, FreeCourseListPresenter>() {

    /**
     * Assigned only in initList, and read by both page requests, so no page may be requested
     * before initList has run.
     */
    private lateinit var listDelegate: RecyclerDelegate<Int, CourseItemB>

    override fun getLayoutResID(): Int {
        return R.layout.activity_free_course_list
    }

    /**
     * initList must come before requestFirstPage, or reading the lateinit listDelegate would
     * throw. The banner request does not touch the list, so its position here is not tied to the
     * list setup.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initList()
        requestFirstPage()
        doBannerRequest(15)//15:免费课
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("免费")
    }

    private fun initList() {
        val adapter = FreeCourseListAdapter(this)
        listDelegate = RecyclerDelegate(this,
                mMultiStateView,
                PullRefreshLayoutImpl(mRefreshLayout),
                mRecyclerView,
                adapter)
        // Set before any page is requested, so the presenter already holds this delegate when
        // getFreeCourseList first runs.
        mPresenter.listAction = listDelegate

        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {

            // A pull-down refresh always restarts from the delegate's defaultPage, not from the
            // page already reached.
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private fun doBannerRequest(type: Int) {
        RepositoryFactory.remote().index().getBanner(type).subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
            override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                // A null or empty banner list hides both the pager and its indicator, so no empty
                // banner area is left on screen.
                if (result != null && result.size > 0) {
                    bannerViewPager.visibility = View.VISIBLE
                    indicator_view.visibility = View.VISIBLE
                    UIUtils.setStudyAdapter(bannerViewPager, indicator_view, currentActivity, result)
                } else {
                    bannerViewPager.visibility = View.GONE
                    indicator_view.visibility = View.GONE
                }
                // Returns the base observer's own result unchanged.
                return super.onSucceed(result)
            }
        })
    }

    private fun requestFirstPage() {
        mPresenter.getFreeCourseList(listDelegate.defaultPage, listDelegate.mPageSize)
    }

    private fun requestNextPage() {
        // mPage is the delegate's current page counter, while requestFirstPage uses defaultPage;
        // both send the same mPageSize.
        mPresenter.getFreeCourseList(listDelegate.mPage, listDelegate.mPageSize)
    }
}
