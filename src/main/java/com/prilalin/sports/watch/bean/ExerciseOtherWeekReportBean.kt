package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 运动周报详情
 *
 */
data class ExerciseOtherWeekReportBean(
    val dataCount: Int,
    val distance: Int,
    val duration: Int,
    val pace: String,
    val cadence: Int,
    val calorie: Int,
    val childList: ArrayList<ExerciseOtherWeekReportItemBean>
) : BaseB()
