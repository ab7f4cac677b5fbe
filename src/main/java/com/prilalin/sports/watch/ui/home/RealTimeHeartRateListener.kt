/*
 * Shows a list result in a test dialog: onSuccess casts the result to ArrayList, and
 * showRealTimeHeartRates renders it as Gson JSON in the fragment's context.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import unnamed.ResultCallback

class RealTimeHeartRateListener(private val setting: VMFragmentHomeSetting) : ResultCallback<Any?> {

    fun showRealTimeHeartRates(date: ArrayList<*>) {
        TestDialog.show(setting.requireContext(), "实时心率数据", Gson().toJson(date))
    }

    override fun onSuccess(result: Any?) {
        showRealTimeHeartRates(result as ArrayList<*>)
    }

    override fun onError(code: Int, message: String?) {
    }
}
