/*
 * Holds a live collection's details as read-only properties, including its ArrayList of live
 * items, counts and integer status codes, and extends BaseB.
 */
package com.prilalin.library.data

data class LiveDetailBean(
    val id: Int,
    val type: Int,
    val title: String,
    val banner: String,
    val liveCollectionBrief: String,
    val reserveCount: Int,
    val userStatus: Int,
    val liveList: ArrayList<LiveItemBean>,
    val tag: String,
    val liveCollectionInviteBrief: String,
    val goodsId: Int,
    val skuId: Int,
    val shareCode: String,
    val isCharge: Int
) : BaseB()
