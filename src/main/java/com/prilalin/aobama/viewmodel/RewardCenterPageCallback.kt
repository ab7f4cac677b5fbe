/*
 * Publishes a reward-center page result to jumpLive and then stops the optional layout's refresh
 * and load-more animations. onSuccessful passes the bean to handleRewardPage, while onFailure only
 * stops the animations.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RewardCenterPageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<ActivityRewardCenterPageBean> {
    fun handleRewardPage(bean: ActivityRewardCenterPageBean?) {
        // jumpLive is set before finishRefresh() and finishLoadMore() run. A null bean or a failure leaves it unchanged.
        bean?.let { model.jumpLive.value = it }
        // A null layout skips both finish calls without affecting the jumpLive update above.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onSuccessful(bean: ActivityRewardCenterPageBean?) {
        handleRewardPage(bean as ActivityRewardCenterPageBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
