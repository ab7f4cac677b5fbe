/*
 * Publishes a live view-plan result to rewardCenterDetail after stopping the optional layout's
 * refresh and load-more animations.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.LiveViewPlanBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LiveViewPlanCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<LiveViewPlanBean> {
    fun handleViewPlan(bean: LiveViewPlanBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // Unlike most callbacks here, a null bean is written as it is, so rewardCenterDetail
        // becomes null just as it does on failure.
        model.rewardCenterDetail.value = bean
    }

    override fun onSuccessful(bean: LiveViewPlanBean?) {
        handleViewPlan(bean as LiveViewPlanBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        model.rewardCenterDetail.value = null
    }
}
