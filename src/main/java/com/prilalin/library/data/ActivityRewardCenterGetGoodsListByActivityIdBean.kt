/*
 * Holds a mutable list of activity goods item beans, extending BaseB.
 */
package com.prilalin.library.data

data class ActivityRewardCenterGetGoodsListByActivityIdBean(
    val list: ArrayList<ActivityRewardCenterGetGoodsListByActivityIdItemBean>
) : BaseB()
