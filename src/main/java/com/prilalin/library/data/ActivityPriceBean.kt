/*
 * Activity price entry for a SKU with title and textual price.
 */
package com.prilalin.library.data

data class ActivityPriceBean(
    val skuId: Int,
    val activityTitle: String,
    val price: String
) : BaseB()
