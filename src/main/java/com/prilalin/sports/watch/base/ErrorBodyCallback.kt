/*
 * Runs the given action when a request that returns ErrorBodyData succeeds, even if the data is
 * null.
 */
package com.prilalin.sports.watch.base

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ActionBlock

class ErrorBodyCallback(private val action: ActionBlock) : RetrofitCallback<ErrorBodyData?> {
    override fun onSuccessful(data: ErrorBodyData?) {
        action.invoke()
    }
    /**
     * A failure is dropped, and the action is not run.
     */
    override fun onFailure(st: String) {
    }
}
