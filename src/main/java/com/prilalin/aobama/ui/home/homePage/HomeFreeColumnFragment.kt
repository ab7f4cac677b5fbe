/*
 * Shows a paged list of course columns, and the query it sends depends on the "type" argument.
 * Pull-to-refresh resets pageNum to 1 and load-more increments it, and both then call
 * requestColumns. Results arrive in the groupMemberStatus observer, which replaces or appends rows
 * based on pageNum, updates the no-more-data flag, and switches between the empty and content
 * states. The first request comes from lazyLoad. Arguments must be set through newInstance because
 * initData calls requireArguments.
 */
package com.prilalin.aobama.ui.home.homePage

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentHomeFreeColumnBinding
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class HomeFreeColumnFragment : BaseVMFragment<ColumnViewModel, FragmentHomeFreeColumnBinding>() {

    /**
     * The page being requested, where 1 means the first page. The observer reads it to choose
     * between replacing and appending.
     */
    private var pageNum = 1
    /**
     * The page count from the latest response.
     */
    private var totalPages = 0

    /**
     * With a value other than 1, 2 or 3, requestColumns sends no request.
     */
    private var columnType: Int = 0  //栏目类别

    private lateinit var courseColumnAdapter: CourseColumnAdapter

    /**
     * Sent only when columnType is 3.
     */
    private var ids = ""

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeFreeColumnBinding { return FragmentHomeFreeColumnBinding.inflate(layoutInflater) }

    override fun initData() {
        // Throws if the fragment was created without arguments.
        val arguments = requireArguments()

        columnType = arguments.getInt("type", 0)
        ids = arguments.getString("ids", "")

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                pageNum = 1
                requestColumns()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                requestColumns()
            }
        })

        binding.mRecyclerView.apply {
            courseColumnAdapter = CourseColumnAdapter()

            setupLinearLayout(1)

            addItemDecoration(SpacesItemDecoration(10))

            // Hides the learn button on each row of this list.
            courseColumnAdapter.showLearnButton = false

            adapter = courseColumnAdapter

            // 设置点击事件
            courseColumnAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }

        viewModel.groupMemberStatus.observe(this) { response ->
            totalPages = response.pages

            // Page 2 and later pages are appended, while page 1 replaces the whole list.
            if (pageNum > 1) {
                courseColumnAdapter.addAll(response.records)
            } else {
                courseColumnAdapter.submitList(response.records) // 请用submitList
            }

            // With pages 3 and pageNum 3, load-more is closed, but with pageNum 2 it is enabled
            // again. A response with 0 pages also closes it, because 0 is at most 1.
            if (totalPages <= pageNum) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            // This checks the whole adapter list after the update, so an empty later page keeps
            // the content state when earlier rows exist.
            if (courseColumnAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at that position returns without navigating.
        val item = adapter.getItem(position) as RecordsBean? ?: return

        JumpUtils.goColumnDetails(requireContext(), item.id.toString())
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Issues the first page request when the fragment is lazily loaded.
        requestColumns()
    }

    private fun requestColumns() {
        // Each branch requests 10 rows per page. Type 1 passes "0", type 2 passes the "热门推荐" (hot
        // recommendations) label, and type 3 passes the label ids, each in its own argument slot.
        when (columnType) {
            // Free
            1 -> {
                viewModel.fetchFilteredColumns(binding.mSmartRefresh, pageNum, 10, "0", null, null, null, null, true, null, null)
            }
            // Hot
            2 -> {
                viewModel.fetchFilteredColumns(binding.mSmartRefresh, pageNum, 10, null, "热门推荐", null, null, null, true, null, null)
            }
            // Filtered by label ids
            3 -> {
                viewModel.fetchFilteredColumns(binding.mSmartRefresh, pageNum, 10, null, null, null, null, null, true, ids, null)
            }
        }
    }

    companion object {
        /**
         * ids defaults to empty, so callers for types 1 and 2 can leave it out.
         */
        fun newInstance(type: Int, ids: String = ""): HomeFreeColumnFragment {
            val fragment = HomeFreeColumnFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("ids", ids)
            fragment.arguments = args
            return fragment
        }
    }


}
