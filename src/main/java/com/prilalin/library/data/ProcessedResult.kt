/*
 * Groups a start-time string with track and heart-rate data; either data part may be null.
 */
package com.prilalin.library.data

data class ProcessedResult(
    val startTime: String,
    val gpsData: TrackDataBean?,
    val heartRateData: HeartRateDataBean?
) : BaseB()
