/*
 * Data holder; courseSkuInfos is a mutable ArrayList, so its contents and equality can change.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CoursePrepareBean(
    val result: Int,
    val courseId: Int,
    val courseScheduleId: Int,
    val courseScheduleClassId: Int,
    val courseSkuInfos: ArrayList<SkuBeanList>,
) : BaseB()
