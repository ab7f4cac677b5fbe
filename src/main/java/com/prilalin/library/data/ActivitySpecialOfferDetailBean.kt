/*
 * Special-offer detail whose goodsId and skuId are Int, unlike the String ids in
 * ActivitySpecialOfferBean.
 */
package com.prilalin.library.data

data class ActivitySpecialOfferDetailBean(
    val status: Int,
    val originalPrice: String,
    val specialPrice: String,
    val countDown: Long,
    val specialOfferId: Int,
    val goodsId: Int,
    val skuId: Int
) : BaseB()
