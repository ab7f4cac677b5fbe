/*
 * Takes the list of heart-rate values for the current day and shows it as JSON text in a test
 * dialog over the settings fragment's context.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import unnamed.ResultCallback

/**
 * 当日心率结果回调
 */
internal class DailyHeartRateCallback(private val setting: FragmentHomeSetting) :
    ResultCallback<ArrayList<HsValueItem>> {
    /**
     * Receives the list a response callback such as DailyHeartRateResponseCallback has already
     * cast. requireContext needs the fragment to be attached at that moment.
     */
    override fun onSuccess(data: ArrayList<HsValueItem>) {
        showDailyHeartRate(data)
    }

    override fun onError(code: Int, msg: String?) {

    }

    // 显示当日心率结果
    private fun showDailyHeartRate(date: ArrayList<HsValueItem>) {
        // 处理当日心率结果
        TestDialog.show(setting.requireContext(), "当日心率", Gson().toJson(date))
    }
}
