/*
 * Describes one VIP goods SKU with titles, cover image, string-typed prices, quantity, a mutable
 * gift list and a selection flag that starts false.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class VipGoodsBean(
    val skuId: Int,
    val goodsId: Int,
    val goodsType: String,
    val coverImage: String,
    val shortTitle: String,
    val fullTitle: String,
    val skuName: String,
    val originalPrice: String,
    val sellPrice: String,
    val dailyPrice: String,
    val quantity:Int,
    var gifts: ArrayList<VipGiftsBean>,
    var isSelect: Boolean = false
) : BaseB()
