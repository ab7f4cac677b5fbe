/*
 * Delivers a SuggestMySuggestBean response into rewardGoodsLive and ends refresh and load-more on
 * the optional SmartRefreshLayout for both success and failure.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.SuggestMySuggestBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MySuggestCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<SuggestMySuggestBean> {

    override fun onSuccessful(data: SuggestMySuggestBean?) {
        showMySuggestions(data)
    }

    override fun onFailure(st: String) {
        // Failure keeps rewardGoodsLive unchanged.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun showMySuggestions(it: SuggestMySuggestBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // Null bodies are skipped, and by this point the spinners have already stopped.
        it?.let {
            model.rewardGoodsLive.value = it
        }
    }

}
