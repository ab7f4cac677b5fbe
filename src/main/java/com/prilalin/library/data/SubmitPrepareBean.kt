/*
 * Holds a course id, optional schedule, class and time-point ids, plus order services.
 */
package com.prilalin.library.data

data class SubmitPrepareBean(
    val courseId: Int,
    val courseScheduleId: Int? = null,
    val courseScheduleClassId: Int? = null,
    val replenishTimeTimePoint: Int? = null,
    val courseOrderServices: ArrayList<CourseOrderServicesBean>
) : BaseB()
