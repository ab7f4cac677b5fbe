/*
 * Hands an HsSitValue to the lambda on success and null on error, so the lambda has to treat null
 * as the failure case.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsSitValue
import unnamed.ResultCallback

class SitValueListener(private val callback: (HsSitValue?) -> Unit) : ResultCallback<Any?> {
    fun deliverSitValue(date: HsSitValue) {
        callback(date)
    }

    override fun onSuccess(value: Any?) {
        deliverSitValue(value as HsSitValue)
    }

    override fun onError(code: Int, message: String?) {
        callback(null)
    }
}
