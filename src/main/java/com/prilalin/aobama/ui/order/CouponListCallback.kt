/*
 * Applies the coupon list reply for one price request to the order confirmation screen. The
 * success and failure paths both compare the id they were given with the activity's current
 * priceRequestId. A null result or a failure marks pricing as failed, re-adds the COUPON
 * initialization step and stops the refresh indicator. A non-null result clears that step, stores
 * the bean, preselects the first goods and freight coupons and recomputes the price.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.CouponListValidBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ViewVisibility

internal class CouponListCallback(
    private val priceRequestId: Long,
    private val activity: GoodsConfirmationOrderActivity
) : RetrofitCallback<CouponListValidBean> {
    override fun getDispatchNetworkUnavailableFailure(): Boolean = true

    fun handleCouponList(bean: CouponListValidBean?) {
        // Results of an outdated price request are ignored
        if (priceRequestId != activity.priceRequestId) {
            return
        }
        if (bean == null) {
            activity.priceFailed = true
            activity.addInitStep(GoodsConfirmationOrderActivity.InitializationStep.COUPON)
            activity.setPriceRefreshing(false)
            return
        }
        // The COUPON step is dropped before the lists are read, so any non-null reply counts as
        // done, even when both lists are empty.
        activity.pendingSteps
            .remove(GoodsConfirmationOrderActivity.InitializationStep.COUPON)
        activity.couponList = bean
        val goodsCoupons = bean.userGoodsCouponList
        if (goodsCoupons == null || goodsCoupons.isEmpty()) {
            ViewVisibility.hide(activity.binding.mRelativeCoupon)
        } else {
            ViewVisibility.show(activity.binding.mRelativeCoupon)
            // Only index 0 is marked and shown; for example, three coupons end as true, false,
            // false. The others are set false explicitly, so no earlier selection stays marked.
            for ((i, coupon) in goodsCoupons.withIndex()) {
                if (i == 0) {
                    coupon.isSelect = true
                    activity.binding.tvcoupon.text =
                        "-¥" + coupon.couponPrice
                    activity.couponId = coupon.id
                } else {
                    coupon.isSelect = false
                }
            }
        }
        // Freight coupons follow the same rule independently, so one row can be shown while the
        // other stays hidden.
        val freightCoupons = bean.userFreightCouponList
        if (freightCoupons == null || freightCoupons.isEmpty()) {
            ViewVisibility.hide(activity.binding.mRelativeFreightCoupon)
        } else {
            ViewVisibility.show(activity.binding.mRelativeFreightCoupon)
            for ((i, coupon) in freightCoupons.withIndex()) {
                if (i == 0) {
                    coupon.isSelect = true
                    activity.binding.tvCourseFee.text =
                        "-¥" + coupon.couponPrice
                    activity.postageCouponId = coupon.id
                } else {
                    coupon.isSelect = false
                }
            }
        }
        // Runs for every non-null reply, even when both coupon rows are hidden.
        activity.refreshPriceDetail()
    }

    override fun onSuccessful(data: CouponListValidBean?) {
        handleCouponList(data)
    }

    override fun onFailure(st: String) {
        // A failure for an outdated request changes nothing, the same as a stale success.
        if (priceRequestId == activity.priceRequestId) {
            activity.priceFailed = true
            activity.addInitStep(GoodsConfirmationOrderActivity.InitializationStep.COUPON)
            activity.setPriceRefreshing(false)
        }
    }
}
