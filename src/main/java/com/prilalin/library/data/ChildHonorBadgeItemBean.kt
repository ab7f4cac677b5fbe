/*
 * Holds one badge's ids, icons, status, text and unlock date, each nullable and defaulting to
 * null, so callers must handle missing values.
 */
package com.prilalin.library.data

data class ChildHonorBadgeItemBean(
    val id: Int? = null,
    val badgeConfigId: Int? = null,
    val icon: String? = null,
    val lockIcon: String? = null,
    val unlockIcon: String? = null,
    val unlockStatus: Int? = null,
    val name: String? = null,
    val pattern: String? = null,
    val growthMeaning: String? = null,
    val unlockCondition: String? = null,
    val unlockDate: String? = null,
) : BaseB()
