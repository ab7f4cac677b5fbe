/*
 * Satisfies RetrofitCallback<ErrorBodyData?> when the caller needs no reaction. Both success and
 * failure return without doing anything.
 */
package com.prilalin.sports.watch.base

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class NoopErrorBodyCallback : RetrofitCallback<ErrorBodyData?> {
    override fun onSuccessful(data: ErrorBodyData?) {
        //不需要任何操作
    }
    override fun onFailure(st: String) {
    }
}
