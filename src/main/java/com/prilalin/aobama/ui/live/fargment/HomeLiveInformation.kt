/*
 * Shows a paged list of live plan items for one status taken from the fragment arguments. Pages
 * are requested through HomeViewModel.loadRankPage. page is set to 1 on refresh and in onResume,
 * and incremented on load-more. The single rewardCenterDetail observer reads page to decide
 * whether to replace or append the list. It compares totalPage with page to switch the
 * no-more-data footer, then sets the state view. Tapping an item opens plan details by id, and
 * tapping its collection title opens collection details.
 */
package com.prilalin.aobama.ui.live.fargment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveInformationBinding
import com.prilalin.aobama.ui.adapter.LiveInformationAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.LiveViewPlanBean
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.LiveViewPlanItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class HomeLiveInformation :
    BaseVMFragment<HomeViewModel, FragmentLiveInformationBinding>() {

    /**
     * Read once in initData and sent with every page request.
     */
    private var status: Int = 0

    private lateinit var mAdapter: LiveInformationAdapter

    /**
     * Taken from the latest response, or 0 when the response is null.
     */
    private var totalPages: Int = 0
    /**
     * Shared between the listeners and the observer. When a response arrives, it must still equal
     * the page that was requested.
     */
    private var page = 1

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveInformationBinding.inflate(layoutInflater)

    override fun initData() {
        status = requireArguments().getInt("status", 0)
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadRankPage(binding.mSmartRefresh, page, status)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the request, so the observer sees a value above 1 and
                // appends the results.
                page += 1
                viewModel.loadRankPage(binding.mSmartRefresh, page, status)
            }
        })

        with(binding.mRecyclerView) {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(1))
            adapter = LiveInformationAdapter().also {
                mAdapter = it
            }
        }

        // Registered after mAdapter is assigned in the also block above. Otherwise the lateinit
        // access would throw.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onLiveItemClick(baseQuickAdapter, view, i)
        }

        mAdapter.addOnItemChildClickListener(R.id.tvCollectionTitle) { baseQuickAdapter, view, i ->
            onCollectionClick(baseQuickAdapter, view, i)
        }

        viewModel.rewardCenterDetail.observe(this) {
            it as LiveViewPlanBean?
            totalPages = it?.totalPage ?: 0
            // On page 1 the list is replaced, so a refresh drops old rows. Later pages are
            // appended, and a null list is ignored.
            if (page == 1) {
                mAdapter.submitList(it?.list)
            } else {
                it?.list?.let { it1 -> mAdapter.addAll(it1) }
            }

            // With totalPage 3, page 3 ends loading with no more data, while page 2 re-enables
            // load-more after an earlier no-more-data. A null response gives 0 <= page, so
            // load-more is stopped.
            if (totalPages <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 so the observer replaces the list. On first display this is the initial
        // load.
        page = 1
        viewModel.loadRankPage(binding.mSmartRefresh, page, status)
    }

    private fun onLiveItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int
    ) {
        // If the item is missing, id 0 is passed.
        val data = baseQuickAdapter.getItem(i) as LiveViewPlanItemBean?
        JumpUtils.goLiveDetailsPlan(requireActivity(), data?.id ?: 0, 0)
    }

    private fun onCollectionClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int
    ) {
        (baseQuickAdapter.getItem(i) as LiveViewPlanItemBean?)?.let {
            JumpUtils.goLiveDetails(
                requireActivity(),
                it.liveCollectionId
            )
        }
    }

    companion object {
        /**
         * Puts status into the arguments. initData reads them through requireArguments, which
         * throws if the fragment was created without arguments.
         */
        fun newInstance(status: Int): HomeLiveInformation {
            val mFragment = HomeLiveInformation()
            val bundle = Bundle()
            bundle.putInt("status", status)
            mFragment.arguments = bundle
            return mFragment
        }
    }
}
