/*
 * Adapts an OverClassBean RetrofitCallback to two plain lambdas, passing the parsed body to the
 * success lambda unchanged.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.OverClassBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

/**
 * 离线课程绑定模块的 RetrofitCallback
 */
internal class OverClassBindCallback(
    private val successCallback: (OverClassBean) -> Unit,
    private val failureCallback: () -> Unit
) : RetrofitCallback<OverClassBean> {
    
    override fun onSuccessful(response: OverClassBean) {
        successCallback(response)
    }
    
    /**
     * The error text st is dropped because the failure lambda takes no arguments.
     */
    override fun onFailure(st: String) {
        failureCallback()
    }
}
