package com.prilalin.library.data

/**
 * A workout whose detail the server has not stored yet.
 */
data class UnsavedExerciseDetailBean(val startTime: String) : BaseB()
