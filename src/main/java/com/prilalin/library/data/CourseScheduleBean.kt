/*
 * Wraps one mutable ArrayList of CourseScheduleItemBean; equality follows the list's contents.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseScheduleBean(
    val list: ArrayList<CourseScheduleItemBean>
) : BaseB()
