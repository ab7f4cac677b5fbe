package com.prilalin.library.data

import java.util.ArrayList

/**
 * @Description: 订单提交所需字段类
 */
data class OrderCreatePostBean(
    var channel: String? = null,
    var source: String? = null,
    var addressId: Int? = null,
    var couponId: Int? = null,
    var postageCouponId: Int? = null,
    val points: Int? = null,
    var happiness: String? = null,
    var buyerRemark: String? = null,
    var remark: String? = null,
    var isGift: Int = 0,
    var skuList: ArrayList<SkuBeanList>? = null,
) : BaseB()
