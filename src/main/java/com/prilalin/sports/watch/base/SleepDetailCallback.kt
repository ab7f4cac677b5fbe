/*
 * Stops the refresh and load-more states of an optional SmartRefreshLayout however a sleep-detail
 * request ends. On success it also puts the data into the view model.
 */
package com.prilalin.sports.watch.base

import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.bean.SleepDetailBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SleepDetailCallback(
    private val layout: SmartRefreshLayout?,
    private val model: WatchViewModel
) : RetrofitCallback<SleepDetailBean?> {
    override fun onSuccessful(data: SleepDetailBean?) {
        layout?.finishLoadMore()
        layout?.finishRefresh()

        // Null data is assigned as well and replaces any earlier exerciseSummary value.
        model.exerciseSummary.value = data
    }

    override fun onFailure(st: String) {
        layout?.finishLoadMore()
        layout?.finishRefresh()
    }
}
