/*
 * Shows a pull-to-refresh list of column items for one type, fetched by the view model on every
 * resume and on each refresh. The type comes from the bundle that newInstance builds. Results
 * arrive through teacherRecordStatus, which replaces the adapter list and switches the state view
 * to empty or content. Child clicks on a row either open a number picker that stores and submits a
 * replenish time point, or open student selection for the row or for its first accompanying entry
 * that needs filling. A plain row click opens that row's service details.
 */
package com.prilalin.aobama.ui.rainingcamp.subpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentAlternateInvalidBinding
import com.prilalin.aobama.ui.adapter.AlternateInvalidAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.PopupUtils
import unnamed.setupLinearLayout

class AlternateInvalidFragment : BaseVMFragment<ColumnViewModel, FragmentAlternateInvalidBinding>() {

    private lateinit var mAdapter: AlternateInvalidAdapter

    /**
     * Stays -1 when the argument is missing, and is then passed to fetchColumnItems unchanged.
     */
    private var type = -1

    override fun initView() {
        type = requireArguments().getInt("type", -1)
        // Loading shows until the first teacherRecordStatus emission switches to the empty or
        // content state.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        binding.mSmartRefresh.apply {
            // Only pull-to-refresh is enabled, so each fetch reloads the whole list with no
            // paging.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requireContext().let { context ->
                    viewModel.fetchColumnItems(context, binding.mSmartRefresh, null, type)
                }
            }
        }

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            // mAdapter is assigned here because the listeners below read this lateinit field, and
            // they would throw if it were still unset.
            adapter = AlternateInvalidAdapter().also {
                mAdapter = it
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.mRelativeCandidate) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Let the user pick a replenish time point, then store it locally and on the server
            PopupUtils.showCommonPicker(
                requireContext(),
                PopupUtils.buildNumberList(item.maxSelectTimePoint)
            ) { index, _ ->
                val currentItem = adapter.getItem(position) ?: return@showCommonPicker
                // The item is read again when the picker returns, so a position that no longer
                // holds an item drops the choice. The picked index, for example 3, is stored as it
                // is.
                currentItem.lastReplenishTimePoint = index
                // Writing the item back makes the row redraw with the new time point.
                adapter.set(position, currentItem)
                viewModel.submitReplenishTime(currentItem.courseTraineeId, index)
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.imageAddCollege) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Rows whose needFill is false ignore this tap.
            if (item.needFill) {
                requireContext().let { context ->
                    JumpUtils.goStudentSelection(
                        context = context,
                        type = 4,
                        source = 2,
                        courseId = item.courseId,
                        scheduleId = item.scheduleId,
                        courseTraineeId = item.courseTraineeId,
                        serviceId = item.courseServiceId,
                        ifLiveRoom = true
                    )
                }
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.imageAddParent) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Only the first accompanying person that still needs filling is opened
            val accompanyList = item.accompany?.takeIf { it.isNotEmpty() }?.filter { it.needFill } ?: return@addOnItemChildClickListener
            // The filter can leave nothing. For example, if there are two entries and only the
            // second needs filling, the second is opened.
            if (accompanyList.isNotEmpty()) {
                requireContext().let { context ->
                    JumpUtils.goStudentSelection(
                        context = context,
                        type = 4,
                        source = 2,
                        courseId = item.courseId,
                        scheduleId = item.scheduleId,
                        courseTraineeId = accompanyList[0].courseTraineeId,
                        serviceId = accompanyList[0].courseServiceId,
                        ifLiveRoom = true
                    )
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { item ->
                requireContext().let { context ->
                    JumpUtils.goIndividualServiceDetails(context, item.courseTraineeId)
                }
            }
        }

        viewModel.teacherRecordStatus.observe(this) {
            // Emptiness is checked on the adapter's items after the list is replaced, so a null or
            // empty result shows the empty state.
            mAdapter.submitList(it.list)
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume reloads the list after returning from the selection or detail
        // screens opened here.
        requireContext().let { context ->
            viewModel.fetchColumnItems(context, binding.mSmartRefresh, null, type)
        }
    }

    companion object {
        /**
         * Stores the type under "type", which initView reads back with -1 as the default.
         */
        fun newInstance(type: Int) = AlternateInvalidFragment().apply {
            this.arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAlternateInvalidBinding {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        return FragmentAlternateInvalidBinding.inflate(layoutInflater)
    }
}
