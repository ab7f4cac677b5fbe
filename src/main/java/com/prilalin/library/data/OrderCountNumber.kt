package com.prilalin.library.data

/**
 * @Description: 订单状态下商品个数
 */
data class OrderCountNumber(
    val waitPaymentCount: Int,      //待支付
    val waitDeliverCount: Int,      //待发货
    val waitReceiveCount: Int,      //待收货
    val finishCount: Int,           //已完成
    val closeCount: Int            //关闭单
) : BaseB()
