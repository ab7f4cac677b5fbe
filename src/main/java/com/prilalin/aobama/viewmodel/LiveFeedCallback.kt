/*
 * Routes a live-feed result into livingList after stopping the optional layout's refresh and
 * load-more animations. handleLiveFeed publishes the bean only when its list has entries, and
 * onFailure also sets livingList to null. Observers therefore see a failed request, a missing bean
 * and an empty feed the same way.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.LiveIngFeedBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LiveFeedCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<LiveIngFeedBean> {
    fun handleLiveFeed(bean: LiveIngFeedBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }

        // A null bean and an empty list both set livingList to null, so observers never
        // receive an empty feed.
        if (bean?.list.isNullOrEmpty()) {
            model.livingList.value = null
        } else {
            model.livingList.value = bean
        }
    }

    override fun onSuccessful(bean: LiveIngFeedBean?) {
        handleLiveFeed(bean as LiveIngFeedBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        model.livingList.value = null
    }
}
