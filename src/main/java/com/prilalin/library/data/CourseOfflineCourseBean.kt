/*
 * Wraps a mutable java.util.ArrayList of offline scene options.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CourseOfflineCourseBean(
    val sceneTypes: ArrayList<CourseOfflineBean>
) : BaseB()
