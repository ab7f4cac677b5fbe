/*
 * Day heart-rate summary: min and max as strings, plus hourly breakdown entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HeartRateDayBean(
    val dateStr: String,
    val minHeartRate: String,
    val maxHeartRate: String,
    val hourlyHeartRates: ArrayList<HourlyHeartRatesBean>
) : BaseB()
