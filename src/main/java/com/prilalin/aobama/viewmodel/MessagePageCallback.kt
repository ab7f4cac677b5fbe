/*
 * Publishes a message page result to messagePageList while ending the optional layout's load-more
 * and refresh animations.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.MessagePageQueryBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MessagePageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<MessagePageQueryBean> {
    fun handleMessagePage(bean: MessagePageQueryBean?) {
        // Here finishLoadMore() runs before finishRefresh(), the reverse of the other callbacks.
        layout?.run {
            finishLoadMore()
            finishRefresh()
        }
        // A null bean leaves messagePageList unchanged.
        bean?.let { model.messagePageList.value = it }
    }

    /**
     * The cast only restates the parameter's declared type; the bean reaches handleMessagePage
     * unchanged.
     */
    override fun onSuccessful(bean: MessagePageQueryBean?) {
        handleMessagePage(bean as MessagePageQueryBean?)
    }

    /**
     * Failure uses the same finish order as success and leaves messagePageList untouched, so
     * observers see no change.
     */
    override fun onFailure(st: String) {
        layout?.run {
            finishLoadMore()
            finishRefresh()
        }
    }
}
