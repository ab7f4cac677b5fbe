package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * pace is a String, while every other metric here is an Int.
 */
data class ExerciseOtherWeekReportItemBean (
    val idx: Int,// 时间 周数
    val dataCount: Int,// 运动数
    val distance: Int ,// 距离米
    val duration: Int,//  分钟
    val pace: String,
    val cadence: Int,// 路频
    val calorie :Int
): BaseB()
