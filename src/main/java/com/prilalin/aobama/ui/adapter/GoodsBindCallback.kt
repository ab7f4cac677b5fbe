/*
 * Adapts a GoodsBean RetrofitCallback to two plain lambdas, passing the parsed body to the success
 * lambda.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.GoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

/**
 * 商品绑定模块的 RetrofitCallback
 */
internal class GoodsBindCallback(
    private val successCallback: (GoodsBean) -> Unit,
    private val failureCallback: () -> Unit
) : RetrofitCallback<GoodsBean> {
    
    override fun onSuccessful(response: GoodsBean) {
        successCallback(response)
    }
    
    /**
     * The error text st is dropped because the failure lambda takes no arguments.
     */
    override fun onFailure(st: String) {
        failureCallback()
    }
}
