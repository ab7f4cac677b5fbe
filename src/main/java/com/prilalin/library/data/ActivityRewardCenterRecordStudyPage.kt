/*
 * One study record entry: a column's id, name and picture path, an Int goal and comm contact
 * fields.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordStudyPage(
    val columnId: Int,
    val goal: Int,
    val columnName: String,
    val columnPicPath: String,
    val activityType: String,
    val commNickname: String,
    val commPhone: String,
    val commAvatarUrl: String
) : BaseB()
