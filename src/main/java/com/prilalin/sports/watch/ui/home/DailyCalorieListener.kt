/*
 * Shows a list result in a test dialog: onSuccess casts the result to ArrayList and passes it to
 * showDailyList, which renders it as Gson JSON.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import unnamed.ResultCallback

class DailyCalorieListener(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {

    fun showDailyList(date: ArrayList<*>) {
        TestDialog.show(setting.requireContext(), "当日卡路里", Gson().toJson(date))
    }

    override fun onSuccess(result: Any?) {
        showDailyList(result as ArrayList<*>)
    }

    override fun onError(code: Int, message: String?) {
    }
}
