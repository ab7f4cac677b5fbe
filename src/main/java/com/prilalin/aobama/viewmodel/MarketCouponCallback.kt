/*
 * Handles a market-coupon result: handleMarketCoupon stops the layout's refresh and load-more
 * animations and publishes a non-null bean to jump.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.MarketCouponBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Layout is non-null here, so finishRefresh() and finishLoadMore() always run on both success and failure.
 */
class MarketCouponCallback(
    private val layout: SmartRefreshLayout,
    private val model: HomeViewModel
) : RetrofitCallback<MarketCouponBean> {
    fun handleMarketCoupon(bean: MarketCouponBean?) {
        layout.finishRefresh()
        layout.finishLoadMore()
        // A null bean leaves jump unchanged.
        bean?.let { model.jump.value = it }
    }

    override fun onSuccessful(bean: MarketCouponBean?) {
        handleMarketCoupon(bean as MarketCouponBean?)
    }

    /**
     * Failure only ends the animations; jump keeps whatever value it last held.
     */
    override fun onFailure(st: String) {
        layout.finishRefresh()
        layout.finishLoadMore()
    }
}
