/*
 * Describes one gift item with cover image and title strings and Int goods, sku and quantity
 * fields.
 */
package com.prilalin.library.data

data class VipGiftsBean(
    val coverImage: String,
    val goodsId: Int,
    val fullTitle: String,
    val skuId: Int,
    val quantity: Int,
) : BaseB()
