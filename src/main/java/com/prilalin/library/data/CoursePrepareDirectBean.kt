/*
 * Mirrors CoursePrepareBean's five properties; as a separate type, the two never compare equal.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CoursePrepareDirectBean (
    val result: Int,
    val courseId: Int,
    val courseScheduleId: Int,
    val courseScheduleClassId: Int,
    val courseSkuInfos: ArrayList<SkuBeanList>,
) : BaseB()
