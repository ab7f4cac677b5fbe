/*
 * Carries one page of live items with page number, size and totals.
 */
package com.prilalin.library.data

data class LiveDetailLiveListBean(
    val list: ArrayList<LiveItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
