package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import unnamed.ResultCallback

/**
 * 回调处理：弹窗显示心率检测设置
 */
class HeartRateDialogListener(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {
    fun showHeartRate(date: HsHeartRateValue) {
        // A new Gson serialises the whole settings object as the dialog text.
        TestDialog.show(setting.requireContext(), "手表心率检测设置", Gson().toJson(date))
    }

    override fun onSuccess(date: Any?) {
        // Throws on null or another type.
        showHeartRate(date as HsHeartRateValue)
    }

    override fun onError(errorCode: Int, s: String?) {
    }
}
