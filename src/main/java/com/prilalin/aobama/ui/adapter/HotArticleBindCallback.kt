/*
 * Adapts a HotArticleBean RetrofitCallback to two plain lambdas, passing the parsed body to the
 * success lambda unchanged.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.HotArticleBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

/**
 * 热门文章绑定模块的 RetrofitCallback
 */
internal class HotArticleBindCallback(
    private val successCallback: (HotArticleBean) -> Unit,
    private val failureCallback: () -> Unit
) : RetrofitCallback<HotArticleBean> {
    
    override fun onSuccessful(response: HotArticleBean) {
        successCallback(response)
    }
    
    /**
     * The error text st is dropped because the failure lambda takes no arguments.
     */
    override fun onFailure(st: String) {
        failureCallback()
    }
}
