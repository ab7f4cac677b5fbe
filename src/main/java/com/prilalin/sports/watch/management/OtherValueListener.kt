/*
 * Casts the value given to onSuccess to HsOtherValue and passes it to block. A null or differently
 * typed value makes that cast throw.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import unnamed.NumberSuccessCallback

class OtherValueListener(private val block: (HsOtherValue) -> Unit) : NumberSuccessCallback<Any?>() {
    override fun onSuccess(date: Any?) {
        handleOtherValue(date as HsOtherValue)
    }

    fun handleOtherValue(date: HsOtherValue) {
        block.invoke(date)
    }
}
