/*
 * Holds owned and locked badge lists; either may be null, not just empty.
 */
package com.prilalin.library.data

data class ChildHonorBadgeWallBean(
    val ownedBadges: ArrayList<ChildHonorBadgeItemBean>? = null,
    val lockedBadges: ArrayList<ChildHonorBadgeItemBean>? = null,
) : BaseB()
