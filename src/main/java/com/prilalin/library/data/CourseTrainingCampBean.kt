/*
 * Wraps one ArrayList of CourseTrainingCampItemBean entries in a data class.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseTrainingCampBean(
    val list: ArrayList<CourseTrainingCampItemBean>
) : BaseB()
