/*
 * Shows the participation record for one invitation activity: a summary header fed by
 * rewardRecordDetail and a paged list fed by typeCodeListData, both from the shared HomeViewModel.
 * initView reads activityId from the "bundle" extra, starts the detail load and the page-1 list
 * load, then wires pull-to-refresh and load-more to request pages through the same counter. The
 * list observer reads that counter to decide whether a response replaces or extends the adapter,
 * so page must be set before each request is sent.
 */
package com.prilalin.aobama.ui.award

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityInvitationParticipationRecordBinding
import com.prilalin.aobama.ui.adapter.InvitationParticipationAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.hide
import unnamed.setupLinearLayout
import unnamed.show
import unnamed.singleClick

class InvitationParticipationRecordActivity : BaseVMActivity<HomeViewModel, ActivityInvitationParticipationRecordBinding>() {

    /**
     * Read from the intent bundle and stays 0 when the bundle or key is absent; every list request
     * and the ranking jump use this value.
     */
    private var activityId = 0
    private lateinit var mAdapter: InvitationParticipationAdapter
    /**
     * One-based page of the latest list request: reset to 1 on refresh and incremented before
     * load-more.
     */
    private var page = 1
    /**
     * Page count from the latest list response, compared with page to stop load-more.
     */
    private var totalPage = 0

    override fun inflateBinding(): ActivityInvitationParticipationRecordBinding {
        return ActivityInvitationParticipationRecordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "参与记录", backgroundColor = R.color.transparent)
        // With no bundle nothing loads at start, though a later pull-to-refresh still requests
        // with activityId 0.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0)
            mViewModel.loadRewardRecordDetail(activityId)
            mViewModel.loadActivityList(activityId, page)
        }
        binding.butViewRanking.singleClick {
            JumpUtils.goAwardCollectionRanking(this, activityId)
        }
        binding.mRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            // The adapter is also kept in mAdapter because the list observer appends to it and
            // checks its items.
            adapter = InvitationParticipationAdapter().also { newAdapter ->
                this@InvitationParticipationRecordActivity.mAdapter = newAdapter
            }
        }
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadActivityList(activityId, page,binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                mViewModel.loadActivityList(activityId, page,binding.mSmartRefresh)
            }
        })

        // The achieved count is filled only for INVITE, as allGoal followed by 人; other types keep
        // the layout's text.
        mViewModel.rewardRecordDetail.observe(this) { bean ->
            if (bean.activityType == "INVITE") {
                binding.tvAchievedQuantity.setText("${bean.allGoal}人")
            }
            // The ranking button shows only when the flag is exactly 1; any other value hides it.
            if(bean.isShowRanking == 1){
                binding.butViewRanking.show()
            }else{
                binding.butViewRanking.hide()
            }
            // Types not listed leave tvAchievedStr unchanged; BUY_QUANTITY and BUY_AMOUNT share
            // one label.
            when(bean.activityType){
                "INVITE"->{
                    binding.tvAchievedStr.text = "活动期内，我已邀请新用户数量"
                }
                "STUDY"->{
                    binding.tvAchievedStr.text = "活动期内，活动专栏累计学习时长"
                }
                "BUY_QUANTITY"->{
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }
                "BUY_AMOUNT"->{
                    binding.tvAchievedStr.text = "活动期内，我的参与累计"
                }
            }
        }
        mViewModel.typeCodeListData.observe(this) { list ->
            totalPage = list.totalPage
            // A page above 1 means the response answers a load-more and is appended, while page 1
            // (first load or refresh) replaces the whole list.
            if (page > 1) {
                mAdapter.addAll(list.list)
            } else {
                mAdapter.submitList(list.list)
            }
            // With totalPage 3, load-more switches off once page 3 arrives, and a refresh to page
            // 1 turns it back on through setNoMoreData(false); an empty result with totalPage 0
            // also ends load-more.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // This checks the adapter's accumulated items, not the latest response, so an empty
            // later page still shows content.
            if (mAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
}
