/*
 * Shows the course columns for one teacher as a vertical list fetched ten rows at a time and opens
 * a column's details when a row is tapped. lazyLoad asks ColumnViewModel for page 1, and the
 * trailing load-state listener asks for later pages. Each response arrives through the observer
 * registered in initView. That observer replaces or appends rows according to the page counter and
 * stops paging once the reported page count is reached.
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
import com.prilalin.aobama.databinding.FragmentLecturerColumnBinding
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class LecturerColumnFragment :
    BaseVMFragment<ColumnViewModel, FragmentLecturerColumnBinding>() {

    private lateinit var courseColumnAdapter: CourseColumnAdapter
    private var totalPage = 0
    /**
     * Read from the arguments and sent to the view model as text, so the default -1 is sent as
     * "-1".
     */
    private var teacherId: Int = -1
    /**
     * Holds the page last requested, starting at 1. The observer reads it to decide between
     * replacing and appending.
     */
    private var page: Int = 1

    companion object {
        fun newInstance(teacherId: Int): LecturerColumnFragment =
            LecturerColumnFragment().apply {
                arguments = Bundle().apply {
                    putInt("teacherId", teacherId)
                }
            }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentLecturerColumnBinding.inflate(layoutInflater)

    override fun initView() {
        teacherId = requireArguments().getInt("teacherId", -1)
        courseColumnAdapter = CourseColumnAdapter()

        val loadMoreAdapter =
            QuickAdapterHelper.Builder(courseColumnAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    page += 1
                    // The arguments are positional: only the page, a page size of 10 and the
                    // teacher id as text are set, and every other filter is null.
                    viewModel.fetchFilteredColumns(null, page, 10, null, null, null, teacherId.toString(), null, null, null, null)
                }

                // The same page number is reused, so the failed request is repeated rather than
                // skipped.
                override fun onFailRetry() {
                    viewModel.fetchFilteredColumns(null, page, 10, null, null, null, teacherId.toString(), null, null, null, null)
                }
            }).build()

        binding.mRecyclerView.setupLinearLayout(LinearLayout.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        // Hides the learn button on every row of this list.
        courseColumnAdapter.setShowLearnButton(false)
        binding.mRecyclerView.adapter = loadMoreAdapter.adapter

        courseColumnAdapter.setOnItemClickListener { BaseQuickAdapter, view, position ->
            onItemClick(BaseQuickAdapter, view, position)
        }

        viewModel.getGroupMemberStatus().observe(this) { list ->
            totalPage = list.pages
            if (page > 1) {
                courseColumnAdapter.addAll(list.records)
            } else {
                courseColumnAdapter.submitList(list.records)
            }
            // Example: pages = 4 and page = 4 gives 4 <= 4, so the trailing state reports the end;
            // with page = 2 it stays open for another onLoad.
            if (totalPage <= page) {
                loadMoreAdapter.trailingLoadState = LoadState.NotLoading(true)
            } else {
                loadMoreAdapter.trailingLoadState = LoadState.NotLoading(false)
            }

            // Checks all rows held by the adapter, so the empty state appears only when no rows
            // have loaded at all.
            if (courseColumnAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Requests page 1 as a literal value, while the observer still chooses between replacing
        // and appending from the page field.
        viewModel.fetchFilteredColumns(null, 1, 10, null, null, null, teacherId.toString(), null, null, null, null)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The column id is passed on as a string, and a null item ends the click.
        val bean = adapter.getItem(position) as RecordsBean? ?: return
        JumpUtils.goColumnDetails(requireContext(), bean.id.toString())
    }
}
