/*
 * Holds one item whose sellPrice is kept as text.
 */
package com.prilalin.library.data

data class MealMealBean(
    val id:Int,
    val title:String,
    val sellPrice:String,
    val serviceNo:String,
    val skuId:Int
):BaseB()
