/*
 * One per-kilometer row pairing a pace string with average, minimum and maximum heart rate.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class OtherKilometerDataList(
    val kilometer: Int,
    val pace: String,
    val avgHeartRate: Int,
    val minHeartRate: Int,
    val maxHeartRate: Int
) : BaseB()
