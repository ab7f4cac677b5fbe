/*
 * Shows the 9.9 activity list: one request loads every activity kind into originResult, and the
 * adapter's type filter picks which kind is shown without refetching. Pull-to-refresh repeats the
 * same request, and both reloads and filter changes render through showTypeData.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.adapter.NineDotNineAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.HomeActivityB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.ToolBarManager
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_nine_dot_nine.*

class NineDotNineActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_nine_dot_nine
    }

    // Wraps the multi-state view, refresh layout and recycler; it stays null until initListView
    // runs.
    private var listDelegate: RecyclerDelegate<Int, HomeActivityB.ActivityItemB>? = null
    // Last successful response; showTypeData does nothing while it is null.
    private var originResult: HomeActivityB? = null

    // initListView must come before getActivityList, whose success callback dereferences
    // listDelegate with !!.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initListView()
        getActivityList()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("9.9活动专区")
    }

    private fun initListView() {
        // The adapter reports the chosen type, which re-filters the cached result.
        val adapter = NineDotNineAdapter<Int>(this) { type ->
            showTypeData(type)
        }
        listDelegate = RecyclerDelegate(
            this,
            mMultiStateView,
            PullRefreshLayoutImpl(mRefreshLayout),
            mRecyclerView,
            adapter
        )
        listDelegate?.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                getActivityList()
            }

            // No paging: the whole list arrives in one response.
            override fun beginLoadNextPage() {
            }
        })
    }

    private fun showTypeData(targetType: Int) {
        val result = originResult ?: return
        // Unknown types fall back to limited-time discounts; e.g. type 1 merges the cut-price,
        // group and limited-time lists in that order.
        val list = when (targetType) {
            TYPE_ALL -> {
                // merge every activity kind into one list
                arrayListOf<HomeActivityB.ActivityItemB>().apply {
                    if (originResult!!.cutPrice != null) addAll(originResult!!.cutPrice!!)
                    if (originResult!!.groupon != null) addAll(originResult!!.groupon!!)
                    if (originResult!!.timeLimitDiscount != null) addAll(originResult!!.timeLimitDiscount!!)
                }
            }
            TYPE_LIMIT_TIME -> {
                result.timeLimitDiscount
            }
            TYPE_CUT_PRICE -> {
                result.cutPrice
            }
            TYPE_GROUP -> {
                result.groupon
            }
            else -> {
                result.timeLimitDiscount
            }
        }
        // A null or empty kind shows the empty view and hides the footer instead of the list.
        if (list == null || list.isEmpty()) {
            listDelegate?.showEmptyView(dip2px(400f))
            listDelegate?.showHideFooter()
            return
        }
        listDelegate?.adapter?.setDataToAdapter(list)
        // Everything is already loaded, so the footer says there is no more.
        listDelegate?.showNotMoreFooter()
        listDelegate?.showContentView()
    }

    private fun getActivityList() {
        RepositoryFactory.remote().course().getNineDotNineList().subscribe(object : OnRequestObserver<HomeActivityB>() {
            override fun onStart(d: Disposable) {
                super.onStart(d)
                // Switches back to content, for example from an error view, before the refresh
                // animation starts.
                listDelegate?.showContentView()
                listDelegate?.beginRefreshAnimation()
            }

            override fun onSucceed(result: HomeActivityB?): Boolean {
                originResult = result
                // Renders with whichever filter the adapter currently holds, so a reload keeps the
                // user's selection.
                showTypeData((listDelegate!!.adapter!! as NineDotNineAdapter<*>).currentType)
                return true
            }

            override fun onFailure(code: String, result: NormalResponseB<HomeActivityB>): Boolean {
                listDelegate?.showErrorView()
                return super.onFailure(code, result)
            }

            override fun onFinish() {
                // Stops the refresh animation started in onStart.
                listDelegate?.endRefreshAnimation()
            }
        })
    }

    // Filter ids passed between the adapter and showTypeData.
    companion object {
        const val TYPE_ALL = 1
        const val TYPE_LIMIT_TIME = 2
        const val TYPE_GROUP = 3
        const val TYPE_CUT_PRICE = 4
    }
}
