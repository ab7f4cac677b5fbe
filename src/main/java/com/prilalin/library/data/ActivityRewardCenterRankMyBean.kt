/*
 * Data class with the ranked-entry fields plus five nullable extras, which may be absent.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRankMyBean(
    val no: Int,
    val nickname: String,
    val avatarUrl: String,
    val goal: String,
    val rankingDescribe: String?,
    val activityType: String?,
    val commNickname: String?,
    val commPhone: String?,
    val commAvatarUrl: String?
) : BaseB()
