/*
 * Shows the user's message list, paged through MineMessagePresenter, with pull-to-refresh and
 * load-more. beforeViewAttach registers the presenter as an observer of the fragment's lifecycle.
 * afterViewAttach then builds a RecyclerDelegate over the layout's views, gives it to the
 * presenter as listAction, wires its callbacks to the two request methods and loads the first
 * page.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.activity.presenter.MineMessagePresenter
import com.prilalin.aobama.ui.adapter.MineMessageAdapter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.MineMessageItemB
import kotlinx.android.synthetic.main.fragment_order_notice.*

class OrderNoticeFragment : MVPBaseFragment<OrderNoticeFragment, MineMessagePresenter>() {

    companion object {
        /**
         * Takes no parameters; the empty bundle just means arguments is never null.
         */
        fun newInstance(): OrderNoticeFragment {
            return OrderNoticeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_order_notice
    }

    // lateinit and set in afterViewAttach, so calling either request method before then throws
    // UninitializedPropertyAccessException.
    private lateinit var listDelegate: RecyclerDelegate<Any, MineMessageItemB>

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // Registers the presenter on this fragment's lifecycle before any list request is made.
        lifecycle.addObserver(mPresenter)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        // Passes appDataContext to both the adapter and the delegate, where the other list
        // fragments pass context.
        val adapter = MineMessageAdapter(appDataContext)
        listDelegate = RecyclerDelegate(
            appDataContext,
            mMultiStateView,
            PullRefreshLayoutImpl(mRefreshLayout),
            mRecyclerView,
            adapter
        )

        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })

        requestFirstPage()
    }

    private fun requestFirstPage() {
        // getMessageList takes the page first and the page size second, the reverse of the order
        // and offline-course presenters' calls.
        mPresenter.getMessageList(listDelegate.defaultPage, listDelegate.mPageSize)
    }

    private fun requestNextPage() {
        mPresenter.getMessageList(listDelegate.mPage, listDelegate.mPageSize)
    }

    // Calls super first, then sets white status and navigation bars with dark status-bar text.
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }
}
