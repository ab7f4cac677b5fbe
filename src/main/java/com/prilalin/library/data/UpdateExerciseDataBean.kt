package com.prilalin.library.data

/**
 * A workout's route picture and the place it started, sent once the picture is uploaded.
 */
data class UpdateExerciseDataBean(
    val startTime: String,
    val url: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String
) : BaseB()
