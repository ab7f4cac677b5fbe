/*
 * Holds one record pairing a schedule and class with a target schedule and class, alongside
 * changType, rank and createTime.
 */
package com.prilalin.library.data

data class CourseTraineeHistoryBean(
    val scheduleName: String,
    val targetScheduleName: String,
    val scheduleClassName: String,
    val targetScheduleClassName: String,
    val changType: String,
    val rank: Int,
    val createTime: String
) : BaseB()
