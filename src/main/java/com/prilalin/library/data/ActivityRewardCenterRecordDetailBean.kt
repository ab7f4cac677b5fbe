/*
 * Data class holding an overall goal string, an Int field and an activity type.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordDetailBean(
    val allGoal: String,
    val isShowRanking: Int,
    val activityType: String
) : BaseB()
