/*
 * Pairs a title with an image URL and an integer image resource.
 */
package com.prilalin.library.data

data class CenterKong(
    val title: String,
    val imageUrl: String,
    val imageResources: Int
) : BaseB()
