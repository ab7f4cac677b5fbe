/*
 * Bundles identifiers, names and three integer status codes as read-only properties; only
 * className and team may be null.
 */
package com.prilalin.library.data

data class RecordListDeBean(
    val no: String,
    val needFill: Boolean,
    val name: String,
    val serviceType: String,
    val serviceTypeCode: Int,
    val courseServiceId: Int,
    val courseTraineeId: Int,
    val traineeId: String,
    val className: String?,
    val team: String?,
    val signStatus: Int,
    val mealStatus: Int,
    val pickupStatus: Int
):BaseB()
