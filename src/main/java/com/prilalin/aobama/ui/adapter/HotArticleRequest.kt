/*
 * Stateless singleton that enqueues one hot-articles request and routes its outcome through
 * HotArticleBindCallback.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.HotArticleBean
import unnamed.ApiManager

/**
 * 热门文章请求函数
 */
internal object HotArticleRequest : Function2<(HotArticleBean) -> Unit, () -> Unit, Unit> {
    override fun invoke(
        successCallback: (HotArticleBean) -> Unit,
        failureCallback: () -> Unit
    ) {
        // Called with 5, and results reach the caller only through the two lambdas.
        ApiManager.api
            .getHotArticles(5)
            .enqueue(HotArticleBindCallback(successCallback, failureCallback))
    }
}
