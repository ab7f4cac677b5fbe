/*
 * One SKU line with its ids, image, titles, string prices and integer quantity.
 */
package com.prilalin.library.data

data class OrderVipGoodsBean(
    val skuId:Int,
    val goodsId:Int,
    val coverImage:String,
    val shortTitle:String,
    val fullTitle:String,
    val skuName:String,
    val originalPrice:String,
    val sellPrice:String,
    val quantity:Int
):BaseB()
