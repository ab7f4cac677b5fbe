/*
 * Holds one reward-center record as a data class, so equals, hashCode, copy and toString cover all
 * thirteen constructor properties.
 */
package com.prilalin.library.data

/**
 * Only rewardEndTime and orderNo accept null, and no property has a default, so every value must
 * be passed.
 */
data class RewardCenterRecordItemBean(
    /** 平台活动名称 */
    val activityName: String,
    /** 平台活动中兑换的目标物品 */
    val goal: String,
    /** 活动类型 */
    val activityType: String,
    /** 下单时间 */
    val createTime: String,
    val rewardEndTime: String?,
    /** 订单号 */
    val orderNo: String?,
    /** 到期时间 */
    val expireTime: Int,
    val giftId: Int,
    val planId: Int,
    /** 平台活动id */
    val activityId: Int,
    /** 描述 */
    val remark: String,
    /** 兑换码状态 */
    val status: String,
    /** 兑换方式 */
    val method: String
) : BaseB()
