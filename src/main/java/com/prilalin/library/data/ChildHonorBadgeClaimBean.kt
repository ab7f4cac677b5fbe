/*
 * Claim data for a badge; every field is nullable and defaults to null.
 */
package com.prilalin.library.data

data class ChildHonorBadgeClaimBean(
    val skuId: Int? = null,
    val extra: HashMap<String, String>? = null,
    val quantity: Int? = null
) : BaseB()
