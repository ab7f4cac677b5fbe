/*
 * Pairs a live id with its share code; liveCollectionId may be null.
 */
package com.prilalin.library.data

data class LiveLiveIdBean(
    val liveId: String,
    val shareCode: String,
    val liveCollectionId: String?

) : BaseB()
