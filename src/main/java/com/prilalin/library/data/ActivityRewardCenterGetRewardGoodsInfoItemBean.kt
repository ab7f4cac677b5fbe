/*
 * Describes one reward goods item and SKU; isChoose is the only mutable field, holds selection
 * state and starts false.
 */
package com.prilalin.library.data

data class ActivityRewardCenterGetRewardGoodsInfoItemBean(
    val goodsId: Int,
    val skuId: Int,
    val goodsName: String,
    val skuName: String,
    val quantity: Int,
    val mainImage: String,
    val isLogistic: Int,
    var isChoose: Boolean = false
) : BaseB()
