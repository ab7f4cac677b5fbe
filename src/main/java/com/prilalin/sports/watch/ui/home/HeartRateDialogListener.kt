/*
 * Shows a heart-rate detection setting result as Gson JSON in a test dialog opened on the setting
 * fragment's context; errors are ignored.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import unnamed.ResultCallback

/**
 * 回调处理：弹窗显示心率检测设置
 */
class HeartRateDialogListener(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {
    fun showHeartRate(value: HsHeartRateValue) {
        TestDialog.show(setting.requireContext(), "手表心率检测设置", Gson().toJson(value))
    }

    override fun onSuccess(result: Any?) {
        // A null or differently typed result makes this cast throw.
        showHeartRate(result as HsHeartRateValue)
    }

    override fun onError(code: Int, msg: String?) {
    }
}
