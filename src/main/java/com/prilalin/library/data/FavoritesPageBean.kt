/*
 * One page of favorites: the item list plus page number, page size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class FavoritesPageBean(
    val list: ArrayList<FavoritesPageData>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
