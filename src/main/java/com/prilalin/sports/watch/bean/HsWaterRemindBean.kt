package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * Only target is mutable, and the start and end times are kept as separate hour and minute fields.
 */
data class HsWaterRemindBean(
    val open: Int,
    val remindMode: Int,//提醒模式
    var target: Int, //每日目标饮水总量
    val shour: Int, //开始时
    val sminute: Int, //开始分
    val ehour: Int, //结束时
    val eminute: Int, //结束分
    val rate: Int //提醒间隔
): BaseB()
