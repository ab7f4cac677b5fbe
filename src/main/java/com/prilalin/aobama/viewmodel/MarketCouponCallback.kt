package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.MarketCouponBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Layout is non-null here, so q() and m() always run on both success and failure.
 */
class MarketCouponCallback(
    private val layout: SmartRefreshLayout,
    private val model: HomeViewModel
) : RetrofitCallback {
    fun handleMarketCoupon(bean: MarketCouponBean?) {
        layout.q()
        layout.m()
        bean?.let { model.jump.value = it }
    }

    override fun onSuccessful(bean: Any?) {
        handleMarketCoupon(bean as MarketCouponBean?)
    }

    override fun onFailure(st: String) {
        layout.q()
        layout.m()
    }
}
