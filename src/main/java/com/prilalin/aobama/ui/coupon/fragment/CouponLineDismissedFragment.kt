/*
 * Shows a single-column list from HomeViewModel.offlineCourseList, paged by the type, coupon id
 * and name code in the fragment arguments, and opens the course details of a tapped item. Refresh
 * resets pageNum to 1 and load-more raises it. The observer replaces the list on page 1 and
 * appends on later pages, then updates the footer and the empty or content state. Unlike the
 * coupon goods list, pageNum is never stepped back when a later page comes back null.
 */
package com.prilalin.aobama.ui.coupon.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCouponGoodsBinding
import com.prilalin.aobama.ui.adapter.OverClassCampAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.DensityUtils
import unnamed.ViewVisibility
import unnamed.setupLinearLayout

class CouponLineDismissedFragment : BaseVMFragment<HomeViewModel,FragmentCouponGoodsBinding>() {

    private lateinit var overClassCampAdapter: OverClassCampAdapter
    private var type = 0
    private var couponId = 0
    private var totalPage = 0
    private var nameCode = ""
    /**
     * Page of the latest request; the observer compares it with 1 and with totalPage, so it must
     * be set before each loadPageList call.
     */
    private var pageNum = 1
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCouponGoodsBinding {
        return FragmentCouponGoodsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val bundle = requireArguments()
        type = bundle.getInt("type", 0)
        couponId = bundle.getInt("couponId", 0)
        nameCode = bundle.getString("nameCode", "")
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        // The first request passes null where the listener calls pass the refresh layout.
        viewModel.loadPageList(null, type, couponId, nameCode, pageNum)
        // a: pull to refresh, b: load the next page
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadPageList(binding.mSmartRefresh, type, couponId, nameCode, pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                viewModel.loadPageList(binding.mSmartRefresh, type, couponId, nameCode, pageNum)
            }

        })
        with(binding.mRecyclerView) {
            ViewVisibility.setMargins(this, DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), 0)
            setupLinearLayout(1)
            overClassCampAdapter = OverClassCampAdapter()
            adapter = overClassCampAdapter
            overClassCampAdapter.setOnItemClickListener { adapter, view, position ->
                onCampItemClick(adapter, view, position)
            }
        }
        val loadGoodsPage = viewModel.offlineCourseList
        loadGoodsPage.observe(this) {
            if (it != null) {
                totalPage = it.totalPage
            }
            if (pageNum == 1) {
                overClassCampAdapter.submitList(it?.list)
            } else {
                // A null result or list on a later page appends nothing, yet pageNum keeps its
                // raised value and the footer and state checks below still run.
                it?.list?.let { it1 -> overClassCampAdapter.addAll(it1) }
            }
            // Example: with totalPage 4, pageNum 4 marks no more data while pageNum 2 clears that
            // flag; a null first response leaves totalPage at 0, so no more data is set.
            if (totalPage <= pageNum) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // Judged on every item the adapter holds, so an empty later page keeps the content
            // state.
            if (overClassCampAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }


    private fun onCampItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the position returns before any navigation.
        var item: OverClassItemBean = adapter.getItem(position) as OverClassItemBean? ?: return
        JumpUtils.goCourseDetails(requireContext(),item.id)
    }

    companion object {
        fun newInstance(
            type: Int,
            couponId: Int,
            nameCode: String
        ): CouponLineDismissedFragment {
            val fragment = CouponLineDismissedFragment()
            val bundle = Bundle()
            // All three keys are written here, so initView's defaults of 0 and an empty string
            // apply only to missing keys.
            bundle.putInt("type", type)
            bundle.putInt("couponId", couponId)
            bundle.putString("nameCode", nameCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
