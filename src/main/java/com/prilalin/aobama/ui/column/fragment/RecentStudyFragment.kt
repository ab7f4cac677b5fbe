/*
 * Lists the user's learning records in a pull-to-refresh list that starts in the loading state.
 * Both onResume and pull-to-refresh call fetchLearningRecords with the refresh layout. The results
 * arrive through the courseBuyStatus LiveData, which replaces the list and picks the empty or
 * content state.
 */
package com.prilalin.aobama.ui.column.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.ActivityRecentStudyBinding
import com.prilalin.aobama.ui.adapter.LearningRecordAllAdapter
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

// 最近学习子Fragment
class RecentStudyFragment : BaseVMFragment<ColumnViewModel, ActivityRecentStudyBinding>() {
    companion object {
        fun newInstance(): RecentStudyFragment {
            return RecentStudyFragment().apply {
                arguments = Bundle()
            }
        }
    }


    /**
     * Assigned in initData before the observer that uses it is registered.
     */
    private lateinit var mAllAdapter: LearningRecordAllAdapter

    override fun initData() {
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.apply {
            // Load-more is off, so only pull-to-refresh and resuming trigger fetches.
            setEnableLoadMore(false)
            setOnRefreshListener {
                onRefresh(it)
            }
        }

        binding.mRecyclerView.apply {
            setupLinearLayout(orientation = RecyclerView.VERTICAL)
            mAllAdapter = LearningRecordAllAdapter()
            adapter = mAllAdapter
        }

        // Each emission replaces the whole list; an empty result shows the empty state and any
        // records show the content.
        viewModel.courseBuyStatus.observe(this) { data ->
            mAllAdapter.submitList(data.list)
            if (mAllAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the records.
        viewModel.fetchLearningRecords(binding.mSmartRefresh)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityRecentStudyBinding {
        return ActivityRecentStudyBinding.inflate(layoutInflater)
    }

    private fun onRefresh(refresh: RefreshLayout) {
        // Performs the same fetch as onResume, passing the binding's refresh layout.
        viewModel.fetchLearningRecords(binding.mSmartRefresh)
    }
}
