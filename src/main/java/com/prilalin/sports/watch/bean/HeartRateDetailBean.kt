/*
 * Detailed heart-rate data for a date; min and max are Int, while dateStr and avgHeartRate stay
 * mutable.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HeartRateDetailBean(
    var dateStr: String,
    val minHeartRate: Int,
    val maxHeartRate: Int,
    var avgHeartRate: String,
    val avgExerciseHeartRate: Int,
    val hourlyHeartRates: ArrayList<HourlyHeartRatesBean> // 分小时的心率数据
) : BaseB()
