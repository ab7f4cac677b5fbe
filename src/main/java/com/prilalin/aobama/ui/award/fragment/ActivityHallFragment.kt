/*
 * Shows a paged, pull-to-refresh list of reward center entries and opens an entry's detail page on
 * tap. initData requests page 1, wires refresh and load-more to request page 1 or the next page,
 * and observes jumpLive for results. currentPage is the shared state: the listeners set it before
 * each request, and the observer reads it to choose between replacing and appending rows.
 */
package com.prilalin.aobama.ui.award.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentActivityHallBinding
import com.prilalin.aobama.ui.adapter.ActivityHallAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.RewardCenterPageBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

/**
 * 活动大厅
 */
class ActivityHallFragment : BaseVMFragment<HomeViewModel, FragmentActivityHallBinding>() {


    companion object {
        fun newInstance() = ActivityHallFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Page last requested, starting at 1; refresh resets it and load-more raises it before calling
     * loadRewardRank.
     */
    var currentPage = 1
    var totalPages = 0
    private lateinit var mAdapter: ActivityHallAdapter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivityHallBinding {
        return FragmentActivityHallBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.loadRewardRank(currentPage, mSmartRefresh = binding.mSmartRefresh)
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                viewModel.loadRewardRank(
                    currentPage,
                    mSmartRefresh = binding.mSmartRefresh
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the matching result is seen with currentPage above
                // 1 and appended.
                currentPage++
                viewModel.loadRewardRank(currentPage, mSmartRefresh = binding.mSmartRefresh)

            }

        })
        binding.mRecyclerView
            .apply {
                setupLinearLayout(1)
                addItemDecoration(SpacesItemDecoration(15))
            }.also {
                mAdapter = ActivityHallAdapter()
                it.adapter = mAdapter
            }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        viewModel.jumpLive.observe(this) {
            totalPages = it.totalPage
            // Page 1 replaces all rows, so a refresh drops earlier pages; later pages go after the
            // existing rows.
            if (currentPage > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // For example, totalPage 3 with currentPage 3 ends load-more, while currentPage 2
            // clears the no-more flag so it stays on; totalPage 0 also ends it at page 1.
            if (totalPages <= currentPage) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            // Checks every row the adapter holds, not just this page, so an empty later page keeps
            // the content view.
            if (mAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing row or id sends 0 as the event id.
        val item = adapter.getItem(position) as RewardCenterPageBean?
        JumpUtils.goEventDetails(requireContext(), item?.id?:0)

    }


}
