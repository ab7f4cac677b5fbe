/*
 * Describes one course by courseId, title and picPath, together with its CourseTraineeVOListBean
 * entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseTraineeUnselectListBean(
    val courseId: Int,
    val title: String,
    val picPath: String,
    val courseTraineeVOList: ArrayList<CourseTraineeVOListBean>
) : BaseB()
