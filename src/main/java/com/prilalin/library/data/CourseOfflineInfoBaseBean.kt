/*
 * Immutable data holder whose equality, copy and toString come from all thirteen properties; only
 * validTip may be null.
 */
package com.prilalin.library.data

data class CourseOfflineInfoBaseBean(
    val id: Int,
    val title: String,
    val type: Int,
    val picPath: String,
    val days: String,
    val intro: String,
    val noSelectSchedule: Int,
    val noSelectTrainee: Int,
    val applyType: Int,
    val hasAccompany: Int,
    val applyFormId: Int,
    val validTip: String?,
    val directBuy: Int
) : BaseB()
