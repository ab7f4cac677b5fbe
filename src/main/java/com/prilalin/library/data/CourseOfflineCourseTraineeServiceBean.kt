/*
 * Wraps a mutable list of trainee service items in a field named list.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseOfflineCourseTraineeServiceBean(
    val list: ArrayList<CourseOfflineCourseTraineeServiceBeanItem>
) : BaseB()
