/*
 * One exercise record with a Long start time, Int distance, duration and calories, and pace, image
 * and position as strings.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class OtherExerciseListItemRecordBean(
    val id: Int,
    val startTime: Long,
    val distance: Int,
    val duration: Int,
    val pace: String,
    val runningTime: String,
    val trackImg: String,
    val position: String,
    val cateIcon: String,
    val calories: Int
) :BaseB()
