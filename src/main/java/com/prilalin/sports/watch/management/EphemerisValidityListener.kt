/*
 * Forwards the remaining ephemeris validity time reported by the watch to a callback, and passes
 * 100 in its place when the query fails.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import unnamed.NumberSuccessCallback

class EphemerisValidityListener(val callback: (Int) -> Unit) : NumberSuccessCallback<Int>() {
    fun reportEphemerisValidity(validTime: Int) {
        callback.invoke(validTime)
        Logger2.info("watch 星历有效期剩余时间：$validTime")
    }

    override fun onSuccess(date: Int) {
        reportEphemerisValidity(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        // Failures are not logged here.
        callback.invoke(100)
    }
}
