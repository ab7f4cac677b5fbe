/*
 * Holds one page of invite records with its page number, page size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterRecordInvitePageBean(
    val list: ArrayList<ActivityRewardCenterRecordInvitePage>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage:Int
) : BaseB()
