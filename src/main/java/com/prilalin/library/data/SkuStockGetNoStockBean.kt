/*
 * Holds one SKU's stock, price and display data; only goodsTitleBarName and type can be
 * reassigned, and only coverImage and orderNos may be null.
 */
package com.prilalin.library.data

data class SkuStockGetNoStockBean(
    val skuId:Int,
    val quantity:Int,
    val maxBuyNum:Int,
    val coverImage:String?,
    val valueNames:String,
    val shortTitle:String,
    val sellPrice:String,
    val isValid:Int,
    var goodsTitleBarName:String,
    var type:String,
    val orderNos:ArrayList<String>?
):BaseB()
