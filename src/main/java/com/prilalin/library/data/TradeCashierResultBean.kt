package com.prilalin.library.data

/**
 * Amounts and pay time are kept as strings, so nothing here parses numbers or dates.
 */
data class TradeCashierResultBean(
    val voucherNo: String, //券编号
    val orderNo: String, //订单编号
    val subject: String, //订单标题
    val totalAmount: String, //订单总额
    val marketingAmount: String, //营销金额
    val onlineAmount: String, //在线支付金额
    val tradeStatus: String, //交易状态
    val payTime: String //支付时间
):BaseB()
