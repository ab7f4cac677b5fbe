/*
 * Shows the watch's dial data, received as an HsDialId, as JSON text in a test dialog on the home
 * settings screen. Errors are ignored.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsDialId
import unnamed.ResultCallback

/**
 * 表盘数据回调
 */
class DialDataCallback(setting: FragmentHomeSetting) : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showDialData(result as HsDialId)
    }
    override fun onError(code: Int, message: String?) {
    }
    /**
     * This property is initialized during construction, so it is set before any callback runs even
     * though it is declared after the methods.
     */
    private val setting = setting
    fun showDialData(date: HsDialId) {
        TestDialog.show(setting.requireContext(), "手表内表盘数据", Gson().toJson(date))
    }
}
