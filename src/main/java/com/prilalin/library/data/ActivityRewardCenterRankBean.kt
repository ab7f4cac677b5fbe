/*
 * Carries one page of rank items with the same paging fields as ActivityRewardCenterPageBean.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterRankBean(
    val list: ArrayList<ActivityRewardCenterRankItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
