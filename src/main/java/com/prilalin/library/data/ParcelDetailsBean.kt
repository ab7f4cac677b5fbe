/*
 * Same two fields as ParcelDetailListBean: cover image and quantity.
 */
package com.prilalin.library.data

data class ParcelDetailsBean(
    val coverImage: String,
    val quantity: Int
) : BaseB()
