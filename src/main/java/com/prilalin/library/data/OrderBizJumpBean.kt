package com.prilalin.library.data

/**
 * @Description: 订单跳转工作室所需字段
 */
data class OrderBizJumpBean(
    val title: String,             //标题
    val jumpCode: String?,         //跳转code
    val jumpValue: String?,        //跳转值
) : BaseB()
