/*
 * Shows all lecturers in a paged vertical list with pull-to-refresh and load-more. currentPage is
 * shared between the refresh listener and the observer. A refresh resets it to 1 so the next
 * result replaces the list, and a load-more raises it so the next result is appended. The pages
 * count in each response decides whether further loading stays enabled. Tapping a row opens that
 * lecturer's details by record id.
 */
package com.prilalin.aobama.ui.column

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityListLecturersBinding
import com.prilalin.aobama.ui.adapter.LecturersAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.TeacherListBean
import com.prilalin.library.data.TeacherRecordBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class ListLecturersActivity : BaseVMActivity<ColumnViewModel, ActivityListLecturersBinding>() {

    private lateinit var lecturersAdapter: LecturersAdapter
    private var currentPage = 1
    private var totalPages = 0

    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivityListLecturersBinding {
        return ActivityListLecturersBinding.inflate(layoutInflater)
    }

    override fun initView(view: Bundle?) {
        initToolBar(binding.includeToolBar, "全部讲师", backgroundColor = R.color.color_F8F8F8)
        binding.columnRecyclerView.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        binding.columnRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        lecturersAdapter = LecturersAdapter()
        binding.columnRecyclerView.adapter = lecturersAdapter
        lecturersAdapter.setOnItemClickListener { adapter, view, i ->
            adapter.getItem(i)?.let {
                it as TeacherRecordBean
                JumpUtils.goLecturerDetails(this@ListLecturersActivity,it.id)
            }
        }
        //获取讲师列表
        mViewModel.fetchTeacherList(binding.mSmartRefresh)
        mViewModel.getPostponementInfo().observe(this, Observer<TeacherListBean>() {
            totalPages = it.pages
            if (currentPage == 1){
                lecturersAdapter.submitList(it.records)
            }else{
                lecturersAdapter.addAll(it.records)
            }
            // For example, with pages = 3, reaching page 3 stops load-more, while page 2
            // re-enables it. A pages value of 0 also stops it.
            if (totalPages <= currentPage) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // The empty state depends on everything the adapter holds, not just the page that just
            // arrived.
            if (lecturersAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        })

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                mViewModel.fetchTeacherList(binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer sees the page being
                // fetched and appends its records.
                ++currentPage
                mViewModel.fetchTeacherList(binding.mSmartRefresh, currentPage)
            }
        })
    }
}
