/*
 * Holds one item of an order, keyed by order and sub-order numbers, with goods, SKU and price;
 * shopTitle is optional and defaults to null.
 */
package com.prilalin.library.data

data class WaitCommentBean(
    val uid: Int,
    val orderNo: String,
    val subOrderNo: String,
    val coverImage: String,
    val goodsId: Int,
    val fullTitle: String,
    val skuId: Int,
    val skuName: String,
    val quantity: Int,
    val sellPrice: String,
    val shopTitle:String? = null
) : BaseB()
