/*
 * Copies the duration, calorie and distance targets from an HsOtherValue into the given
 * HsUserInfo, then passes that same instance to the callback. On error the instance is passed on
 * unchanged, so earlier fields such as targetStep survive.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import com.dalmeto.blesdk.hssdk.entity.HsUserInfo
import unnamed.NumberSuccessCallback

class TargetValuesListener(val info: HsUserInfo, val callback: (HsUserInfo) -> Unit) : NumberSuccessCallback<HsOtherValue>() {
    fun applyTargetValues(date: HsOtherValue) {
        info.apply {
            targetTime = date.burTime//运动时长
            targetCal = date.calorie//卡路里
            targetDistance = date.distance//距离
        }
        callback.invoke(info)
    }

    override fun onSuccess(date: HsOtherValue) {
        applyTargetValues(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback.invoke(info)
    }
}
