/*
 * Describes one order event: the acting user, a timestamp string, the action and the goods.
 */
package com.prilalin.library.data

data class LiveViewOrderCreateBean(
    val userAccount: String,
    val nickname: String,
    val avatarUrl: String,
    val createTime: String,
    val action: String,
    val fullTitle: String,
    val goodsId: Int,
) : BaseB()
