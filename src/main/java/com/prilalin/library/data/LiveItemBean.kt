/*
 * Data class for one live session, extending BaseB, with its schedule, reservation counts, access
 * status and playback fields.
 */
package com.prilalin.library.data

/**
 * Only status and userStatus are var and can be updated in place; liveCode and coverImage are the
 * only fields that may be null.
 */
data class LiveItemBean(
    val id: Int,
    val liveCollectionId: Int,
    val liveCode: String?,
    val type: Int,
    val title: String,
    val coverImage: String?,
    val teacher: String,
    val liveStartTime: String,
    val liveSecondTime: Long,
    var status: Int,
    val reserveCount: Long,
    val reserveShow: String,
    var userStatus: Int,
    val userUnlockStatus: Int,
    val liveAddress: String,
    val liveId: String,
    val liveKey: String,
    val isPlayback: Int,
    val day: String,
    val time: String,
    val shareCode: String,
    val liveChannelId: String,
    val isSalesGoods: Boolean
) : BaseB()
