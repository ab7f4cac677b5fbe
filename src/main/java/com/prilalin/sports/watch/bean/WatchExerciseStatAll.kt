/*
 * Carries summary statistics as plain values: overall counts, totals and time bounds, plus the id,
 * and in some cases a category id, of each extreme record alongside its value.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * Extremes mix types: fastestPace and maxDistance are Strings, while longestDuration and
 * maxCalories are Ints and the record times are Longs.
 */
data class WatchExerciseStatAll(
    val id: Int,
    val startTime: Long,
    val endTime: Long,
    val dataCount: Int,
    val totalDuration: Int,
    val totalDistance: Int,
    val timeSpan: String,
    val fastestPaceId: Int,
    val fastestPace: String,
    val longestDurationId: Int,
    val longestDurationCateId: Int,
    val longestDuration: Int,
    val maxDistanceId: Int,
    val maxDistance: String,
    val earliestRecordId: Int,
    val earliestRecordCateId: Int,
    val earliestRecordTime: Long,
    val latestRecordId: Int,
    val latestRecordCateId: Int,
    val latestRecordTime: Long,
    val longestExercise: String,
    val totalCalories: Int,
    val maxCaloriesId: Int,
    val maxCaloriesCateId: Int,
    val maxCalories: Int,
    val mostCaloriesExercise: String,
) : BaseB()
