package com.prilalin.library.data

/**
 * Description: 快递服务列表
 */
data class LogisticsListBean(
    val dicCode: String,
    val dicValue: String
):BaseB()
