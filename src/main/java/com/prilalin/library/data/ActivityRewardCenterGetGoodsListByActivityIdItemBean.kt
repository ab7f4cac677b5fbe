/*
 * Holds one goods entry with ids, short and full titles, image, and a price kept as text.
 */
package com.prilalin.library.data

data class ActivityRewardCenterGetGoodsListByActivityIdItemBean(
    val id:Int,
    val shortTitle:String,
    val fullTitle:String,
    val mainImage:String,
    val sellPrice:String,
): BaseB()
