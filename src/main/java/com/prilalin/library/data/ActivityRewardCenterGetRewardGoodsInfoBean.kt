/*
 * Groups an activity name and a reward cap with its reward goods items.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ActivityRewardCenterGetRewardGoodsInfoBean(
    val activityName: String,
    val maxRewardNum: Int,
    val goodsList: ArrayList<ActivityRewardCenterGetRewardGoodsInfoItemBean>
) : BaseB()
