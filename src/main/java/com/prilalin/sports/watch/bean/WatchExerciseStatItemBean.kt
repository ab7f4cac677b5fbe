package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 手表运动概览子项bean
 */
data class WatchExerciseStatItemBean(val objId: Int, val startDate: Long, val endDate: Long, val dataCount: Int, val totalDuration: Int,
                                     val totalDistance: Int, val pace: String, val statTime: String?) : BaseB()
