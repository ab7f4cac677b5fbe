/*
 * Receives a list of value items on success and shows them as Gson JSON in a TestDialog titled for
 * daily calories, using the context of the given settings screen.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import unnamed.ResultCallback

/**
 * 当日卡路里回调
 */
class DailyCaloriesCallback(private val setting: FragmentHomeSetting) : ResultCallback<ArrayList<HsValueItem>> {
    override fun onSuccess(date: ArrayList<HsValueItem>) {
        showDailyCalories(date)
    }

    override fun onError(code: Int, message: String?) {
    }

    private fun showDailyCalories(calories: ArrayList<HsValueItem>) {
        TestDialog.show(setting.requireContext(), "当日卡路里", Gson().toJson(calories))
    }
}
