/*
 * Runs block only when the reported result code equals 1.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback

class ResultCodeCallback(private val block: () -> Unit): ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        // Any Number is accepted and truncated toward zero, so 1L, 1.0 and even 1.9 all count as
        // code 1.
        onResultCode((date as Number).toInt())
    }

    override fun onError(errCode: Int, errMsg: String?) {
    }

    fun onResultCode(code: Int) {
        if (code == 1) {
            block.invoke()
        }
    }
}
