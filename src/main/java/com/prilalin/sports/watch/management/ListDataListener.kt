/*
 * Passes a list of HsValueItem from a ResultCallback to the given lambda after calling
 * ClassGroupDialogLauncher.hideLoading.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import unnamed.ClassGroupDialogLauncher
import unnamed.ResultCallback

class ListDataListener(private val callback: (ArrayList<HsValueItem>?) -> Unit) : ResultCallback<Any?> {
    fun deliverList(date: ArrayList<HsValueItem>) {
        ClassGroupDialogLauncher.hideLoading()
        callback(date)
    }

    override fun onSuccess(value: Any?) {
        deliverList(value as ArrayList<HsValueItem>)
    }

    /**
     * On error the lambda is not invoked; only hideLoading runs.
     */
    override fun onError(code: Int, message: String?) {
        ClassGroupDialogLauncher.hideLoading()
    }
}
