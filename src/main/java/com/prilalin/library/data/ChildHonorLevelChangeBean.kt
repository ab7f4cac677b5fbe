/*
 * Describes one level change by type, description and time, all nullable.
 */
package com.prilalin.library.data

data class ChildHonorLevelChangeBean(
    val changeType: Int? = null,
    val changeDesc: String? = null,
    val createTime: String? = null,
) : BaseB()
