/*
 * Holds a date string, average, minimum and maximum SpO2 as strings, and hourly entries typed
 * HourlyHeartRatesBean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class BloodOxygenDayBean(
    val dateStr: String,
    val avgSpo2: String,
    val minSpo2: String,
    val maxSpo2: String,
    val hourlySpo2: ArrayList<HourlyHeartRatesBean>
) : BaseB()
