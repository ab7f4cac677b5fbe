/*
 * Calls the lambda with the HsSleepSetting on success and with null on error, so callers treat
 * null as failure.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsSleepSetting
import unnamed.ResultCallback

class SleepSettingListener(private val callback: (HsSleepSetting?) -> Unit) : ResultCallback<Any?> {
    fun deliverSleepSetting(date: HsSleepSetting) {
        callback(date)
    }

    override fun onSuccess(value: Any?) {
        deliverSleepSetting(value as HsSleepSetting)
    }

    override fun onError(code: Int, message: String?) {
        callback(null)
    }
}
