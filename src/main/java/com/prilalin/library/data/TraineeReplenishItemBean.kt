/*
 * Holds one trainee's course entry with its identifiers, display text, status and an optional
 * accompany list.
 */
package com.prilalin.library.data

import java.util.ArrayList

/**
 * accompany may be null, and only the two time-point fields are var, so they can change after
 * construction and still take part in equals.
 */
data class TraineeReplenishItemBean(
    val courseId: Int,
    val title: String,
    val picPath: String,
    val courseTraineeId: Int,
    val courseServiceId: Int,
    val type: String,
    val no: String,
    val traineeName: String,
    val accompany: ArrayList<CourseAccompanyBean>?,
    val scheduleId: Int,
    val scheduleName: String,
    val needFill: Boolean,
    val status: Int,
    val replenishNo: Int,
    val lastReplenishTime: String,
    var lastReplenishTimePoint:Int,
    var maxSelectTimePoint:Int
):BaseB()
