/*
 * Lists after-sales applications for one sub-order, ten per page, with pull-to-refresh and
 * load-more paging tracked in pageIndex and totalPage. Every request goes to fetchSalesApplyList.
 * The salesApplyList observer closes whichever refresh or load-more is pending, then replaces the
 * list for page 1 or appends for later pages. Tapping an entry that has an afterSalesNo opens its
 * refund details.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAfterSalesRecordBinding
import com.prilalin.aobama.ui.adapter.AfterSalesRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.SalesApplyData
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.setupLinearLayout

/**
 * 售后记录
 */
class AfterSalesRecordActivity : BaseVMActivity<OrderViewModel, ActivityAfterSalesRecordBinding>() {

    private var subOrderNo: String? = null
    /**
     * Stays 0 until the first response arrives, so a load-more before then ends at once with no
     * more data.
     */
    private var totalPage = 0
    private var pageIndex = 1
    private lateinit var afterSalesRecordAdapter: AfterSalesRecordAdapter
    override fun inflateBinding(): ActivityAfterSalesRecordBinding {
        return ActivityAfterSalesRecordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "售后记录", backgroundColor = R.color.color_FFFFFF)
        intent.getBundleExtra("bundle")?.apply {
            subOrderNo = getString("subOrderNo")
            if (subOrderNo == null) {
                ToastUtils.show("订单编号为空")
                finish()
                // Because apply is inline, this return leaves initView, so no list, listeners or
                // observer are set up for a finishing activity.
                return
            }
            mViewModel.fetchSalesApplyList(subOrderNo!!, 1, 10)
        }
        binding.mRecyclerView.apply {
            afterSalesRecordAdapter = AfterSalesRecordAdapter()
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(15))
            adapter = afterSalesRecordAdapter
            afterSalesRecordAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SalesApplyData?
                if (item != null) {
                    item.afterSalesNo?.let {
                        JumpUtils.goRefundDetails(this@AfterSalesRecordActivity, afterSalesNo = it)
                    }
                }
            }
        }

        binding.mSmartRefresh.apply {
            setOnLoadMoreListener {
                if (subOrderNo == null) {
                    binding.mSmartRefresh.finishLoadMore()
                    ToastUtils.show("订单编号为空")
                    return@setOnLoadMoreListener
                }
                // Example: with totalPage 3, pages 1 and 2 each allow one more request, while at
                // page 3 the footer switches to its no-more-data state.
                if (pageIndex >= totalPage) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                    return@setOnLoadMoreListener
                }
                pageIndex += 1
                mViewModel.fetchSalesApplyList(subOrderNo!!, pageIndex, 10)
            }

            setOnRefreshListener {
                if (subOrderNo == null) {
                    binding.mSmartRefresh.finishRefresh()
                    ToastUtils.show("订单编号为空")
                    return@setOnRefreshListener
                }
                pageIndex = 1
                // Clears any earlier no-more-data state so load-more works again once the list
                // restarts at page 1.
                binding.mSmartRefresh.setNoMoreData(false)
                mViewModel.fetchSalesApplyList(subOrderNo!!, pageIndex, 10)
            }
        }

        mViewModel.salesApplyList.observe(this) {
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            totalPage = it.totalPage
            // pageIndex tells which request this result answers. A value of 1 means a first load
            // or refresh, so the list is replaced instead of appended to.
            if (pageIndex > 1) {
                afterSalesRecordAdapter.addAll(it.list)
            } else {
                afterSalesRecordAdapter.submitList(it.list)
            }
            // Checks the adapter's whole list after the update, so an empty later page keeps the
            // content view while an empty first page shows the empty state.
            if (afterSalesRecordAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
}
