/*
 * Holds one trainee row that combines fixed identity and status values with mutable selection,
 * contact and survey fields.
 */
package com.prilalin.library.data

/**
 * Equality and hashing include the var fields, so toggling isChoose changes both.
 */
data class GroupTraineeConfirmItem(
    val traineeId: Int,
    val needFill: Boolean,
    val name: String,
    val serviceType: String,
    val no: String,
    val confirm: Boolean,
    val select: Int,
    val courseTraineeId: Int,
    val courseServiceId: Int,
    var isChoose: Boolean = false,
    var IdCard: String,
    var contactPerson: String,
    var contactPhone: String,
    var showContact: Boolean,
    var contactStatus: Int,
    var showSurvey: Boolean,
    var surveyUrl: String,
    var surveyStatus: Int,
) : BaseB()
