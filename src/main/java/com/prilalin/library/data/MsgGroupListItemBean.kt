/*
 * Describes one message group by id, type, title, headImg, isTop, topTime, latestMsgTime and
 * unreadCount, with both times kept as strings.
 */
package com.prilalin.library.data

data class MsgGroupListItemBean(
    val id: Int,
    val type: Int,
    val title: String,
    val headImg: String,
    val isTop: Int,
    val topTime: String,
    val latestMsgTime: String,
    val unreadCount: Int
) : BaseB()
