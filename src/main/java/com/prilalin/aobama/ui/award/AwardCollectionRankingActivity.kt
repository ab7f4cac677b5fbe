/*
 * Shows one activity's ranking: a header with the user's own rank and score, and a paged list of
 * ranked entries below it. The activity id comes from the "bundle" extra and drives both requests.
 * Pull-down resets page and load-more increments it. The rankLive observer uses that same page
 * field to decide whether to replace or append results and when to stop paging.
 */
package com.prilalin.aobama.ui.award

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAwardCollectionRankingBinding
import com.prilalin.aobama.ui.adapter.CollectionRankingAdapter
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.TimeUtils
import unnamed.hideView
import unnamed.loadImage
import unnamed.setupLinearLayout
import unnamed.showView

class AwardCollectionRankingActivity : BaseVMActivity<HomeViewModel, ActivityAwardCollectionRankingBinding>() {

    private lateinit var rankingAdapter: CollectionRankingAdapter
    /**
     * Total page count from the last response; paging stops once page reaches it.
     */
    private var totalPage: Int = 0
    private var page = 1
    private var activityId = 0

    override fun inflateBinding(): ActivityAwardCollectionRankingBinding =
        ActivityAwardCollectionRankingBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "", backgroundColor = R.color.translucent)
        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle nothing is requested and activityId stays 0.
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0)
            mViewModel.loadRankMy(activityId)
            mViewModel.loadRewardCenterList(activityId, page, binding.mSmartRefresh)
        }

        mViewModel.rankMy.observe(this) {auth ->
            if (auth.rankingDescribe.isNullOrEmpty()){
                binding.tvRankingDescribe.hideView()
            }else{
                binding.tvRankingDescribe.showView()
                binding.tvRankingDescribe.text = (auth.rankingDescribe)
            }

            // Ranks above 100 show a fixed not-ranked text instead of the number, so 101 shows the
            // text and 100 shows "100".
            if (auth.no > 100){//大于100名显示这个
                binding.tvLeft.text = ("未上榜")
            }else{
                binding.tvLeft.text = (auth.no.toString())
            }
            binding.imageHeader.loadImage(auth.avatarUrl, false)
            binding.tvName.text = (auth.nickname)
            // activityType decides how goal is shown: as an amount, a count of people or a count
            // of items. For STUDY a non-numeric goal becomes 0 before formatDuration, and any
            // other type leaves tvNumber unchanged.
            when(auth.activityType){
                "BUY_AMOUNT" -> {//购买金额
                    binding.tvNumber.text = ("¥${auth.goal}")
                }
                "INVITE" -> {
                    binding.tvNumber.text = ("${auth.goal}人")
                }
                "BUY_QUANTITY" -> {
                    binding.tvNumber.text = ("${auth.goal}件")
                }
                "STUDY" -> {
                    binding.tvNumber.text = TimeUtils.formatDuration(auth.goal.toIntOrNull() ?: 0)
                }
            }

        }

        binding.mRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            rankingAdapter = CollectionRankingAdapter()
            adapter = rankingAdapter
        }

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadRewardCenterList(activityId, page, binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mViewModel.loadRewardCenterList(activityId, page, binding.mSmartRefresh)
            }
        })

        mViewModel.rankLive.observe(this) {
            totalPage = it.totalPage
            // The response is matched to the value page holds when it arrives. Page 1 replaces the
            // list, and later pages append to it.
            if (page > 1)
                rankingAdapter.addAll(it.list)
            else
                rankingAdapter.submitList(it.list)

            // With totalPage 3, page 3 ends load-more with no more data, while page 2 turns
            // load-more back on after an earlier end.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            // The empty state is judged from all items the adapter has gathered, not only from
            // this response.
            if (rankingAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }


    }


}
