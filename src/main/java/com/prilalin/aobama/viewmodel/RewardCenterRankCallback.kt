/*
 * Delivers a reward-center ranking to rankLive, then ends the optional layout's refresh and
 * load-more animations. onSuccessful goes through handleRewardRank; onFailure only ends the
 * animations.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterRankBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RewardCenterRankCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<ActivityRewardCenterRankBean> {
    fun handleRewardRank(bean: ActivityRewardCenterRankBean?) {
        // rankLive is set before finishRefresh() and finishLoadMore() run. Null beans and failures keep the previous
        // ranking.
        bean?.let { model.rankLive.value = it }
        // Both finish calls run whether or not the bean was null, so with a layout present a
        // successful response always ends the refresh.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onSuccessful(bean: ActivityRewardCenterRankBean?) {
        handleRewardRank(bean as ActivityRewardCenterRankBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
