/*
 * Holds an account's overall and today's calorie, exercise and step counts, the Int fields isBound
 * and needUpgrade, and a nullable device.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class AccInfoBean(
    val accountId: String?,
    val caloriesBurned: Int,
    val exerciseDuration: Int,
    val stepCount: Int,
    val todayCaloriesBurned: Int,
    val todayExerciseDuration: Int,
    val todayStepCount: Int,
    val isBound: Int,
    val needUpgrade: Int,
    val deviceInfo: DeviceInfoBean?,
) : BaseB()
