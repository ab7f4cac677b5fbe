/*
 * Shows the likes the user received as a paged list with pull-to-refresh, driven by
 * MyGoodMessagePresenter. The presenter is registered on the activity lifecycle before the view
 * attaches. Afterwards the list delegate is built and shared with the presenter, the first page is
 * requested, and the presenter is asked to mark all messages read.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.MyGoodMessagePresenter
import com.prilalin.aobama.ui.adapter.MyGoodMessageAdapter
import com.pelvovel.repository.bean.response.GoodMessageItemB
import kotlinx.android.synthetic.main.activity_my_good_message.*

/**
 *点赞
 */
class MyGoodMessageActivity : MVPBaseActivity<MyGoodMessageActivity,MyGoodMessagePresenter>() {

    // Because this is lateinit, initList must run before either request method, or reading it
    // throws UninitializedPropertyAccessException.
    private lateinit var listDelegate : RecyclerDelegate<Any,  GoodMessageItemB>

    override fun getLayoutResID(): Int = R.layout.activity_my_good_message

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        lifecycle.addObserver(getMPresenter())
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("点赞")
        initList()
        requestFirstPage()
        getMPresenter().readAllMessage()
    }

    private fun initList() {
        listDelegate= RecyclerDelegate(this, mMultiStateView,PullRefreshLayoutImpl(mRefreshLayout),mRecyclerView ,MyGoodMessageAdapter(this))
        getMPresenter().listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener{
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }

        })
    }

    fun requestFirstPage() {
        // Arguments go page first, then page size. Refresh asks for defaultPage, and load-more
        // uses the delegate's current mPage.
        getMPresenter().getGoodMessageList(listDelegate.defaultPage, listDelegate.mPageSize)
    }

    private fun requestNextPage() {
        getMPresenter().getGoodMessageList(listDelegate.mPage, listDelegate.mPageSize)
    }
}
