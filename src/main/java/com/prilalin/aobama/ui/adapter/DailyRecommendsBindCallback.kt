/*
 * Adapts a DailyRecommendsListBean RetrofitCallback to two plain lambdas, passing the parsed body
 * to the success lambda unchanged.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.DailyRecommendsListBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

/**
 * 今日推荐绑定模块的 RetrofitCallback
 */
internal class DailyRecommendsBindCallback(
    private val successCallback: (DailyRecommendsListBean) -> Unit,
    private val failureCallback: () -> Unit
) : RetrofitCallback<DailyRecommendsListBean> {
    
    override fun onSuccessful(response: DailyRecommendsListBean) {
        successCallback(response)
    }
    
    /**
     * The error text st is dropped because the failure lambda takes no arguments.
     */
    override fun onFailure(st: String) {
        failureCallback()
    }
}
