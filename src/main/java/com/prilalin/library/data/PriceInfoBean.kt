package com.prilalin.library.data

import java.util.HashMap

/**
 * 终身锁定事件、订阅套餐
 */
data class PriceInfoBean(
    val status: Int,
    val originalPrice: String,
    val sellPrice: String,
    val vipDiscountPrice: String?,
    val vipDiscountType: Int,
    val isLimit: Boolean,
    val duration: Long,
    val role: String?,
    val roleInfo: RoleInfoBean?,
    val expireDate: String?,
    val showSubscribeBtn: Int,
    val skuId: Int,
    val extra: HashMap<String, String>? = null,
    val activityPrice: ActivityPriceBean? = null
) : BaseB()
