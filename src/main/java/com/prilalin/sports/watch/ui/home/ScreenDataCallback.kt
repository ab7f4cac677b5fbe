/*
 * Shows the watch's screen settings, received as an HsScreenValue, as JSON text in a test dialog
 * on the home settings screen. Any other result type throws ClassCastException, and errors are
 * silently ignored.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsScreenValue
import unnamed.ResultCallback

/**
 * 屏幕设置数据回调
 */
class ScreenDataCallback(setting: FragmentHomeSetting) : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showScreenData(result as HsScreenValue)
    }
    override fun onError(code: Int, message: String?) {
    }
    private val setting = setting
    fun showScreenData(date: HsScreenValue) {
        TestDialog.show(setting.requireContext(), "手表屏幕设置数据", Gson().toJson(date))
    }
}
