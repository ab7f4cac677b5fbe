/*
 * Shows a two-column grid of the goods for one coupon, with the coupon id and name code taken from
 * the fragment arguments, and opens the goods details of a tapped item. initView makes the first
 * request and wires pull-to-refresh and load-more to further requests. It also observes
 * HomeViewModel.couponList. Each emission replaces or extends the adapter's items, then sets the
 * footer's no-more-data flag and switches the state view between empty and content.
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
import com.prilalin.aobama.ui.adapter.TwoRowGoodsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.DensityUtils
import unnamed.ViewVisibility
import unnamed.setupGridLayout

/**
 * Lists the goods a coupon applies to, page by page. pageNum holds the page of the latest
 * request, stepped back when a later page comes back null, and the observer reads it to decide
 * between replacing the list and appending to it.
 */
class CouponGoodsFragment : BaseVMFragment<HomeViewModel, FragmentCouponGoodsBinding>() {

    private lateinit var goodsListAdapter: TwoRowGoodsAdapter
    /**
     * Stays 0 when newInstance got a null couponId, because the key is then never written.
     */
    private var couponId = 0
    /**
     * Updated only by non-null emissions and starts at 0, so a null first page gives totalPage <=
     * pageNum and shows no more data.
     */
    private var totalPage = 0
    private var pageNum = 1
    private var nameCode = ""

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCouponGoodsBinding {
        return FragmentCouponGoodsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val bundle = requireArguments()
        couponId = bundle.getInt("couponId", 0)
        nameCode = bundle.getString("nameCode", "")
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        viewModel.loadCouponList(binding.mSmartRefresh, couponId, nameCode, pageNum)
        // a: pull to refresh, b: load the next page
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadCouponList(binding.mSmartRefresh, couponId, nameCode, pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                viewModel.loadCouponList(binding.mSmartRefresh, couponId, nameCode, pageNum)
            }

        })
        with(binding.mRecyclerView) {
            ViewVisibility.setMargins(this, 0, DensityUtils.dp2px(10), 0, 0)
            setupGridLayout(2)
            addItemDecoration(OrderSpacesItemDecoration())
            goodsListAdapter = TwoRowGoodsAdapter().apply {
                animationEnable = true
                setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
                setOnItemClickListener { adapter, view, position ->
                    onGoodsItemClick(adapter, view, position)
                }
            }
            this.adapter = goodsListAdapter
        }
        val tabSpecial = viewModel.couponList
        tabSpecial.observe(this) {
            if (it != null) {
                totalPage = it.totalPage
            }
            // A null later page is stepped back so the next load-more asks for the same page
            // again; these early returns leave the footer flag and state view untouched.
            if (pageNum != 1) {
                if (it == null) {
                    pageNum--
                    binding.mSmartRefresh.finishLoadMore()
                    return@observe
                }
                // A non-null result with a null list ends the load but keeps pageNum, so the next
                // load-more moves past that page.
                val list = it.list ?: run {
                    binding.mSmartRefresh.finishLoadMore()
                    return@observe
                }
                goodsListAdapter.addAll(list)
            } else {
                // Page 1 replaces everything; a null result or list is passed straight to
                // submitList.
                goodsListAdapter.submitList(it?.list)
            }

            // Example: totalPage 3 with pageNum 3 ends paging, while pageNum 2 calls
            // setNoMoreData(false) to allow load-more again after a refresh.
            if (totalPage <= pageNum) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // Judged on all accumulated items, so an empty later page keeps earlier content
            // showing.
            if (goodsListAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the position ends the click without navigating.
        val item = adapter.getItem(position) as GoodsBean.GoodsData? ?: return
        JumpUtils.goGoodsDetails(requireContext(),item.id)
    }

    companion object {
        fun newInstance(
            couponId: Int?,
            nameCode: String?
        ): CouponGoodsFragment {
            val fragment = CouponGoodsFragment()
            val bundle = Bundle()
            // A null nameCode is stored as null, which getString with a default turns into an
            // empty string in initView.
            if (couponId != null) {
                bundle.putInt("couponId", couponId)
            }
            bundle.putString("nameCode", nameCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
