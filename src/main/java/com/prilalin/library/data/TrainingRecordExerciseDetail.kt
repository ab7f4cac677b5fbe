package com.prilalin.library.data

/**
 * The detail of one workout sent to the server: its track and heart rates, keyed by start time.
 */
data class TrainingRecordExerciseDetail(
    val startTime: String,
    val trackList: MutableList<TrackBean>?,
    val heartRateList: List<HeartRateBean>?
) : BaseB()
