package com.prilalin.library.data

/**
 * describe: 直播临时数据
 */

data class TempLiveBean(
    val roomId: String,
    val liveTitle: String,
    val coverImage: String,
    val liveId: String,
    val liveCollectionId: String,
    val shareCode: String,
) : BaseB()
