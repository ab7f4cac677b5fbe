package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * Only the minimums are mutable; changing them alters equals and hashCode.
 */
data class HourlyHeartRatesBean(
    val idx: Int,  // 小时（00-23）
    var minHeartRate: Int,  // 最小心率
    val maxHeartRate: Int,  // 最大心率
    var minSpo2: Int,  // 最小血氧
    val maxSpo2: Int,  // 最大血氧
    val num: Int,  // 心率数量
    val date: String // 日期
) : BaseB()
