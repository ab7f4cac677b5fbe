/*
 * One purchase detail row: nickname, phone, subBizNo, order status, comm contact fields and an Int
 * goal.
 */
package com.prilalin.library.data

data class ActivityRewardCenterRecordRewardBuyDetailPageItemBean(
    val nickname: String,
    val phone: String,
    val subBizNo: String,
    val orderStatus: String,
    val commNickname: String,
    val commPhone: String,
    val goal: Int,
) : BaseB()
