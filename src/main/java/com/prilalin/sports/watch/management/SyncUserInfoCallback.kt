/*
 * Turns a user-info result into a completion callback. Non-null info is stored on WatchDataObj
 * before block runs; null runs block at once.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsUserInfo

class SyncUserInfoCallback(
    private val block: () -> Unit
) : (HsUserInfo?) -> Unit {

    override fun invoke(userInfo: HsUserInfo?) {
        if (userInfo != null) {
            WatchDataObj.setUserInfo(userInfo) { block() }
        } else {
            block()
        }
    }
}
