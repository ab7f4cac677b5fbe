/*
 * Shows one type's camp items for one teacher as a paged vertical list and opens a course's
 * details when an item is tapped. lazyLoad requests the current page through ColumnViewModel, and
 * the trailing load-state listener requests later pages. Every response comes back through the
 * single observer set up in initView. That observer replaces or appends rows according to the page
 * counter and decides whether more pages remain. initView has to run first, because it reads the
 * arguments and creates the adapter that the observer fills.
 */
package com.prilalin.aobama.ui.column.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentInstructorTrainingCampBinding
import com.prilalin.aobama.ui.adapter.OverClassCampAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class InstructorTrainingCampFragment :
    BaseVMFragment<ColumnViewModel, FragmentInstructorTrainingCampBinding>() {

    private lateinit var overClassCampAdapter: OverClassCampAdapter
    /**
     * Holds the page count from the latest response. It is compared with page to decide whether
     * the trailing loader should stop.
     */
    private var totalPage = 0
    /**
     * Both values are read from the arguments in initView and stay -1 when no argument was stored.
     */
    private var type: Int = -1
    private var teacherId: Int = -1
    /**
     * Holds the 1-based number of the page last requested. It is both the request parameter and
     * the flag the observer uses to choose between replacing and appending.
     */
    private var page: Int = 1

    companion object {
        fun newInstance(type: Int, teacherId: Int): InstructorTrainingCampFragment =
            InstructorTrainingCampFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("teacherId", teacherId)
                }
            }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentInstructorTrainingCampBinding.inflate(layoutInflater)

    override fun initView() {
        val extras = requireArguments()
        type = extras.getInt("type", -1)
        teacherId = extras.getInt("teacherId", -1)
        overClassCampAdapter = OverClassCampAdapter()

        val loadMoreAdapter = QuickAdapterHelper.Builder(overClassCampAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The counter is advanced before the fetch, so the observer sees page > 1 and
                // appends the new rows instead of replacing the list.
                page += 1
                viewModel.fetchColumnPage(null, type, null, page, teacherId)
            }

            // The request is repeated without changing page, because the failed page number is
            // still current.
            override fun onFailRetry() {
                viewModel.fetchColumnPage(null, type, null, page, teacherId)
            }
        }).build()

        binding.mRecyclerView.setupLinearLayout(LinearLayout.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        binding.mRecyclerView.adapter = loadMoreAdapter.adapter

        overClassCampAdapter.setOnItemClickListener { BaseQuickAdapter, view, position ->
            onItemClick(
                BaseQuickAdapter,
                view,
                position
            )
        }

        viewModel.getColumnHotStatus().observe(this) { list ->
            totalPage = list.totalPage
            if (page > 1) {
                overClassCampAdapter.addAll(list.list)
            } else {
                overClassCampAdapter.submitList(list.list)
            }
            // Example: with totalPage = 3, page 3 arriving gives 3 <= 3, so NotLoading(true) ends
            // paging; after page 2, paging stays open.
            if (totalPage <= page) {
                loadMoreAdapter.trailingLoadState = LoadState.NotLoading(true)
            } else {
                loadMoreAdapter.trailingLoadState = LoadState.NotLoading(false)
            }
            // Checks every row the adapter holds, not just this response, so an empty later page
            // keeps the content view.
            if (overClassCampAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.fetchColumnPage(null, type, null, page, teacherId)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the tapped position ends the click without navigating.
        val bean = adapter.getItem(position) as OverClassItemBean? ?: return
        JumpUtils.goCourseDetails(requireContext(), bean.id)
    }

}
