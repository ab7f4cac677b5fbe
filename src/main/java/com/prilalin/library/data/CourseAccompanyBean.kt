/*
 * Ties a course service id to a trainee id, with name and needFill flag.
 */
package com.prilalin.library.data

data class CourseAccompanyBean(
    val courseServiceId: Int,
    val courseTraineeId: Int,
    val traineeName: String,
    val needFill: Boolean
) : BaseB()
