/*
 * Holds a goods item's cover image, title and price, all as strings.
 */
package com.prilalin.library.data

data class LiveFloatGoodsBean(
    val goodsCoverImage: String,
    val goodsTitle: String,
    val goodsPrice: String
): BaseB()
