/*
 * Carries one page of study reward records with its paging numbers.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordStudyPageBean(
    val list: ArrayList<ActivityRewardCenterRecordStudyPage>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
