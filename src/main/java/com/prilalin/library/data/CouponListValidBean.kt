/*
 * Holds two non-null GoodsCouponBean lists, one for goods coupons and one for freight coupons.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CouponListValidBean(
    var userGoodsCouponList: ArrayList<GoodsCouponBean>,
    var userFreightCouponList: ArrayList<GoodsCouponBean>
) : BaseB()
