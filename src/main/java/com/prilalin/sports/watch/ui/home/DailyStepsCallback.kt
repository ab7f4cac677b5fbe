/*
 * Receives the day's step values, shows them as JSON in a test dialog, and logs the same data
 * after TimeUtils re-parses it.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.TimeUtils

/**
 * 当日步数结果回调
 */
internal class DailyStepsCallback(private val setting: FragmentHomeSetting) :
    ResultCallback<ArrayList<HsValueItem>> {
    override fun onSuccess(data: ArrayList<HsValueItem>) {
        showDailySteps(data)
    }

    override fun onError(code: Int, msg: String?) {

    }

    private fun showDailySteps(date: ArrayList<HsValueItem>) {
        // 处理当日步数结果
        TestDialog.show(setting.requireContext(), "当日步数", Gson().toJson(date))
        // The list goes to JSON, through TimeUtils.parseDataItemsJson, and back to JSON for the
        // debug log only. It runs after the dialog is built and does not change what the dialog
        // shows.
        Logger2.debug("jdoe 1111 ${Gson().toJson(TimeUtils.parseDataItemsJson(Gson().toJson(date)))}")
    }
}
