/*
 * Shows the watch's alarm list in a dialog, with the list written out as JSON text. Errors are
 * dropped.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import unnamed.ResultCallback

/**
 * 获取闹钟列表数据回调
 *
 * @property setting VMFragmentHomeSetting
 */
class AlarmListResultCallback(private val setting: VMFragmentHomeSetting) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // The result must be an ArrayList, or the cast throws before the dialog opens.
        showAlarmList(result as java.util.ArrayList<*>)
    }

    override fun onError(code: Int, message: String?) {

    }

    fun showAlarmList(result: java.util.ArrayList<*>) {
        TestDialog.show(
            setting.requireContext(),
            "获取闹钟列表",
            Gson().toJson(result),
        )
    }

}
