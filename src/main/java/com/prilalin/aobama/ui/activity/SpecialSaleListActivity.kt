/*
 * Shows the list of full-reduction sale activities in a pull-to-refresh list. A RecyclerDelegate
 * ties together the multi-state view, refresh layout, RecyclerView and adapter. The list is
 * requested once after the layout is attached and again on each pull-down. Each request starts the
 * refresh animation, fills the list or shows the empty view on success, shows the error view on
 * failure, and stops the animation at the end.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.adapter.SpecialSaleListAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.SpecialSaleItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.origin.ToolBarManager

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_special_sale_list.*

/**
 * 满减活动列表
 */
class SpecialSaleListActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_special_sale_list
    }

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
                .setTitle("满减活动")
    }

    private var listDelegate: RecyclerDelegate<Int, SpecialSaleItemB>? = null
    private fun initListView() {
        // The delegate must exist before getActivityList runs, because the request callbacks reach
        // the list only through it and do nothing while it is null.
        listDelegate = RecyclerDelegate<Int, SpecialSaleItemB>(
                this, mMultiStateView, PullRefreshLayoutImpl(mRefreshLayout),
                mRecyclerView, SpecialSaleListAdapter(this))

        listDelegate!!.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                getActivityList()
            }

            // Loading a next page has no effect, since the whole list arrives in one response and
            // the no-more footer is shown right after it.
            override fun beginLoadNextPage() {
            }
        })
    }

    private fun getActivityList() {
        RepositoryFactory.remote().course()
                .getSpecialSaleList()
                .subscribe(object : OnRequestObserver<ArrayList<SpecialSaleItemB>>() {
                    override fun onStart(d: Disposable) {
                        super.onStart(d)
                        listDelegate?.showContentView()
                        listDelegate?.beginRefreshAnimation()
                    }

                    override fun onSucceed(result: ArrayList<SpecialSaleItemB>?): Boolean {
                        // A null or empty list shows the empty view; otherwise the items become
                        // the first page.
                        if (result.isNullOrEmpty()) {
                            listDelegate?.showEmptyView()
                        } else {
                            listDelegate?.loadFirstPage(result)
                            listDelegate?.showNotMoreFooter()
                        }
                        return true
                    }

                    override fun onFailure(code: String, result: NormalResponseB<ArrayList<SpecialSaleItemB>>): Boolean {
                        listDelegate?.showErrorView()
                        // After the error view is shown, the failure is still passed to the base
                        // observer, whose return value is used.
                        return super.onFailure(code, result)
                    }

                    override fun onFinish() {
                        // This stops the animation started in onStart, whether the request
                        // succeeded or failed.
                        listDelegate?.endRefreshAnimation()
                    }
                })
    }
}
