/*
 * Wraps the workouts still lacking stored detail; the list itself may be null.
 */
package com.prilalin.library.data

data class UnsavedExerciseDetailListBean(val list: List<UnsavedExerciseDetailBean>?) : BaseB()
