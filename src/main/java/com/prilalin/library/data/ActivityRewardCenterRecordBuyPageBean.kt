/*
 * Data class with read-only properties for one page of item beans plus its paging counters.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterRecordBuyPageBean(
    val list: ArrayList<ActivityRewardCenterRecordBuyPageItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
