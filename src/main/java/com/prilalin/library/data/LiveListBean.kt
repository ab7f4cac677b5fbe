/*
 * One page of live list items with page number, page size and overall totals.
 */
package com.prilalin.library.data

data class LiveListBean(
    val list: ArrayList<LiveListItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
