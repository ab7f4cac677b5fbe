/*
 * Holds a group id, its course trainees, and an optional volunteer value.
 */
package com.prilalin.library.data

/**
 * volunteer defaults to null, so callers may omit it.
 */
data class CommitCourseTrainees(
        val groupId: Int,
        val courseTrainees: ArrayList<CourseTraineesBean>,
        var volunteer: Int? = null
) : BaseB()
