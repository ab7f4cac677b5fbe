/*
 * Shows a list of version records from the view model and opens a details dialog with a record's
 * content when one is tapped. initView sets up the toolbar, the refresh listener, the list and its
 * adapter, then starts the load and observes versionRecords. Each emitted value's list is handed
 * to the adapter. Pull-to-refresh and load-more are accepted but finished at once, so the list is
 * never reloaded from a gesture.
 */
package com.prilalin.aobama.ui.setting

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityFunctionIntroductionBinding
import com.prilalin.aobama.ui.adapter.FunctionIntroductionAdapter
import com.prilalin.aobama.ui.dialog.FunctionDetailsDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.VersionRecordsBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.setupLinearLayout

/**
 * 功能介绍
 */
class FunctionIntroductionActivity : BaseVMActivity<HomeViewModel, ActivityFunctionIntroductionBinding>() {

    /**
     * 适配器
     */
    private lateinit var mAdapter: FunctionIntroductionAdapter

    override fun inflateBinding(): ActivityFunctionIntroductionBinding {
        return ActivityFunctionIntroductionBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(binding.includeToolBar, "功能介绍", backgroundColor = R.color.translucent)

        // RefreshListener ends both gestures immediately, so the refresh header and footer close
        // without fetching anything.
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(RefreshListener(binding.mSmartRefresh))

        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        mAdapter = FunctionIntroductionAdapter()
        binding.mRecyclerView.adapter = mAdapter
        // The item is cast as nullable, so a null item or null content falls back to the
        // placeholder text rather than failing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as VersionRecordsBean?
            FunctionDetailsDialog.show(this,
                bean?.content ?: "无内容"
                )
        }

        // The load is started before the observer is attached; the observer still receives the
        // current value when the activity becomes active.
        mViewModel.loadAppVersion()
        mViewModel.versionRecords.observe(this) {
            // A null emission or a null list is passed straight to submitList.
            mAdapter.submitList(it?.list)
        }
    }

    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    /**
     * 刷新和加载时直接结束，不加载数据
     */
    class RefreshListener(private val layout: SmartRefreshLayout) : OnRefreshLoadMoreListener {
        /**
         * The SmartRefreshLayout given at construction is finished, not the refreshLayout
         * argument.
         */
        override fun onRefresh(refreshLayout: RefreshLayout) {
            layout.finishRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            layout.finishLoadMore()
        }
    }

}
