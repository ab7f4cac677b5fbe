/*
 * Carries one trainee entry with its course, service, schedule, status, quantity and SKU fields.
 */
package com.prilalin.library.data

import java.util.HashMap

/**
 * courseId is the only var, so it can change after construction, which also changes equals and
 * hashCode; extra defaults to null when omitted.
 */
data class CourseTraineeVOListBean(
    var courseId: Int,
    val id: Int,
    val courseServiceId: Int,
    val type: String,
    val no: String,
    val traineeName: String,
    val scheduleId: Int,
    val scheduleName: String,
    val needFill: Boolean,
    val status: Int,
    val quantity: Int,
    val skuId: Int,
    val extra: HashMap<String, String>? = null,
    val skuOrderMsg: String
) : BaseB()
