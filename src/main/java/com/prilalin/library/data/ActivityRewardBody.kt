/*
 * Activity gift request body with gift, optional address and SKU list.
 */
package com.prilalin.library.data

data class ActivityRewardBody(
    val giftId: Int,
    val addressId: Int?,
    val skuIds: List<Int>
) : BaseB()
