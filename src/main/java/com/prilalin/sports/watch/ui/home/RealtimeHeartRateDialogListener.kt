/*
 * Displays a realtime heart-rate list result as Gson JSON in a test dialog on the setting
 * fragment's context; errors are dropped.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import unnamed.ResultCallback

/**
 * 回调处理：弹窗显示实时心率数据
 */
class RealtimeHeartRateDialogListener(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {
    fun showRealtimeHeartRates(heartRates: ArrayList<*>) {
        TestDialog.show(setting.requireContext(), "实时心率数据", Gson().toJson(heartRates))
    }

    override fun onSuccess(result: Any?) {
        // Only the list type is checked here; the element types are not.
        showRealtimeHeartRates(result as ArrayList<*>)
    }

    override fun onError(code: Int, msg: String?) {
    }
}
