/*
 * Holds three integer values for a reward center; the two flags are Int, not Boolean.
 */
package com.prilalin.library.data

data class RewardCenterInfoBean(
    val rewardNum: Int,
    val isHavaActivity: Int,
    val isNeedPop: Int
) : BaseB()
