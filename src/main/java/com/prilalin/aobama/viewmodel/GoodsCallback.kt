/*
 * Receives a goods result, stops refresh and load-more on the optional layout, and publishes a
 * non-null bean to tabSpecial through handleGoods.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.GoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GoodsCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<GoodsBean> {
    fun handleGoods(bean: GoodsBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        bean?.let { model.tabSpecial.value = it }
    }

    override fun onSuccessful(bean: GoodsBean?) {
        handleGoods(bean as GoodsBean?)
    }

    override fun onFailure(st: String) {
        // Failure clears tabSpecial to null, whereas a null success bean leaves it unchanged.
        model.tabSpecial.value = null
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
