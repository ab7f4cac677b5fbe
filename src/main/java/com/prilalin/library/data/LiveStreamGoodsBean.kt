/*
 * Holds one goods entry for a live stream; ids and sellPrice are strings, explainStatus and
 * isStock are integers, and isActiveSales is a boolean.
 */
package com.prilalin.library.data

data class LiveStreamGoodsBean(
    val goodsId:String,
    val goodsSerialNumber:String,
    val typeCode:String,
    val fullTitle:String,
    val mainImage:String,
    val sellPrice:String,
    val explainStatus:Int,
    val bizType:String,
    val bizId:String,
    val isStock:Int,
    val isActiveSales:Boolean
):BaseB()
