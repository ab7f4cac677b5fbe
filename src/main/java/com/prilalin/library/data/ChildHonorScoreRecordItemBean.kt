/*
 * Describes one score change by amount, reason, creation time string and type code, all nullable
 * with null defaults.
 */
package com.prilalin.library.data

data class ChildHonorScoreRecordItemBean(
    val changeScore: Int?=null,
    val grantReason: String?=null,
    val createTime: String?=null,
    val changeType: Int?=null
) : BaseB()
