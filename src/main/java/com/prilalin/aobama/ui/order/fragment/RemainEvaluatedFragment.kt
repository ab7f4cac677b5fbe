/*
 * Shows a paged list of items awaiting evaluation, each with a button that opens the evaluation
 * screen with that item's sub-order, goods, title and sku. initData sets up the list, routes
 * refresh and load-more through loadSecondPaging along with the refresh layout, and observes
 * secondPaging to replace or append items and set the no-more-data and empty states. onResume
 * resets to page one and schedules a reload 300 ms later on a Timer, posted back to the UI thread.
 * onPause cancels that timer.
 */
package com.prilalin.aobama.ui.order.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.LayoutOrderAwaitingEvaluationItemViewBinding
import com.prilalin.aobama.ui.adapter.RemainEvaluatedAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.WaitCommentBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout
import java.util.Timer
import java.util.TimerTask

class RemainEvaluatedFragment : BaseVMFragment<OrderViewModel, LayoutOrderAwaitingEvaluationItemViewBinding>() {

    private var currentPage: Int = 1
    private var totalPage: Int = 0
    private lateinit var mAdapter: RemainEvaluatedAdapter
    /**
     * Created in each onResume and cleared in onPause, so at most one delayed reload is pending.
     */
    private var refreshTimer: Timer? = null

    companion object {
        fun newInstance(): RemainEvaluatedFragment{
            return RemainEvaluatedFragment()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutOrderAwaitingEvaluationItemViewBinding {
        return LayoutOrderAwaitingEvaluationItemViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        with(binding.mRecyclerView){
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            mAdapter = RemainEvaluatedAdapter()
            setAdapter(mAdapter)
        }
        mAdapter.addOnItemChildClickListener(R.id.butToEvaluate){ adapter, view, i ->
            val item = adapter.getItem(i) as WaitCommentBean? ?:return@addOnItemChildClickListener
            JumpUtils.goCommodityEvaluation(requireContext(), item.subOrderNo, item.goodsId, item.fullTitle, item.skuId)
        }

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                // The refresh layout is handed to the view model, and this fragment's observer
                // never calls finishRefresh or finishLoadMore itself.
                viewModel.loadSecondPaging(binding.mSmartRefresh, currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increased before the request, so the observer appends the result rather than
                // replacing the list.
                currentPage++
                viewModel.loadSecondPaging(binding.mSmartRefresh, currentPage)
            }

        })

        viewModel.secondPaging.observe(this) { secondPaging ->
            totalPage  = secondPaging.totalPage

            // Page 1 replaces the list and later pages append. The result is judged by currentPage
            // at arrival, not by the page that was requested.
            if (currentPage > 1) {
                mAdapter.addAll(secondPaging.list)
            } else {
                mAdapter.submitList(secondPaging.list)
            }

            // For example, totalPage 2 at page 2 closes load-more, while page 1 keeps it open.
            if (totalPage <= currentPage) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            if (mAdapter.items.isEmpty ()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset so the delayed reload replaces the list instead of appending.
        currentPage =1
        // Any earlier timer is cancelled first, so two delayed reloads never queue up.
        refreshTimer?.cancel()
        refreshTimer = Timer()
        // A single run after 300 ms, not a repeating schedule.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                //Timer在子线程中回调,所以这里需要切回UI线程
                activity?.runOnUiThread(PageRefreshRunnable(this@RemainEvaluatedFragment))
            }
        }, 300)
    }

    override fun onPause() {
        // Cancelled here so a reload scheduled in onResume does not run after the fragment pauses.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onPause()
    }

    /**
     * Reads currentPage when it runs rather than when it is created, so it loads whichever page is
     * current at that moment.
     */
    class PageRefreshRunnable(fragment: RemainEvaluatedFragment) : Runnable {
        private val fragment : RemainEvaluatedFragment = fragment
        override fun run() {
            fragment.viewModel.loadSecondPaging(fragment.binding.mSmartRefresh, fragment.currentPage)
        }
    }

}
