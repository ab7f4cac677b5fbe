/*
 * Holds one coupon record whose properties are all fixed at construction; only remark may be null,
 * and prices and thresholdAmount stay as strings.
 */
package com.prilalin.library.data

data class MarketCoupon(
    val id:Int,
    val couponName:String,
    val couponCode:String,
    val couponId:Int,
    val couponPrice:String,
    val thresholdAmount:String,
    val couponType:Int,
    val uid:Int,
    val status:Int,
    val startTime:String,
    val endTime:String,
    val second:Long,
    val invalidReason:String,
    val isValid:Int,
    val studentName:String,
    val jumpPath:Int,
    val remark:String?,
    ):BaseB()
