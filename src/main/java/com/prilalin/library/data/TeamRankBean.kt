/*
 * Holds one member's ranking entry; salesTradeAmount is a String, not a number.
 */
package com.prilalin.library.data

data class TeamRankBean(
	val userAccount: String,
	val nickname: String,
	val avatarUrl: String,
	val salesOrderNumber: Int,
	val salesTradeAmount: String,
	val rank: Int
) : BaseB()
