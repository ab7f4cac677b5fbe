/*
 * Shows the watch's SOS contacts, received as a list of HsSos, as JSON text in a test dialog on
 * the home settings screen. Errors are silently ignored.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsSos
import unnamed.ResultCallback

/**
 * SOS联系人回调
 */
class SosContactsCallback(setting: FragmentHomeSetting) : ResultCallback<Any> {
    override fun onSuccess(result: Any) {
        showSosContacts(result as ArrayList<HsSos>)
    }
    override fun onError(code: Int, message: String?) {
    }
    private val setting = setting
    fun showSosContacts(date: ArrayList<HsSos>) {
        TestDialog.show(setting.requireContext(), "SOS联系人", Gson().toJson(date))
    }
}
