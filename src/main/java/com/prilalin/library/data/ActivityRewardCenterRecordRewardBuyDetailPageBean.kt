/*
 * Holds one page of reward purchase detail items with its page number, page size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterRecordRewardBuyDetailPageBean(
    val list: ArrayList<ActivityRewardCenterRecordRewardBuyDetailPageItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage:Int
) : BaseB()
