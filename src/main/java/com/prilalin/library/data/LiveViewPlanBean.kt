/*
 * One page of LiveViewPlanItemBean entries, with page number, page size and total counts.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveViewPlanBean(
    val list: ArrayList<LiveViewPlanItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int,
) : BaseB()
