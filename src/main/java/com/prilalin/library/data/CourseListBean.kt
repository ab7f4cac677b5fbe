/*
 * Pairs a type code string with an integer business id; both are read-only.
 */
package com.prilalin.library.data

data class CourseListBean(//类型
    val typeCode: String,
    val businessId: Int
) : BaseB()
