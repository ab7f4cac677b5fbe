/*
 * Receives a favorites page result, stops any refresh and load-more animations on the optional
 * layout, then publishes a non-null bean to imageTextList. onSuccessful forwards to
 * handleFavorites; on failure only the animations stop, so imageTextList keeps its previous value.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.FavoritesPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FavoritesCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<FavoritesPageBean> {
    fun handleFavorites(bean: FavoritesPageBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        bean?.let { model.imageTextList.value = it }
    }

    override fun onSuccessful(bean: FavoritesPageBean?) {
        handleFavorites(bean as FavoritesPageBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
