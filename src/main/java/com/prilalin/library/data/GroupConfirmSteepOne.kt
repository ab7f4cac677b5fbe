/*
 * Holds one group's course, schedule, address, time strings, remaining times, break days and
 * trainee-confirmation items, and extends BaseB.
 */
package com.prilalin.library.data

import java.util.ArrayList

/**
 * Every field is read-only, but the trainee list is a mutable ArrayList, so changing it in place
 * changes equals and hashCode.
 */
data class GroupConfirmSteepOne(
    val courseId: Int,
    val courseTitle: String,
    val picPath: String,
    val scheduleId: Int,
    val scheduleName: String,
    val address: String,
    val signTime: String,
    val endTime: String,
    val groupId: Int,
    val openRemainingTime: Long,
    val confirmRemainingTime: Long,
    val breakDays: Int,
    val groupTraineeConfirmVOList: ArrayList<GroupTraineeConfirmItem>
) : BaseB()
