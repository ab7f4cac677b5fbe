package com.prilalin.library.data

import java.util.ArrayList

/**
 * 收银台
 */
data class PaymentBean(
        val voucherNo:String,//	流水号
        val orderNo:String,//	订单编号
        val title:String,//	付款窗口标题
        val payableAmount:String,//	付款金额
        val payDeadlineMillis:Long,//	支付截至时间
        val tradeStatus:String,//	订单状态

        val payChannels: ArrayList<PayChannelsBean>)//	支付方式列表
    : BaseB()
