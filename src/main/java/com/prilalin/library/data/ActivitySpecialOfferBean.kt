/*
 * One special-offer goods item with ids, name, image, string prices and counts.
 */
package com.prilalin.library.data

/**
 * Only salesCount has a default, 0.
 */
data class ActivitySpecialOfferBean(
    val goodsId: String,
    val skuId: String,
    val limitNum: Int,
    val goodsName: String,
    val goodsImg: String,
    val originalPrice: String,
    val specialPrice: String,
    val percentage: String,
    val salesDesc: String,
    val salesCount: Int = 0,
    val status: Int
): BaseB()
