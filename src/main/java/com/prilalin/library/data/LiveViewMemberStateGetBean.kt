/*
 * Online and offline member counts plus a LiveViewRankBean user list.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveViewMemberStateGetBean(
    val onlineMemberNum: Int,
    val offlineMemberNum: Int,
    val userList: ArrayList<LiveViewRankBean>
) : BaseB()
