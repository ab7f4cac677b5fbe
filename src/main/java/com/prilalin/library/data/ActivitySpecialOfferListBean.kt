/*
 * A page of ActivitySpecialOfferBean items plus page number, size and totals.
 */
package com.prilalin.library.data

data class ActivitySpecialOfferListBean(
    val list: List<ActivitySpecialOfferBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
): BaseB()
