package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 健身详情
 *
 */
data class ExerciseDetailBean(
    val cateId: Int,
    val cateName: String,
    val cateIcon: String,
    val recordId: Int,
    val startTime: Long,
    val duration: Int,
    val distance: Int,
    val totalCalories: Int,
    val dynamicCalories: Int,
    val avgPower: Int,
    val maxPower: Int,
    val avgCadence: Int,
    val avgHeartRate: Int,
    val maxHeartRate: Int,
    val avgStride: Int,
    val pace: String,
    val highestPace: String,
    val position: String?,
    val trackImg: String,
    val intensity: Int,
    val heartRateList: ArrayList<HourlyHeartRatesBean>,
    val trackList: ArrayList<OtherTrackList>,
    val kilometerDataList: ArrayList<OtherKilometerDataList>
) : BaseB()
