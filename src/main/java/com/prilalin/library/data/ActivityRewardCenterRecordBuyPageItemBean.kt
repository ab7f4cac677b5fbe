/*
 * Data class describing one row of the paged list; only the last three fields are nullable.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordBuyPageItemBean(
    val taskTime: String,
    val goal: String,
    val shortTitle: String,
    val fullTitle: String,
    val mainImage: String,
    val activityType: String,
    val commNickname: String?,
    val commPhone: String?,
    val commAvatarUrl: String?
) : BaseB()
