/*
 * Shows a paged, pull-to-refresh list of live entries for one coupon, using the couponId and
 * nameCode arguments stored by newInstance. initView requests page 1 at once. After that, the
 * refresh layout's listener makes each further searchLives call, and the searchLiveList observer
 * merges each result into the adapter. The listener sets page before every request, and the
 * observer reads page to decide whether to replace or append and whether more pages remain.
 */
package com.prilalin.aobama.ui.coupon.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCouponGoodsBinding
import com.prilalin.aobama.ui.adapter.CouponLiveListAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.LiveListItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.applyPadding
import unnamed.dpToPx
import unnamed.setupLinearLayout

class CouponLiveListFragment : BaseVMFragment<LiveViewModel, FragmentCouponGoodsBinding>() {

    private var couponId: Int = 0
    private var nameCode = ""
    /**
     * The page most recently requested. The observer reads it to tell which page a result belongs
     * to, so it must be set before searchLives is called.
     */
    private var page = 1
    /**
     * Holds the last non-null totalPage from a result. It stays 0 until one arrives, so a result
     * without a page count ends load-more.
     */
    private var totalPages = 0
    private lateinit var mAdapter: CouponLiveListAdapter

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCouponGoodsBinding.inflate(layoutInflater)

    override fun initView() {
        requireArguments().apply {
            couponId = getInt("couponId", 0)
            nameCode = getString("nameCode", "")
        }
        // The loading state stays until the first result reaches the observer.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        viewModel.searchLives(binding.mSmartRefresh, couponId, nameCode, page)
        // a: refresh from the first page, b: load the next page
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.searchLives(binding.mSmartRefresh, couponId, nameCode, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.searchLives(binding.mSmartRefresh, couponId, nameCode, page)
            }
        })

        binding.mRecyclerView.apply {
            applyPadding(15.dpToPx(), 0, 15.dpToPx(), 0)
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            mAdapter = CouponLiveListAdapter()
            setAdapter(mAdapter)
            // If the item at the clicked position is null, the handler returns without navigating.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LiveListItemBean? ?: return@setOnItemClickListener
                JumpUtils.goLiveDetails(requireContext(), item.id)
            }
        }
        viewModel.searchLiveList.observe(this) {
            it?.totalPage?.let { it1 -> totalPages = it1 }
            // Page 1 replaces the whole list, so a refresh drops the pages loaded before it. Later
            // pages are appended.
            if (page == 1) {
                mAdapter.submitList(it?.list)
            } else {
                it?.list?.let { it1 -> mAdapter.addAll(it1) }
            }
            // Example: with totalPages 3, page 3 ends load-more, while page 2 turns it back on. A
            // refresh after the list has ended also needs this to re-enable load-more.
            if (totalPages <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // This checks all of the adapter's items, not only this result, so an empty later page
            // leaves the content state showing.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones initView reads.
         */
        fun newInstance(couponId: Int, nameCode: String): CouponLiveListFragment {
            return CouponLiveListFragment().apply {
                arguments = Bundle().apply {
                    putInt("couponId", couponId)
                    putString("nameCode", nameCode)
                }
            }
        }
    }

}
