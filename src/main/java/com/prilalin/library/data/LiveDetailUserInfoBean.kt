/*
 * Groups two integer user status values with a liveUserVipBean object.
 */
package com.prilalin.library.data

data class LiveDetailUserInfoBean(
    val userStatus:Int,
    val userUnlockStatus:Int,
    val liveUserVipVO: liveUserVipBean
): BaseB()
