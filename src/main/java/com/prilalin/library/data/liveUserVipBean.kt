/*
 * Pairs a VIP code string with its accompanying text string.
 */
package com.prilalin.library.data

data class liveUserVipBean(
    val vipCode: String,
    val vipText: String
) : BaseB()
