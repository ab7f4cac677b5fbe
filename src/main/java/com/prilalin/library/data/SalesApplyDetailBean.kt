/*
 * Holds one after-sales request as read-only values: its order and refund numbers, status text,
 * the item shown, the refund entries, and pickup, courier and address details.
 */
package com.prilalin.library.data

/**
 * Every property is non-null, so each one must be supplied; the amount is kept both as the String
 * amount and as the Double amont, and data-class equality compares all of them.
 */
data class SalesApplyDetailBean(
    val afterSalesNo: String,
    val subOrderNo: String,
    val orderNo: String,
    val type: Int,
    val status: String,
    val statusDetail: String,
    val showType: Int,
    val num: Int,
    val amount: String,
    val coverImage: String,
    val fullTitle: String,
    val skuName: String,
    val createTime: String,
    val updateTime: String,
    val amont: Double,
    val refundList: ArrayList<RefundListBean>,
    val receptionStatus: String,
    val businessAddressVO: BusinessAddressVOBean,
    val reserveTime: String,
    val pickupCode: String,
    val trackingName: String,
    val refundNo: String,
    val name: String,
    val phone: String,
    val trackingNo: String,
    val sendAddress: SendAddressDetailBean,
    val businessAddress: SendAddressDetailBean,
    val mailingListId: String,
) : BaseB()
