/*
 * Groups four trainee counts into one immutable value object.
 */
package com.prilalin.library.data

data class OfflineTraineeCntBean(
    val replenishCnt: Int,
    val unselectCnt: Int,
    val offlineCnt: Int,
    val trainingCnt: Int
) : BaseB()
