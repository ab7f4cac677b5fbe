/*
 * Shows a paged list of past live sessions, always requested with list type 2. The paging flow
 * matches the anchor plan tab: lazyLoad makes the first request, refresh resets page to 1,
 * load-more increments it, and the observed liveList result replaces the adapter contents on page
 * 1 or appends them on later pages. After each result, comparing totalPage with page decides
 * whether the refresh layout reports no more data, and the state view shows empty or content.
 * Tapping a row opens live details by the item id, while the adapter's child callback opens them
 * by liveCollectionId.
 */
package com.prilalin.aobama.ui.live.fargment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveEndBinding
import com.prilalin.aobama.ui.adapter.LiveEndFragmentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.library.data.LiveListChildItemBean
import com.prilalin.library.data.LiveListItemBean
import com.prilalin.library.widget.MultiplyStateView

import unnamed.setupLinearLayout

/**
 * 往期直播
 */
class LiveEndFragment : BaseVMFragment<LiveViewModel, FragmentLiveEndBinding>() {

    private lateinit var mAdapter: LiveEndFragmentAdapter
    private var totalPage = 0
    private var page = 1

    /**
     * Sent with every loadLiveList call, and nothing in this class changes it.
     */
    private var listType = 2

    companion object {
        /**
         * 获取实例
         * @return LiveEndFragment
         */
        fun newInstance() = LiveEndFragment()
    }

    /**
     * A null item returns early without navigating.
     */
    private val itemClick = BaseQuickAdapter.OnItemClickListener<LiveListItemBean> { adapter, _, position ->
        var item = adapter.getItem(position) as LiveListItemBean? ?: return@OnItemClickListener

        JumpUtils.goLiveDetails(requireContext(), item.id)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLiveEndBinding {
        return FragmentLiveEndBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        binding.mSmartRefresh
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    viewModel.loadLiveList(binding.mSmartRefresh, listType, page)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    viewModel.loadLiveList(binding.mSmartRefresh, listType, page)
                }
            })

        binding.mRecyclerView.apply {
            setupLinearLayout(1)

            adapter = LiveEndFragmentAdapter().also {
                this@LiveEndFragment.mAdapter = it
            }

            // Child entries inside a row lead to details by their liveCollectionId rather than by
            // the row's id.
            this@LiveEndFragment.mAdapter.setOnLiveBroadcastPlanListener(object : LiveEndFragmentAdapter.OnLiveClickListener{
                override fun onLiveClick(itemData: LiveListChildItemBean) {
                    JumpUtils.goLiveDetails(requireContext(), itemData.liveCollectionId)
                }
            })

            this@LiveEndFragment.mAdapter.setOnItemClickListener(itemClick)
        }

        // Unlike the anchor plan observer, this one reads totalPage and list without null checks.
        // For example, with page 2 and totalPage 2, the rows are appended and no more data is
        // signalled.
        viewModel.liveList.observe(this) {
            totalPage = it.totalPage
            if (page > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }

            if (totalPage <= page) {
                binding.mSmartRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishLoadMore()
            }

            // Looks at all items after the update, so an empty later page keeps the content state.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Uses page as it stands rather than resetting it; on the first call it is still 1, so the
        // observer replaces the list.
        viewModel.loadLiveList(binding.mSmartRefresh, listType, page)
    }
}
