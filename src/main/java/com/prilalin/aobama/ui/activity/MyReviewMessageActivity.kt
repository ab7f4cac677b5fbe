/*
 * Shows a paged, pull-to-refresh list of review messages. The presenter is added as a lifecycle
 * observer before the view attaches. The list delegate is then built and given to the presenter as
 * its listAction, after which the first page is requested and readAllMessage is called.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.MyReviewMessagePresenter
import com.prilalin.aobama.ui.adapter.MyReviewMessageAdapter
import com.pelvovel.repository.bean.response.ReviewMessageItemB

import kotlinx.android.synthetic.main.activity_my_review_message.*

/**
 * 我的点评消息
 */
class MyReviewMessageActivity : MVPBaseActivity<MyReviewMessageActivity, MyReviewMessagePresenter>() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_my_review_message
    }

    // Assigned only in initList, which must run before requestFirstPage or requestNextPage, or
    // reading it throws.
    private lateinit var listDelegate: RecyclerDelegate<Any, ReviewMessageItemB>

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mPresenter)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("点评")

        initList()
        requestFirstPage()
        mPresenter.readAllMessage()
    }

    private fun initList() {

        // The adapter is cast so that its type matches the delegate's <Any, ReviewMessageItemB>
        // parameters.
        listDelegate = RecyclerDelegate(this, mMultiStateView, PullRefreshLayoutImpl(mRefreshLayout),
                mRecyclerView, MyReviewMessageAdapter(this) as BaseRecyclerWithFooterAdapter<Any, ReviewMessageItemB>)

        mPresenter.listAction = listDelegate

        // A pull-down reloads from the first page, and reaching the end of the list asks for the
        // next page.
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    fun requestFirstPage() {
        // The first page uses the delegate's defaultPage, while next-page requests use its current
        // mPage, and both use the same mPageSize.
        mPresenter.getReviewMessageList(listDelegate.defaultPage, listDelegate.mPageSize)
    }

    private fun requestNextPage() {
        mPresenter.getReviewMessageList(listDelegate.mPage, listDelegate.mPageSize)
    }

}
