/*
 * Describes one live session entry, with all of its times and dates held as plain strings.
 */
package com.prilalin.library.data

/**
 * Only the collection title and the two playback times are nullable, so callers need to null-check
 * just those.
 */
data class LiveViewPlanItemBean(
    val id: Int,
    val liveChannelId: String,
    val liveCollectionId: Int,
    val liveCollectionIdTitle: String?,
    val title: String,
    val coverImage: String,
    val liveStartTime: String,
    val reserveShow: String,
    val day: String,
    val time: String,
    val liveEndTime: String,
    val isSalesGoods: Boolean,
    val status: Int,
    val liveBrief: String,
    val shareCode: String,
    val teacher: String,
    val isPlayback: Int,
    val playbackStartTime: String?,
    val playbackEndTime: String?,
) : BaseB()
