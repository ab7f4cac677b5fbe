/*
 * Carries total score, current and next level, next level score limit and condition, and
 * month-grouped records; every field defaults to null.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ChildHonorScoreRecordBean(
    val totalScore: Int? = null,
    val currentLv: Int? = null,
    val nextLv: Int? = null,
    val nextLvScoreLimit: Int? = null,
    val nextLvCondition: String? = null,
    val monthRecords: ArrayList<ChildHonorScoreMonthRecordBean>? = null,
) : BaseB()
