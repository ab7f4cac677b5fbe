/*
 * Shows a paged list of alert messages inside a pull-to-refresh, multi-state layout, with loading
 * driven by AlertNoticePresenter. The presenter is added as a lifecycle observer before the view
 * attaches. Once the view exists, a RecyclerDelegate is built around the layout's views and an
 * AlertBoardMessageAdapter, and the delegate is handed to the presenter. The delegate's refresh
 * and load-more callbacks then turn into presenter requests that carry the delegate's own page
 * counters, and the first page is requested immediately.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.activity.presenter.AlertNoticePresenter
import com.prilalin.aobama.ui.adapter.AlertBoardMessageAdapter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.MessageModel

class AlertBoardFragment : MVPBaseFragment<AlertBoardFragment, AlertNoticePresenter>() {

    /**
     * Assigned only in afterViewAttach, so requestFirstPage and requestNextPage throw
     * UninitializedPropertyAccessException if reached before that.
     */
    private lateinit var listDelegate: RecyclerDelegate<Any, MessageModel>

    companion object {
        fun newInstance(): AlertBoardFragment {
            val fragment = AlertBoardFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // From here on, the presenter receives this fragment's lifecycle events.
        lifecycle.addObserver(mPresenter)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)


        listDelegate = RecyclerDelegate(
                appDataContext,
                requireView().findViewById(R.id.mMultiStateView),
                PullRefreshLayoutImpl(requireView().findViewById(R.id.mRefreshLayout)),
                requireView().findViewById(R.id.mRecyclerView),
                AlertBoardMessageAdapter(appDataContext)
        )
        // Set before the requestFirstPage call below, so the presenter already holds the delegate
        // when the first request starts.
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })

        // The initial load happens without any user gesture.
        requestFirstPage()
    }

    private fun requestFirstPage() {
        // A refresh always restarts at defaultPage, while requestNextPage uses the delegate's
        // current mPage; both use the same mPageSize.
        mPresenter.getPopupMessageList(listDelegate.defaultPage, listDelegate.mPageSize)

    }

    private fun requestNextPage() {
        mPresenter.getPopupMessageList(listDelegate.mPage, listDelegate.mPageSize)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_alert_board
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
    }

}
