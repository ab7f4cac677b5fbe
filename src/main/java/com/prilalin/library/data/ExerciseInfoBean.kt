/*
 * Records one entry's calories, duration and step count next to separate today totals, plus
 * creation and update times kept as strings.
 */
package com.prilalin.library.data

data class ExerciseInfoBean(
    val id: Int,
    val stepsId: Int,
    val exerciseId: Int,
    val dataDate: String,
    val caloriesBurned: Int,
    val exerciseDuration: Int,
    val stepCount: Int,
    val isReminderEnabled: Int,
    val todayCaloriesBurned: Int,
    val todayExerciseDuration: Int,
    val todayStepCount: Int,
    val createdAt: String,
    val updatedAt: String
) : BaseB()
