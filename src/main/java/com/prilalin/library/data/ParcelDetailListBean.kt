/*
 * Immutable record pairing an item's cover image with its quantity.
 */
package com.prilalin.library.data

data class ParcelDetailListBean(
    val coverImage: String,
    val quantity: Int
) : BaseB()
