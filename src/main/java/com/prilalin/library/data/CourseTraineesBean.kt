/*
 * Identifies a trainee by traineeId and name, linked to a courseServiceId, serviceType and no.
 */
package com.prilalin.library.data

data class CourseTraineesBean(
    val traineeId: Int,
    val courseServiceId: Int,
    val name: String,
    val serviceType: String,
    val no: String
) : BaseB()
