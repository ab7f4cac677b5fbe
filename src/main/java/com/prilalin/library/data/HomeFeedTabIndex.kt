/*
 * Pairs a jump code with a tab index and a page index.
 */
package com.prilalin.library.data

data class HomeFeedTabIndex(
    val jumpCode: String,
    val tabIndex: Int,
    val pageIndex:Int
):BaseB()
