/*
 * Immutable data holder; trainessId defaults to null, so callers may omit it.
 */
package com.prilalin.library.data

data class CourseOrderServicesBean(
    val courseServiceId: Int,
    val cnt: Int,
    val trainessId: Int? = null
) : BaseB()
