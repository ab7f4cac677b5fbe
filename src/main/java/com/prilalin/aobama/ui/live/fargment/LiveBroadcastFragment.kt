/*
 * Shows a paged list of anchor plans for one tab, where the tab index given to newInstance picks
 * the filter sent with each request. initData wires the refresh layout so that pull-to-refresh
 * resets page to 1 and load-more increments it, and both ask the view model for that page. The
 * observed anchorPlan result replaces the list on page 1 or appends it otherwise, finishes the
 * refresh or load state, and switches the state view between empty and content. onResume reloads
 * page 1 each time, and row and button clicks open the live-creation flow or plan details
 * depending on each item's status and allowLiveFlag.
 */
package com.prilalin.aobama.ui.live.fargment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveBroadcastBinding
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.adapter.LiveBroadcastAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AnchorPlanItemBean
import com.prilalin.library.widget.MultiplyStateView

import unnamed.ToastUtils
import unnamed.setupLinearLayout

class LiveBroadcastFragment : BaseVMFragment<LiveViewModel, FragmentLiveBroadcastBinding>() {

    /**
     * Tab index read from the arguments in initData; 4 sends a null filter, and any other value is
     * sent as the filter itself.
     */
    private var index = 0
    private lateinit var mAdapter: LiveBroadcastAdapter
    /**
     * Updated from each result; once it is at most the current page, the refresh layout is told no
     * more data remains.
     */
    private var totalPage = 0
    /**
     * Page last requested; shared by the refresh listener, onResume and the observer, which uses
     * it to choose between replacing and appending.
     */
    private var page = 1

    companion object {
        fun newInstance(index: Int): LiveBroadcastFragment {
            return LiveBroadcastFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
        }
    }

    /**
     * Status 0 opens the live-creation flow only when live is allowed and a channel id exists, and
     * otherwise shows a toast. Status 1 makes the same check but does nothing when it fails.
     * Status 2 and any other status open plan details.
     */
    private val itemClick = BaseQuickAdapter.OnItemClickListener<AnchorPlanItemBean> { adapter, _, position ->
        var item = adapter.getItem(position) as AnchorPlanItemBean?

        when (item?.status) {
            0 -> {
                if (!item.allowLiveFlag || item.liveChannelId.isNullOrEmpty()) {
                    ToastUtils.show("距离直播时间还早")
                } else {
                    // 接入腾讯云直播，进入主播开播页面
                    TencentManager.toCreateLive(
                        requireContext(),
                        item.liveChannelId ?: "",
                        item.id.toString(),
                        item.liveCollectionId.toString(),
                        item.shareCode,
                        item.coverImage,
                        item.title
                    )
                }
            }
            1 -> {
                if (item.allowLiveFlag && !item.liveChannelId.isNullOrEmpty()) {
                    // 接入腾讯云直播，进入主播开播页面
                    TencentManager.toCreateLive(
                        requireContext(),
                        item.liveChannelId ?: "",
                        item.id.toString(),
                        item.liveCollectionId.toString(),
                        item.shareCode,
                        item.coverImage,
                        item.title
                    )
                }
            }
            2 -> {
                JumpUtils.goLiveDetailsPlan(
                    requireContext(),
                    item.id,
                    1,
                    item.allowLiveFlag
                )
            }
            else -> {
                // A null item also lands here and goes to plan details with id 0 and allowLiveFlag
                // false.
                JumpUtils.goLiveDetailsPlan(
                    requireContext(),
                    item?.id ?: 0,
                    1,
                    item?.allowLiveFlag ?: false
                )
            }
        }
    }

    /**
     * Registered only for the tvButton child view. Items that do not allow live are ignored.
     * Statuses 0, 1 and 2 open the live-creation flow even without a channel id, passing an empty
     * string in that case, and other statuses do nothing.
     */
    private val itemButtonClick = BaseQuickAdapter.OnItemChildClickListener<AnchorPlanItemBean> { adapter, view, position ->
        var item = adapter.getItem(position) as AnchorPlanItemBean?
        if (item == null || !item.allowLiveFlag) {
            return@OnItemChildClickListener
        }

        when (item.status) {
            0, 1, 2 -> {
                // 开播
                TencentManager.toCreateLive(
                    requireContext(),
                    item.liveChannelId ?: "",
                    item.id.toString(),
                    item.liveCollectionId.toString(),
                    item.shareCode,
                    item.coverImage,
                    item.title
                )
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLiveBroadcastBinding {
        return FragmentLiveBroadcastBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Must be set before any load runs, since the listeners and onResume compute their filter
        // argument from it at call time.
        index = requireArguments().getInt("index", 0)

        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        binding.mSmartRefresh
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    // For example, index 2 sends 2 as the filter, while index 4 sends null
                    // instead.
                    viewModel.loadAnchorPlans(binding.mSmartRefresh, page, if (index == 4) null else index)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    viewModel.loadAnchorPlans(binding.mSmartRefresh, page, if (index == 4) null else index)
                }
            })

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(8))

            adapter = LiveBroadcastAdapter().also {
                this@LiveBroadcastFragment.mAdapter = it
            }

            this@LiveBroadcastFragment.mAdapter.setOnItemClickListener(itemClick)
            this@LiveBroadcastFragment.mAdapter.addOnItemChildClickListener(R.id.tvButton, itemButtonClick)
        }

        // For example, with totalPage 3, a load-more that reaches page 3 appends the rows and then
        // signals no more data, because 3 <= 3.
        viewModel.anchorPlan.observe(this) {
            totalPage = it?.totalPage ?: 0
            // A null result on page 1 submits null and clears the list, while a null list on a
            // later page is skipped.
            if (page == 1) {
                mAdapter.submitList(it?.list)
            } else {
                it?.list?.let { it1 -> mAdapter.addAll(it1) }
            }

            if (totalPage <= page) {
                binding.mSmartRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishLoadMore()
            }

            // Checked after the update, so the empty state appears only when the adapter holds no
            // items at all, not when a later page comes back empty.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the next result replaces the list rather than appending to it,
        // and pages loaded earlier are dropped.
        page = 1
        viewModel.loadAnchorPlans(binding.mSmartRefresh, page, if (index == 4) null else index)
    }
}
