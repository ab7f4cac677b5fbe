/*
 * Holds a date's SpO2 minimum, maximum, string average and hourly entries, with dateStr and
 * avgSpo2 reassignable.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class Spo2DetailBean(
    var dateStr: String,
    val minSpo2: Int,
    val maxSpo2: Int,
    var avgSpo2: String,
    val hourlySpo2: ArrayList<HourlyHeartRatesBean>,
) : BaseB()
