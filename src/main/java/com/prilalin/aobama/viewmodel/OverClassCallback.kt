/*
 * Stores an OverClassBean response in overClassLive and stops the optional SmartRefreshLayout's
 * refresh and load-more, whether the request succeeds or fails.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.OverClassBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OverClassCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<OverClassBean> {

    override fun onSuccessful(data: OverClassBean?) {
        showOverClasses(data)
    }

    override fun onFailure(st: String) {
        // Failure makes no model change, so overClassLive keeps its last value.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun showOverClasses(it: OverClassBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // Skipped for a null body.
        it?.let {
            model.overClassLive.value = it
        }
    }

}
