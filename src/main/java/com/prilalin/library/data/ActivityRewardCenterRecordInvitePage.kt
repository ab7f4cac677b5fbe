/*
 * One invite record entry whose fields, including goal, are all strings.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordInvitePage(
    val taskTime: String,
    val goal: String,
    val commNickname: String,
    val commPhone: String,
    val commAvatarUrl: String,
    val activityType: String
) : BaseB()
