/*
 * Feeds a HotArticleBean response into hotArticleLive and ends any pending refresh or load-more on
 * the optional SmartRefreshLayout, whatever the outcome.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.HotArticleBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HotArticleCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<HotArticleBean> {

    override fun onSuccessful(data: HotArticleBean?) {
        showHotArticles(data)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        model.hotArticleLive.value = null
    }

    private fun showHotArticles(it: HotArticleBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // Assigned without a null check, so a null body clears the value just as a failure does.
        model.hotArticleLive.value = it
    }

}
