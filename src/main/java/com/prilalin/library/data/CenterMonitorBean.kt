package com.prilalin.library.data

/**
 * 原型机数据监控页面信息Bean
 */
data class CenterMonitorBean(
    val serve: MonitorBean, // 在线订单
    val inviter: MonitorBean, // 待邀约
    val customerService: MonitorBean // 待客服确认
) : BaseB()
