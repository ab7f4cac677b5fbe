/*
 * Shows a paged, pull-to-refresh list of live entries. The SmartRefresh callbacks and onResume ask
 * LiveViewModel.loadLiveList for a page, and the getLiveList observer then either replaces or
 * appends adapter items depending on pageNum. That observer also sets the no-more-data flag and
 * the multi-state view. Reservation taps store the row in clickedPosition and call
 * setLiveCollectionEnable, and the liveEnableResult observer flips that row's userStatus. Both
 * observers read pageNum and clickedPosition, so they rely on those fields still holding the
 * values set before the matching request.
 */
package com.prilalin.aobama.ui.live.fargment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveIngBinding
import com.prilalin.aobama.ui.adapter.LiveIngFragmentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.library.data.LiveListChildItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

/**
 * 直播页
 */
class LiveIngFragment : BaseVMFragment<LiveViewModel, FragmentLiveIngBinding>(){
    /**
     * Page count from the last list response, compared with pageNum to decide whether load-more is
     * exhausted.
     */
    private var totalPage: Int = 0
    private var pageNum: Int = 1
    /**
     * Adapter position of the last reservation tap, read later by the liveEnableResult observer; a
     * second tap before the first result arrives overwrites it.
     */
    private var clickedPosition: Int = 0
    /**
     * Passed as the id argument to loadLiveList only when isLive is false; nothing shown here
     * changes it from 1.
     */
    private var lastId: Int = 1
    private var isLive: Boolean = true
    private lateinit var mAdapter: LiveIngFragmentAdapter

    companion object {
        /**
         * The flag travels in the arguments bundle, and initView reads it back under the same key
         * with a default of false.
         */
        fun create(isLive: Boolean = false): LiveIngFragment {
            val fragment = LiveIngFragment()
            val bundle = Bundle().apply {
                putBoolean("isLive",isLive)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveIngBinding {
        return FragmentLiveIngBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isLive = requireArguments().getBoolean("isLive",false)

        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadLiveList(binding.mSmartRefresh,if (isLive) null else lastId, pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advancing before the request makes the observer see pageNum > 1, so it appends
                // instead of replacing.
                pageNum += 1
                viewModel.loadLiveList(binding.mSmartRefresh,if (isLive) null else lastId,pageNum)
            }

        })

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            adapter = LiveIngFragmentAdapter().also { it ->
                this@LiveIngFragment.mAdapter = it
            }.apply {
                addOnItemChildClickListener(R.id.butReservation) { _, _, position ->
                    val item = getItem(position) ?: return@addOnItemChildClickListener
                    clickedPosition = position
                    // A userStatus of 0 sends 1; any other value sends -1.
                    if (item.userStatus == 0) {
                        viewModel.setLiveCollectionEnable(item.id, 1) // 订阅
                    } else {
                        viewModel.setLiveCollectionEnable(item.id, -1) // 取消订阅
                    }
                }
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position) ?: return@setOnItemClickListener
                    JumpUtils.goLiveDetails(requireContext(),item.id)
                }
                setOnLiveBroadcastPlanListener(object : LiveIngFragmentAdapter.LiveBroadcastPlanListener{
                    override fun onPlanItemClick(itemData: LiveListChildItemBean) {
                        JumpUtils.goLiveDetails(requireContext(), itemData.liveCollectionId, true)
                    }
                })
            }
        }

        viewModel.liveEnableResult.observe(this) {
            val item = mAdapter.getItem(clickedPosition) ?: return@observe
            // Toggles locally rather than reloading: 0 becomes 1 and anything else becomes 0, then
            // set() redraws just that row.
            item.userStatus = if (item.userStatus == 0) 1 else 0
            mAdapter.set(clickedPosition, item)
        }

        viewModel.getLiveList().observe(this) {
            totalPage = it.totalPage
            if (pageNum > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // Example: totalPage 3 with pageNum 3 stops load-more, while pageNum 2 re-enables it
            // and clears a flag left by an earlier last page.
            if (totalPage <= pageNum) binding.mSmartRefresh.finishLoadMoreWithNoMoreData() else binding.mSmartRefresh.setNoMoreData(false)

            // If items is null the comparison is false, so the content state is shown.
            if(mAdapter.items?.isEmpty() == true)
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            else
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
        }

    }

    override fun onResume() {
        super.onResume()
        // This reloads from page 1, so the result replaces the adapter contents.
        pageNum = 1
        viewModel.loadLiveList(binding.mSmartRefresh, if (isLive) null else lastId, pageNum)
    }

}
