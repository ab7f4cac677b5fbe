/*
 * Describes one activity by id, name, image URL, Int status, and start and end times as strings.
 */
package com.prilalin.library.data

data class RewardCenterPageBean(
    val id: Int,
    val activityName: String,
    val imgUrl: String,
    val status: Int,
    val startTime: String,
    val endTime: String
) : BaseB()
