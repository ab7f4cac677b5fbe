/*
 * Receives the outcome of an ErrorBodyData request: success logs one fixed message, and failure is
 * handled with no action at all.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.Logger2

class AdPopupReportCallback : RetrofitCallback<ErrorBodyData> {

    override fun onSuccessful(data: ErrorBodyData?) {
        reportAdPopupOpen(data)
    }

    override fun onFailure(st: String) {
    }

    private fun reportAdPopupOpen(it: ErrorBodyData?) {
        Logger2.log("广告弹窗打开上报")
    }

}
