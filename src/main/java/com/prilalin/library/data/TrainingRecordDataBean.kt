package com.prilalin.library.data

/**
 * One workout record read from the watch (HsSportValue) for upload: times in milliseconds,
 * calorie is ca × 100. trackList and heartRateList are merged in by start time before the upload.
 */
data class TrainingRecordDataBean(
    val bt: Int,
    val ty: Int,
    val startTime: String,
    val splitTime: String,
    val calorie: String,
    val heartRate: String,
    val distance: String,
    val steps: String,
    val avgPace: Int,
    val fastestPace: Int,
    val slowestPace: Int,
    val stride: Int,
    val cadence: Int,
    val remark: String,
    val duration: Int,
    val endTime: String?,
    val maxHeartRate: String?,
    val minHeartRate: String?,
    val trackList: MutableList<TrackBean>?,
    val heartRateList: List<HeartRateBean>?
) : BaseB()
