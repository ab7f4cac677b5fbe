/*
 * Forwards a reward-center purchase-record page to rewardRecordLive and then ends the optional
 * layout's refresh and load-more animations. onSuccessful routes through handleRecordBuyPage;
 * onFailure performs only the finish calls.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterRecordBuyPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RecordBuyPageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<ActivityRewardCenterRecordBuyPageBean> {
    fun handleRecordBuyPage(bean: ActivityRewardCenterRecordBuyPageBean?) {
        // rewardRecordLive is set before finishRefresh() and finishLoadMore() run. A null bean or a failure leaves it
        // unchanged.
        bean?.let { model.rewardRecordLive.value = it }
        // The value is set first, so observers see the new records before the layout stops
        // animating.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onSuccessful(bean: ActivityRewardCenterRecordBuyPageBean?) {
        handleRecordBuyPage(bean as ActivityRewardCenterRecordBuyPageBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
