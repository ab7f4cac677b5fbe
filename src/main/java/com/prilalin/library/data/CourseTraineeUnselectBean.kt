/*
 * Wraps a single ArrayList of CourseTraineeUnselectListBean, one entry per course.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseTraineeUnselectBean(
    val list: ArrayList<CourseTraineeUnselectListBean>
) : BaseB()
