/*
 * One ranked person: position, account id, display name, avatar and a mutable value held as text.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class PersonalRankItemBean(val rank: Int,
                                val accountId: Int,
                                val nickname: String,
                                val avatar: String,
                                var num: String) : BaseB()
