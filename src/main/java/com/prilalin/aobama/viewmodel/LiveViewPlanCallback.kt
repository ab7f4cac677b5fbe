package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.LiveViewPlanBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LiveViewPlanCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback {
    fun handleViewPlan(bean: LiveViewPlanBean?) {
        layout?.run {
            q()
            m()
        }
        // No null check here: a null success bean clears rewardCenterDetail, the same as
        // onFailure.
        model.rewardCenterDetail.value = bean
    }

    override fun onSuccessful(bean: Any?) {
        handleViewPlan(bean as LiveViewPlanBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            q()
            m()
        }
        model.rewardCenterDetail.value = null
    }
}
