/*
 * Logs the result of setting the workout maximum heart-rate alert. Only a reported state of 1
 * counts as success, and any other value is logged as an error.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.ResultCallback

class HeartRateAlertListener : ResultCallback<Int> {
    fun reportHeartRateAlertResult(state: Int) {
        if (state == 1) {
            Logger2.info("运动最高心率提醒 设置成功")
        } else {
            Logger2.error("运动最高心率提醒 设置失败")
        }
    }

    override fun onSuccess(date: Int) {
        reportHeartRateAlertResult(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {

    }
}
