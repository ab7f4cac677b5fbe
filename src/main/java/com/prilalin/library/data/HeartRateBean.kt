/*
 * One heart-rate sample, with both the time and the reading kept as strings rather than numbers.
 */
package com.prilalin.library.data

data class HeartRateBean(
    val time: String,
    val heartRate: String
): BaseB()
