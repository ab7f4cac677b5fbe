/*
 * Delivers a reward-center goods list to rewardGoodsInfoLive and stops the layout's refresh and
 * load-more animations. onSuccessful hands the bean to handleGoodsList; onFailure only stops the
 * animations, so observers keep the last list.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterGetGoodsListByActivityIdBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GoodsListCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<ActivityRewardCenterGetGoodsListByActivityIdBean> {
    fun handleGoodsList(bean: ActivityRewardCenterGetGoodsListByActivityIdBean?) {
        // Unlike most callbacks here, the LiveData is set before finishRefresh() and finishLoadMore() run. A null bean
        // skips the update.
        bean?.let { model.rewardGoodsInfoLive.value = it }
        // With a null layout both finish calls are skipped, but the LiveData update above still
        // applies.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onSuccessful(bean: ActivityRewardCenterGetGoodsListByActivityIdBean?) {
        handleGoodsList(bean as ActivityRewardCenterGetGoodsListByActivityIdBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
