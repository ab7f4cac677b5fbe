/*
 * Data class for one entry in a live feed, extending BaseB, with a reconnect counter that starts
 * at zero.
 */
package com.prilalin.library.data

import java.util.ArrayList

/**
 * Only reconnectionsCounts is a var, so it alone can be reassigned; the data class equals and
 * hashCode include it, so changing it changes equality.
 */
data class LiveIngFeedItemBean(
    val id: Int,
    val orderType: Int,
    val liveAddress: String,
    val liveChannelId: String,
    val liveCollectionId: Int,
    val isSalesGoods: Boolean,
    val title: String,
    val coverImage: String,
    val viewRealNum: Int,
    val shareCode: String,
    val userStatus: String,
    val userUnlockStatus: Int,
    val imageList: ArrayList<String>,
    var reconnectionsCounts: Int = 0//重连次数
) : BaseB()
