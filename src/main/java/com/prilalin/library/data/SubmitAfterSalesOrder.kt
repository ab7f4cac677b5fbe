package com.prilalin.library.data

/**
 * Amount is carried as a String, not a number; expandData is var, so it can be replaced after
 * construction.
 */
data class SubmitAfterSalesOrder(
    val subOrderNo: String?,//子订单号
    val type: Int,//售后类型
    val reason: String,//申请原因
    val num: Int,//申请数量
    val amount: String,//申请金额
    val voucher: String,//申请说明
    val imgs: String?,//申请凭证
    val afterSalesNo: String?,//售后单号
    val expandMsg: ArrayList<String>?,
    var expandData: ArrayList<Any?>?
):BaseB()
