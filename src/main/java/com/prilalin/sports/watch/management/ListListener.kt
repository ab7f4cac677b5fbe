/*
 * Passes a list of HsValueItem received through ResultCallback to the given lambda, and drops
 * errors, so the lambda runs only on success.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import unnamed.ResultCallback

class ListListener(private val callback: (ArrayList<HsValueItem>?) -> Unit) : ResultCallback<Any?> {
    fun deliverList(date: ArrayList<HsValueItem>) {
        callback(date)
    }

    override fun onSuccess(value: Any?) {
        deliverList(value as ArrayList<HsValueItem>)
    }

    override fun onError(code: Int, message: String?) {
    }
}
