/*
 * Coupon-list request fields, all nullable; skuList has no default, so callers must pass it, even
 * as null.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CouponListSubmit(
    val addressId: Int? = null,
    val postageAmount: String? = null,
    val skuList:  ArrayList<SkuBeanList>?,
    val priceFun: Int? = null
) : BaseB()
