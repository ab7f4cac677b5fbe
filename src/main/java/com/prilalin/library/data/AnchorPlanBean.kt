/*
 * Holds one page of AnchorPlanItemBean entries with page number, size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class AnchorPlanBean(
    val list: ArrayList<AnchorPlanItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
): BaseB()
