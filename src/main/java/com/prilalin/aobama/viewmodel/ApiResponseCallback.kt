/*
 * A RetrofitCallbackCode whose success and failure handlers both ignore their arguments and do
 * nothing.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ApiResponse
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode

class ApiResponseCallback<T> : RetrofitCallbackCode<T> {
    override fun onSuccessful(response: ApiResponse<T>?) = Unit

    override fun onFailure(st: String) = Unit
}
