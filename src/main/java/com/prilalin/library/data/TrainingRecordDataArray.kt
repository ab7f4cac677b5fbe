package com.prilalin.library.data

/** The workout records of one upload (WatchApiService.saveExercises). */
data class TrainingRecordDataArray(val list: ArrayList<TrainingRecordDataBean>) : BaseB()
