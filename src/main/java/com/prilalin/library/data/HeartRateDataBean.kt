/*
 * Groups heart-rate samples under a single start time, in a read-only list.
 */
package com.prilalin.library.data

data class HeartRateDataBean(
    val startTime: String,
    val heartRateList: List<HeartRateBean>
): BaseB()
