/*
 * Shows one paged list of the user's offline courses inside a ViewPager, filtered by the int given
 * to newInstance and read back in beforeViewAttach. Nothing loads until onViewPagerLazyLoad. That
 * call builds a RecyclerDelegate over the layout's multi-state view, refresh layout and recycler,
 * gives it to the presenter as listAction, and requests the first page. Pull-to-refresh, load-more
 * and a posted RefreshMyOfflineCourseListEventB all call the presenter again with the delegate's
 * page size, a page number and the type.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshMyOfflineCourseListEventB
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPEventFragment
import com.prilalin.aobama.ui.adapter.MyOfflineCourseAdapter
import com.prilalin.aobama.ui.fragment.presenter.MyOfflineCoursePresenter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.MyOfflineCourseB
import kotlinx.android.synthetic.main.fragment_my_offline_course.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Building goes through newInstance, which puts "type" into the arguments.
 */
class MyOfflineCourseFragment : MVPEventFragment<MyOfflineCourseFragment, MyOfflineCoursePresenter>() {

    companion object {
        /**
         * The type goes into the arguments bundle, not a constructor parameter, so it is still
         * there when the system recreates the fragment and beforeViewAttach reads it again.
         */
        fun newInstance(type: Int): MyOfflineCourseFragment {
            return MyOfflineCourseFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
        var TYPE_NOT_START = 4
            private set
        var TYPE_STARTING = 5
            private set
        var TYPE_FINISH = 6
            private set
    }

    private var type : Int = 0
    private var listDelegate: RecyclerDelegate<Any, MyOfflineCourseB>? = null

    override fun getLayoutResID(): Int {
        return R.layout.fragment_my_offline_course
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without arguments, so instances must come from
        // newInstance; a bundle without the "type" key gives type 0.
        type = arguments!!.getInt("type", 0)
    }

    /**
     * initList has to run before requestFirstPage, because both request methods dereference
     * listDelegate with !!.
     */
    override fun onViewPagerLazyLoad() {
        initList()
        requestFirstPage()
    }

    private fun initList() {
        val adapter = MyOfflineCourseAdapter(context)
        listDelegate = RecyclerDelegate(
            context,
            mMultiStateView,
            PullRefreshLayoutImpl(mRefreshLayout),
            mRecyclerView,
            adapter
        )

        // The presenter gets the same delegate that drives the views. The listener below sends
        // pull-to-refresh to the first page and load-more to the delegate's current page.
        mPresenter.listAction = listDelegate
        listDelegate!!.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })

    }

    fun requestFirstPage() {
        // Always asks for defaultPage, so a refresh restarts paging however far the user has
        // scrolled; the argument order is page size, page, type.
        mPresenter.getOfflineList(listDelegate!!.mPageSize, listDelegate!!.defaultPage, type)
    }

    private fun requestNextPage() {
        mPresenter.getOfflineList(listDelegate!!.mPageSize, listDelegate!!.mPage, type)
    }

    /**
     * Any posted RefreshMyOfflineCourseListEventB reloads from the first page, and MAIN mode
     * delivers it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyOfflineCourseList(event: RefreshMyOfflineCourseListEventB) {
        requestFirstPage()
    }

    /**
     * Calls super first, then sets white status and navigation bars with dark status-bar text so
     * the icons show on white.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }
}
