/*
 * Pairs an integer type with a title string.
 */
package com.prilalin.library.data

data class SearchPopularBean(
    val type: Int,
    val title: String,
) : BaseB()
