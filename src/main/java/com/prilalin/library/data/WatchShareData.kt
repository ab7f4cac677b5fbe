/*
 * Holds a share URL together with a category icon and category name.
 */
package com.prilalin.library.data

data class WatchShareData(
    val shareUrl: String,
    val cateIcon: String,
    val cateName: String,
) : BaseB()
