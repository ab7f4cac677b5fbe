/*
 * Shows a refreshable list of course trainee entries and routes taps on each entry's control by
 * the entry's status. The list is requested through fetchUnselectedTrainees with a fixed 1 on
 * every resume and every pull-to-refresh. It comes back through the getColumnReviewStatus
 * LiveData, whose observer fills the adapter and chooses the empty or content state. Row taps
 * always open the individual service details for the entry's id.
 */
package com.prilalin.aobama.ui.rainingcamp.subpage

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentUnelectedPeriodBinding
import com.prilalin.aobama.ui.adapter.UnelectedPeriodAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseTraineeVOListBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class UnelectedPeriodFragment :
    BaseVMFragment<ColumnViewModel, FragmentUnelectedPeriodBinding>() {
    companion object {
        fun newInstance(): UnelectedPeriodFragment {
            return UnelectedPeriodFragment()
        }
    }

    /**
     * Set in initData before the listener and observer use it, and touching it earlier throws
     * because it is lateinit.
     */
    private lateinit var mAdapter: UnelectedPeriodAdapter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnelectedPeriodBinding {
        return FragmentUnelectedPeriodBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Loading stays shown until the first list arrives at the observer below.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                onRefresh(it)
            }
        }
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            adapter = UnelectedPeriodAdapter().also {
                mAdapter = it
            }
        }
        // The listener is attached after the adapter is created, because mAdapter is only assigned
        // inside the RecyclerView block.
        mAdapter.setOnChildrenItemOnClickListener(object :
            UnelectedPeriodAdapter.OnChildClickListener {
            override fun onControlsClick(item: CourseTraineeVOListBean) {
                // Status 0 and 1 both open class details, and only 0 passes a pop label. Status 2
                // orders the item's sku. Status 3 opens the trainee selection with fixed type 4
                // and source 2. Any other status does nothing.
                when (item.status) {
                    0 -> {
                        JumpUtils.goIndividualServiceDetails(
                            requireContext(),
                            courseTraineeId = item.id
                        )
                    }

                    1 -> {
                        JumpUtils.goIndividualServiceDetails(requireContext(), courseTraineeId = item.id)
                    }

                    2 -> {
                        // Status 2 builds a one-element order list from the item's quantity, skuId
                        // and extra, leaving the other SkuBeanList fields null.
                        val skuBeanList = ArrayList<SkuBeanList>()
                        skuBeanList.add(
                            SkuBeanList(
                                item.quantity,
                                item.skuId,
                                null, null,
                                item.extra,
                                null, null
                            )
                        )
                        com.prilalin.aobama.utils.JumpUtils.goGoodsConfirmationOrder(requireContext(), skuBeanList)
                    }

                    3 -> {
                        // The named arguments pass the item's course, schedule, trainee and
                        // service ids, with ifLiveRoom set to true.
                        JumpUtils.goStudentSelection(
                            requireContext(),
                            type = 4,
                            source = 2,
                            courseId = item.courseId,
                            scheduleId = item.scheduleId,
                            courseTraineeId = item.id,
                            serviceId = item.courseServiceId,
                            ifLiveRoom = true
                        )
                    }
                }
            }

            // A tap on the row itself ignores status and opens the individual service details.
            override fun onItemClick(item: CourseTraineeVOListBean) {
                JumpUtils.goIndividualServiceDetails(
                    requireContext(),
                    item.id
                )
            }
        })
        viewModel.getColumnReviewStatus().observe(this) { data ->
            mAdapter.submitList(data.list)
            // Emptiness is read from the adapter after submitList, so an empty list from the view
            // model shows the empty state.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list, so changes made in a screen opened from here show on
        // return.
        viewModel.fetchUnselectedTrainees(requireContext(), binding.mSmartRefresh, null, 1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Same request as onResume, with the refresh layout passed to the view model.
        viewModel.fetchUnselectedTrainees(requireContext(), binding.mSmartRefresh, null, 1)
    }
}
