/*
 * Shows the participation record for one study activity: a header built from rewardRecordDetail
 * and a paged list delivered through goodsListLive, both from the shared HomeViewModel. initView
 * takes activityId from the "bundle" extra, requests the detail and page 1 of loadTraineeOpenPage,
 * and registers observers and the refresh/load-more listener. The page field is shared between the
 * listener, which moves it before each request, and the list observer, which uses it to choose
 * between replacing and appending the adapter contents.
 */
package com.prilalin.aobama.ui.award

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLearningParticipationRecordBinding
import com.prilalin.aobama.ui.adapter.LearningParticipationAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.TimeUtils
import unnamed.hide
import unnamed.setupLinearLayout
import unnamed.show
import unnamed.singleClick

class LearningParticipationRecordActivity :
    BaseVMActivity<HomeViewModel, ActivityLearningParticipationRecordBinding>() {

    /**
     * Defaults to 0 when the intent carries no bundle or key, and that 0 is then sent with refresh
     * and load-more requests.
     */
    private var activityId = 0
    private lateinit var mAdapter: LearningParticipationAdapter
    /**
     * One-based page of the latest request: set to 1 on refresh and bumped before load-more.
     */
    private var page = 1
    /**
     * Total pages from the latest list response, used to end load-more.
     */
    private var totalPage = 0

    override fun inflateBinding(): ActivityLearningParticipationRecordBinding {
        return ActivityLearningParticipationRecordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "参与记录", backgroundColor = R.color.transparent)
        // Initial loads run only when the bundle exists; the listeners are wired either way.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0)
            mViewModel.loadRewardRecordDetail(activityId)
            mViewModel.loadTraineeOpenPage(activityId, page)
        }
        binding.butViewRanking.singleClick {
            JumpUtils.goAwardCollectionRanking(this, activityId)
        }
        binding.mRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            // The adapter is also kept in mAdapter so the list observer can append to it and check
            // its items.
            adapter = LearningParticipationAdapter().also { newAdapter ->
                this@LearningParticipationRecordActivity.mAdapter = newAdapter
            }
        }
        mViewModel.rewardRecordDetail.observe(this) { bean ->
            if (bean.activityType == "STUDY") {
                // For STUDY, allGoal is parsed as an Int and formatted by
                // TimeUtils.formatDuration; text that doesn't parse is shown as formatDuration(0).
                binding.tvAchievedQuantity.setText(TimeUtils.formatDuration(bean.allGoal.toIntOrNull() ?: 0))
            }
            // The ranking button is visible only when isShowRanking equals 1.
            if (bean.isShowRanking == 1) {
                binding.butViewRanking.show()
            } else {
                binding.butViewRanking.hide()
            }
            // Unlisted types keep the current label, and both purchase types share one text.
            when (bean.activityType) {
                "INVITE" -> {
                    binding.tvAchievedStr.text = "活动期内，我已邀请新用户数量"
                }

                "STUDY" -> {
                    binding.tvAchievedStr.text = "活动期内，活动专栏累计学习时长"
                }

                "BUY_QUANTITY" -> {
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }

                "BUY_AMOUNT" -> {
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }
            }
        }
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadTraineeOpenPage(activityId, page, binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                mViewModel.loadTraineeOpenPage(activityId, page, binding.mSmartRefresh)
            }
        })
        mViewModel.goodsListLive.observe(this) { list ->
            totalPage = list.totalPage
            // When page is above 1 the response belongs to a load-more and is appended; otherwise
            // it replaces the list, as on first load or refresh.
            if (page > 1) {
                mAdapter.addAll(list.list)
            } else {
                mAdapter.submitList(list.list)
            }
            // With totalPage 2, load-more stops after page 2 arrives and is re-enabled when a
            // refresh brings page back to 1; totalPage 0 on page 1 also stops it.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // The empty view depends on everything the adapter holds, so a later empty page leaves
            // earlier rows and the content state in place.
            if (mAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
}
