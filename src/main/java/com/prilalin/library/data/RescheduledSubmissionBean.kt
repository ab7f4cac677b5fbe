/*
 * Carries nullable course, schedule and original class IDs, plus the non-null list of trainee IDs
 * being changed.
 */
package com.prilalin.library.data

data class RescheduledSubmissionBean(
    val courseId: Int?,//课程ID
    val courseScheduleId: Int?,// 课表ID
    val courseScheduleClassId: Int?,//原班次ID
    val courseTraineeId: ArrayList<Int>,//变更的学员ID
) : BaseB()
