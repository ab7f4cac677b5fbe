/*
 * Holds a view count as a string, not a number.
 */
package com.prilalin.library.data

data class ViewCountBean(
    val viewCountShow: String,
) : BaseB()
