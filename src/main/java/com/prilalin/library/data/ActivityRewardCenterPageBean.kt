/*
 * Carries one page of RewardCenterPageBean items with page number, page size and total counts.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterPageBean(
    val list: ArrayList<RewardCenterPageBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
