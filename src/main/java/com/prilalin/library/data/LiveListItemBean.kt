/*
 * A live collection entry whose sessions sit in liveList; userStatus is its only var property, so
 * it can be reassigned.
 */
package com.prilalin.library.data

data class LiveListItemBean(
    val id: Int,
    val type: Int,
    val title: String,
    val banner: String,
    val reserveCount: Int,
    var userStatus: Int,
    val liveList: ArrayList<LiveListChildItemBean> //子列表
) : BaseB()
