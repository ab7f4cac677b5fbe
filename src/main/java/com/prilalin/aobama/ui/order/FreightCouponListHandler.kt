/*
 * Applies an edited freight coupon list to the order screen and recomputes the price on both
 * branches.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.CouponListValidBean
import com.prilalin.library.data.GoodsCouponBean

internal class FreightCouponListHandler(
    private val couponBean: CouponListValidBean,
    private val activity: GoodsConfirmationOrderActivity
) : (List<GoodsCouponBean>) -> Unit {
    override fun invoke(item: List<GoodsCouponBean>) {
        // The caller must pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        couponBean.userFreightCouponList = item as ArrayList<GoodsCouponBean>
        if (item.isNotEmpty() && item.any { it.isSelect }) {
            val selectedCoupons = item.filter { it.isSelect }
            if (selectedCoupons.isNotEmpty()) {
                // When several coupons are selected, only the first in list order is applied.
                activity.postageCouponId = selectedCoupons[0].id
                activity.binding.tvCourseFee.text =
                    "-¥" + selectedCoupons[0].couponPrice
            }
            activity.refreshPriceDetail()
            return
        }
        // With no coupon selected, the freight id is cleared and the row shows the list size
        // instead of a price.
        activity.postageCouponId = null
        activity.showCouponCount(
            activity.binding.tvCourseFee,
            item.size
        )
        activity.refreshPriceDetail()
    }
}
