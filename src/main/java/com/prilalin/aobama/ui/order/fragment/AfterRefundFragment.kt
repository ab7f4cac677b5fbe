/*
 * Lists the user's after-sale records in pages of 10 with pull-to-refresh and load-more, and opens
 * a record's details on tap. pageNum tracks the last requested page: onResume and refresh reset it
 * to 1, load-more increments it, and each then calls fetchSalesApplyList. The salesApplyList
 * observer reads pageNum to decide whether a response replaces or extends the list. It then sets
 * the no-more-data flag from totalPage and switches between the empty and content states.
 */
package com.prilalin.aobama.ui.order.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.LayoutOrderAfterSaleItemViewBinding
import com.prilalin.aobama.ui.adapter.AfterSalesRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.SalesApplyData
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class AfterRefundFragment : BaseVMFragment<OrderViewModel, LayoutOrderAfterSaleItemViewBinding>() {

    companion object {
        fun newInstance(): AfterRefundFragment = AfterRefundFragment()
    }

    /**
     * Created in initData; both the observer and item clicks assume initData has already run.
     */
    private lateinit var afterSalesRecordAdapter: AfterSalesRecordAdapter

    private var totalPage: Int = 0
    /**
     * Page of the most recent request, counted from 1; the observer takes it to match the response
     * being delivered.
     */
    private var pageNum: Int = 1

    override fun createViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): LayoutOrderAfterSaleItemViewBinding {
        return LayoutOrderAfterSaleItemViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        binding.mRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(15))
            afterSalesRecordAdapter = AfterSalesRecordAdapter()
            adapter = afterSalesRecordAdapter

            afterSalesRecordAdapter.apply {
                setOnItemClickListener { adapter, view, i ->
                    onItemClick(adapter, view, i)
                }
            }
        }

        // 上拉加载
        binding.mSmartRefresh.setOnLoadMoreListener { onLoadMore(it) }

        // 刷新
        binding.mSmartRefresh.setOnRefreshListener { onRefresh(it) }

        // 实时监听数据
        viewModel.salesApplyList.observe(this) {
            // 获取到售后记录
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()

            totalPage = it.totalPage

            // Page 1 replaces the list, so a refresh or resume drops older pages; later pages are
            // appended.
            if (pageNum > 1) {
                afterSalesRecordAdapter.addAll(it.list)
            } else {
                afterSalesRecordAdapter.submitList(it.list)
            }

            // 是否可加载更多
            if (totalPage <= pageNum) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.resetNoMoreData()
            }

            // 根据数据切换页面状态
            if (afterSalesRecordAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes, including on return from a record's
        // details.
        pageNum = 1
        viewModel.fetchSalesApplyList(null, pageNum, 10)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val data = adapter.getItem(i) as SalesApplyData?
        data?.let {
            JumpUtils.goRefundDetails(requireContext(), afterSalesNo = data.afterSalesNo)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        viewModel.fetchSalesApplyList(null, pageNum, 10)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer sees the new page number and appends the
        // response.
        pageNum += 1
        viewModel.fetchSalesApplyList(null, pageNum, 10)
    }
}
