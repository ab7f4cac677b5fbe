package com.prilalin.aobama.ui.order

import com.prilalin.library.data.CouponListValidBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ViewVisibility

/**
 * Applies one price request's coupon reply. priceRequestId is fixed at creation, so a reply that
 * arrives after a newer request has started gets dropped.
 */
internal class CouponListCallback(
    private val priceRequestId: Long,
    private val activity: GoodsConfirmationOrderActivity
) : RetrofitCallback<CouponListValidBean> {
    override val dispatchNetworkUnavailableFailure: Boolean
        get() = true

    fun handleCouponList(bean: CouponListValidBean?) {
        // Results of an outdated price request are ignored
        if (priceRequestId != GoodsConfirmationOrderActivity.getPriceRequestId(activity)) {
            return
        }
        // A null body is treated as a failure. COUPON goes back into the init steps and the
        // refreshing flag is cleared so the page does not stay in the refreshing state.
        if (bean == null) {
            GoodsConfirmationOrderActivity.setPriceFailed(activity, true)
            GoodsConfirmationOrderActivity.addInitStepOf(
                activity,
                GoodsConfirmationOrderActivity.InitializationStep.COUPON
            )
            GoodsConfirmationOrderActivity.setPriceRefreshingOf(activity, false)
            return
        }
        // COUPON leaves the pending steps only when a usable body arrives.
        GoodsConfirmationOrderActivity.getPendingSteps(activity)
            .remove(GoodsConfirmationOrderActivity.InitializationStep.COUPON)
        GoodsConfirmationOrderActivity.setCouponList(activity, bean)
        val goodsCoupons = bean.userGoodsCouponList
        if (goodsCoupons == null || goodsCoupons.isEmpty()) {
            ViewVisibility.hide(GoodsConfirmationOrderActivity.bindingOf(activity).mRelativeCoupon)
        } else {
            ViewVisibility.show(GoodsConfirmationOrderActivity.bindingOf(activity).mRelativeCoupon)
            // Only the first coupon is selected and applied. All others are cleared. A couponPrice
            // of 10 shows as "-¥10".
            for ((i, coupon) in goodsCoupons.withIndex()) {
                if (i == 0) {
                    coupon.isSelect = true
                    GoodsConfirmationOrderActivity.bindingOf(activity).tvcoupon.text =
                        "-¥" + coupon.couponPrice
                    GoodsConfirmationOrderActivity.setCouponId(activity, coupon.id)
                } else {
                    coupon.isSelect = false
                }
            }
        }
        // This uses the same first-only rule as the goods coupons, applied to the freight row and
        // the postage coupon id.
        val freightCoupons = bean.userFreightCouponList
        if (freightCoupons == null || freightCoupons.isEmpty()) {
            ViewVisibility.hide(GoodsConfirmationOrderActivity.bindingOf(activity).mRelativeFreightCoupon)
        } else {
            ViewVisibility.show(GoodsConfirmationOrderActivity.bindingOf(activity).mRelativeFreightCoupon)
            for ((i, coupon) in freightCoupons.withIndex()) {
                if (i == 0) {
                    coupon.isSelect = true
                    GoodsConfirmationOrderActivity.bindingOf(activity).tvCourseFee.text =
                        "-¥" + coupon.couponPrice
                    GoodsConfirmationOrderActivity.setPostageCouponId(activity, coupon.id)
                } else {
                    coupon.isSelect = false
                }
            }
        }
        // This runs last so the price sees both coupon ids. Empty lists leave earlier ids
        // untouched.
        GoodsConfirmationOrderActivity.refreshPrice(activity)
    }

    override fun onSuccessful(data: CouponListValidBean?) {
        handleCouponList(data)
    }

    /**
     * This matches the null-body path, but only for the current request.
     */
    override fun onFailure(st: String) {
        if (priceRequestId == GoodsConfirmationOrderActivity.getPriceRequestId(activity)) {
            GoodsConfirmationOrderActivity.setPriceFailed(activity, true)
            GoodsConfirmationOrderActivity.addInitStepOf(
                activity,
                GoodsConfirmationOrderActivity.InitializationStep.COUPON
            )
            GoodsConfirmationOrderActivity.setPriceRefreshingOf(activity, false)
        }
    }
}
