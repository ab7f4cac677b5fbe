/*
 * Adapts a ColumnBean RetrofitCallback to two plain lambdas, passing the parsed body to the
 * success lambda.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.ColumnBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

/**
 * 专栏绑定模块的 RetrofitCallback
 */
internal class ColumnBindCallback(
    private val successCallback: (ColumnBean) -> Unit,
    private val failureCallback: () -> Unit
) : RetrofitCallback<ColumnBean> {
    
    override fun onSuccessful(response: ColumnBean) {
        successCallback(response)
    }
    
    /**
     * The error text st is dropped because the failure lambda takes no arguments.
     */
    override fun onFailure(st: String) {
        failureCallback()
    }
}
