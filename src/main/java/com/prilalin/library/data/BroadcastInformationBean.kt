/*
 * Live-room details; isSalesGoods is the only non-string field, and all the others are strings.
 */
package com.prilalin.library.data

data class BroadcastInformationBean(val roomId: String, val liveTitle: String, val liveSession: String,
                                    val roomCoverImage: String, val shareCode: String, val isSalesGoods: Boolean):
    BaseB()
