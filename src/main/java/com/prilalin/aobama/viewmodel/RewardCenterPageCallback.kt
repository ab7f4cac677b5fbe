package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RewardCenterPageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback {
    fun handleRewardPage(bean: ActivityRewardCenterPageBean?) {
        // jumpLive is set before q() and m() run. A null bean or a failure leaves it unchanged.
        bean?.let { model.jumpLive.value = it }
        layout?.run {
            q()
            m()
        }
    }

    override fun onSuccessful(bean: Any?) {
        handleRewardPage(bean as ActivityRewardCenterPageBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            q()
            m()
        }
    }
}
