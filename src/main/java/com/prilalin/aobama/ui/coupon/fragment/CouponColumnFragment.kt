/*
 * Shows a paged list of column courses for one coupon and category code, with pull-to-refresh and
 * load-more. Requests go through HomeViewModel.loadRewardRecord, and results come back on
 * columnLiveData. The page field is shared by the listeners and the observer. The listeners set
 * page before each request, and the observer reads it to decide whether to replace or append and
 * whether more pages exist. The state view starts in loading and switches to empty or content
 * after each result. Tapping a row opens that column's details by record id.
 */
package com.prilalin.aobama.ui.coupon.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCouponGoodsBinding
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.dp
import unnamed.setPaddings
import unnamed.setupLinearLayout

class CouponColumnFragment : BaseVMFragment<HomeViewModel, FragmentCouponGoodsBinding>() {

    private var couponId: Int = 0
    private lateinit var courseColumnAdapter: CourseColumnAdapter
    /**
     * Taken from the response's pages, or 0 when the response is null.
     */
    private var totalPages: Int = 0
    private var nameCode: String = ""
    /**
     * The page number starts at 1. Refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private var page: Int = 1

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCouponGoodsBinding {
        // Ignores the supplied inflater and container and uses the fragment's own layoutInflater.
        return FragmentCouponGoodsBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Stores the arguments under the keys that initData reads back.
         */
        fun newInstance(couponId: Int, nameCode: String) =
            CouponColumnFragment().apply {
                arguments = Bundle().apply {
                    putInt("couponId", couponId)
                    putString("nameCode", nameCode)
                }
            }
    }

    override fun initData() {
        requireArguments().apply {
            couponId = getInt("couponId")
            // A missing nameCode becomes an empty string.
            nameCode = getString("nameCode") ?: ""
        }
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        // This first request is sent before the adapter and observer exist. Its result is handled
        // once columnLiveData is observed below.
        mViewModel.loadRewardRecord(binding.mSmartRefresh, couponId, nameCode, page)
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadRewardRecord(binding.mSmartRefresh, couponId, nameCode, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mViewModel.loadRewardRecord(binding.mSmartRefresh, couponId, nameCode, page)
            }

        })

        val mRecyclerView: RecyclerView = binding.mRecyclerView
        mRecyclerView.setPaddings(15.dp, 0, 15.dp, 0)
        mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        courseColumnAdapter = CourseColumnAdapter()
        mRecyclerView.adapter = courseColumnAdapter
        courseColumnAdapter.setShowLearnButton(false)
        courseColumnAdapter.setOnItemClickListener { adapter, _, position ->
            val recordsBean = adapter.getItem(position) as? RecordsBean ?: return@setOnItemClickListener
            JumpUtils.goColumnDetails(requireContext(), recordsBean.id.toString())
        }
        // Page 1 replaces the list and later pages append to it. With pages=3: at page 2,
        // load-more is re-enabled; at page 3, or whenever totalPages is 0, no-more-data is shown.
        mViewModel.columnLiveData.observe(this) { it ->
            totalPages = it?.pages ?: 0
            val list = it?.records ?: listOf()
            if (page == 1) {
                courseColumnAdapter.submitList(list)
            } else {
                courseColumnAdapter.addAll(list)
            }
            if (totalPages <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // Emptiness is judged on the whole accumulated list, not just the page that arrived.
            if (courseColumnAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }

    }
}
