/*
 * Shows a heart-rate setting result in a test dialog: onSuccess casts the result to
 * HsHeartRateValue, and showHeartRateSetting renders it as JSON using the host fragment's context.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import unnamed.ResultCallback

class HeartRateSettingListener(private val setting: VMFragmentHomeSetting) : ResultCallback<Any?> {

    fun showHeartRateSetting(date: HsHeartRateValue) {
        TestDialog.show(setting.requireContext(), "手表心率检测设置", Gson().toJson(date))
    }

    override fun onSuccess(result: Any?) {
        showHeartRateSetting(result as HsHeartRateValue)
    }

    override fun onError(code: Int, message: String?) {
    }
}
