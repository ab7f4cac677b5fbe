/*
 * Holds one entry's course, schedule, title, picture path and two remaining-time values as
 * read-only fields.
 */
package com.prilalin.library.data

data class TraineeOpenItemBean(
    val id: Int,
    val courseId:Int,
    val type: Int?,
    val title: String,
    val picPath: String,
    val scheduleId: Int,
    val scheduleName: String,
    val comfireRemainingTime: Long,
    val openRemainingTime: Long,
) : BaseB()
