/*
 * Groups a relation code and title with an ArrayList of CourseOfflineCourseTraineeServiceBeanItem
 * entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseTraineeService(
    val relation: Int,
    val title: String,
    val list: ArrayList<CourseOfflineCourseTraineeServiceBeanItem>
) : BaseB()
