/*
 * Data class holding one ranked entry; all five fields are non-null.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRankItemBean(
    val no: Int,
    val nickname: String,
    val avatarUrl: String,
    val goal: String,
    val activityType: String
) : BaseB()
