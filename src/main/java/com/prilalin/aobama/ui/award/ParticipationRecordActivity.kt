/*
 * Shows one activity's participation record: a summary of the achieved quantity above a paged list
 * of records. initView reads activityId from the "bundle" extra and asks the view model for the
 * detail and the first page. It then observes two LiveData streams. The detail sets the ranking
 * button and the summary text, and the list stream replaces or extends the adapter's items.
 * Pull-to-refresh and load-more change currentPage before each request, and the list observer
 * reads it back to decide between replacing and appending.
 */
package com.prilalin.aobama.ui.award

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityParticipationRecordBinding
import com.prilalin.aobama.ui.adapter.ParticipationRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.SpanTextBuilder
import unnamed.gone
import unnamed.onViewClick
import unnamed.setupLinearLayout
import unnamed.visible

//活动参与记录
class ParticipationRecordActivity :
    BaseVMActivity<HomeViewModel, ActivityParticipationRecordBinding>() {

    private var activityId = 0
    /**
     * Taken from the latest list response and compared with currentPage to decide whether more
     * pages can be loaded.
     */
    private var totalPages = 0 //总页数
    /**
     * Counts from 1; the list observer treats 1 as a fresh list and anything higher as a page to
     * append.
     */
    private var currentPage = 1
    private lateinit var adapter: ParticipationRecordAdapter

    override fun inflateBinding(): ActivityParticipationRecordBinding {
        return ActivityParticipationRecordBinding.inflate(layoutInflater)
    }

    //设置完成数量
    private fun renderAchievedText(qty: String, prefix: String = "", suffix: String = "") {
        // Builds three spans: prefix and suffix at size 16 with the quantity at 28, so prefix "¥"
        // and qty "120" show a small currency sign before a large number; the empty defaults add
        // empty spans.
        SpanTextBuilder.with(binding.tvAchievedQuantity)
            .append(prefix).setFontSize(16)
            .append(qty).setFontSize(28)
            .append(suffix).setFontSize(16)
            .create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            centerTitle = "参与记录",
            backgroundColor = R.color.transparent,
        )
        // Without this extra, activityId stays 0 and nothing is requested.
        intent.getBundleExtra("bundle")?.also {
            activityId = it.getInt("activityId", 0)
            mViewModel.loadRewardRecordDetail(activityId)
            mViewModel.loadRecordList(activityId, currentPage, null)
        }

        binding.butViewRanking.onViewClick {
            JumpUtils.goAwardCollectionRanking(this, activityId)
        }

        //数据详情
        mViewModel.rewardRecordDetail.observe(this) {
            if (it.isShowRanking == 1) {
                binding.butViewRanking.visible()
            } else {
                binding.butViewRanking.gone()
            }
            // Any other activity type leaves both summary views as they were.
            when (it.activityType) {
                "INVITE" -> { //邀请
                    renderAchievedText(qty = it.allGoal, suffix = "人")
                    binding.tvAchievedStr.text = "活动期内，我已邀请新用户数量"
                }

                "STUDY" -> { //学习
                    renderAchievedText(qty = it.allGoal)
                    binding.tvAchievedStr.text = "活动期内，活动专栏累计学习时长"
                }

                "BUY_QUANTITY" -> { //数量
                    renderAchievedText(qty = it.allGoal, suffix = "件")
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }

                "BUY_AMOUNT" -> { //金额
                    renderAchievedText(qty = it.allGoal, prefix = "¥")
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }
            }
        }

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
        }
        adapter = ParticipationRecordAdapter()
        binding.mRecyclerView.adapter = adapter
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                mViewModel.loadRecordList(activityId, currentPage, binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request, so the observer already sees the
                // new value when choosing to append.
                currentPage += 1
                mViewModel.loadRecordList(activityId, currentPage, binding.mSmartRefresh)
            }
        })
        mViewModel.rewardRecordLive.observe(this) {
            totalPages = it.totalPage
            // A page-2 response is added after the existing items, while a page-1 response from
            // the first load or a refresh replaces them.
            if (currentPage > 1) {
                adapter.addAll(it.list)
            } else {
                adapter.submitList(it.list)
            }
            // With totalPage 3 and currentPage 3, load-more is closed; a totalPage of 0 for an
            // empty result closes it too.
            if (totalPages <= currentPage) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // Judged on all accumulated items, so an empty later page does not switch to the empty
            // view.
            if (adapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }

    }
}
