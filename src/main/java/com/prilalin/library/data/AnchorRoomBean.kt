/*
 * Holds one live room record; only isTempLiveRoom is var, so it can change after construction.
 */
package com.prilalin.library.data

data class AnchorRoomBean(
    val id: Int,
    val name: String,
    val type: Int,
    val liveChannelId: String,
    val roomStatus: Int,
    var isTempLiveRoom:Boolean,//是否是临时直播任务app直播间的标志 true是 false不是
) : BaseB()
