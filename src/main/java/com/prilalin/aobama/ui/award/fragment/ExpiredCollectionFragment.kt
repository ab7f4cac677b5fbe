/*
 * Shows a paged list of reward records of one type, taken from the "type" argument, and routes
 * taps on a row, its details button and its status button to detail pages or dialogs. Loading
 * starts in onResume, which resets to page 1, so each resume reloads the first page; refresh and
 * load-more request page 1 or the next page through loadOrderList. Results arrive on
 * vipSubscribeLive, where currentPage decides whether rows are replaced or appended and whether
 * load-more stays enabled.
 */
package com.prilalin.aobama.ui.award.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentExpiredCollectionBinding
import com.prilalin.aobama.ui.adapter.ExpiredCollectionAdapter
import com.prilalin.aobama.ui.dialog.DetailsActivityCenterDialog
import com.prilalin.aobama.ui.dialog.InvitationWithCourtesyDialog
import com.prilalin.aobama.ui.dialog.LearningEtiquetteDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.RewardCenterRecordItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

/**
 * 已到期/待领取
 */
class ExpiredCollectionFragment : BaseVMFragment<HomeViewModel, FragmentExpiredCollectionBinding>() {

    companion object {
        /**
         * The type travels in the arguments Bundle under "type" so initData can read it back.
         */
        fun newInstance(type: Int) = ExpiredCollectionFragment().apply {
            val args = Bundle()
            args.putInt("type", type)
            arguments = args
        }
    }

    /**
     * Record type sent with every loadOrderList call.
     */
    var type = 0
    var currentPage = 1
    var totalPages = 0
    private lateinit var mAdapter: ExpiredCollectionAdapter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExpiredCollectionBinding {
        return FragmentExpiredCollectionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing "type" key falls back to 1, not to the field's initial 0.
        type = requireArguments().getInt("type", 1)
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                viewModel.loadOrderList(binding.mSmartRefresh, type, currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so its result is appended rather than replacing the
                // list.
                currentPage++
                viewModel.loadOrderList(binding.mSmartRefresh, type, currentPage)

            }

        })
        binding.mRecyclerView
            .apply {
                setupLinearLayout(1)
                addItemDecoration(SpacesItemDecoration(12))
            }.also {
                mAdapter = ExpiredCollectionAdapter()
                it.adapter = mAdapter
            }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The details button opens a dialog chosen by activityType, each given the row's planId,
        // giftId and method; a missing row, a null activityType or any other value does nothing.
        mAdapter.addOnItemChildClickListener(R.id.tvLookDetails, object : BaseQuickAdapter.OnItemChildClickListener<RewardCenterRecordItemBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<RewardCenterRecordItemBean, *>, view: View, position: Int) {
                val item =
                    mAdapter.getItem(position) as RewardCenterRecordItemBean?
                        ?: return
                when (item.activityType ?: return) {
                    "STUDY" -> {
                        LearningEtiquetteDialog.show(
                            requireContext(),
                            item.planId,
                            item.giftId,
                            item.method
                        )

                    }

                    "BUY_QUANTITY", "BUY_AMOUNT" -> {
                        DetailsActivityCenterDialog.show(
                            requireContext(),
                            item.planId,
                            item.giftId,
                            item.method
                        )
                    }

                    "INVITE" -> {
                        InvitationWithCourtesyDialog.show(
                            requireContext(),
                            item.planId,
                            item.giftId,
                            item.method
                        )
                    }

                }
            }
        })
        // The status button acts on status: WAIT opens the claim page for giftId; REWARD and
        // EXPIRE open the ready-to-send page only when orderNo is non-null and non-empty; other
        // statuses do nothing.
        mAdapter.addOnItemChildClickListener(R.id.tvStatus, object : BaseQuickAdapter.OnItemChildClickListener<RewardCenterRecordItemBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<RewardCenterRecordItemBean, *>, view: View, position: Int) {
                val item =
                    mAdapter.getItem(position) as RewardCenterRecordItemBean?
                        ?: return
                when (item.status ?: return) {
                    "WAIT" -> JumpUtils.goEventClaim(requireContext(), item.giftId)
                    "REWARD", "EXPIRE" -> item.orderNo?.let {
                        if (it.isNotEmpty()) {
                            JumpUtils.goReadyBeSentAndReceived(requireContext(), it)
                        }
                    }

                }
            }
        })
        viewModel.vipSubscribeLive.observe(this) {
            totalPages = it.totalPage
            // Page 1 replaces all rows; later pages are appended.
            if (currentPage > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // With totalPage 2, after page 2 load-more ends with no more data; after page 1 the
            // flag is cleared so the next pull loads page 2.
            if (currentPage >= totalPages) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            // The empty state shows only when the adapter holds no rows at all after the merge.
            if (mAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting to 1 makes the reloaded result replace the list instead of appending to it;
        // the request uses the type read in initData.
        currentPage = 1
        viewModel.loadOrderList(binding.mSmartRefresh, type, currentPage)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row taps open event details by activityId, not by a record id; a missing row or
        // activityId sends 0.
        val item = mAdapter.getItem(position) as RewardCenterRecordItemBean?
        JumpUtils.goEventDetails(requireContext(),item?.activityId?:0)

    }
}
