package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.TraineeBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TraineeCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<TraineeBean> {

    override fun onSuccessful(data: TraineeBean?) {
        showTrainees(data)
    }

    /**
     * On failure, too, only finishRefresh() runs.
     */
    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
        }
    }

    /**
     * Only finishRefresh() runs here, with no finishLoadMore(); a null body leaves categoryList unchanged.
     */
    private fun showTrainees(it: TraineeBean?) {
        layout?.run {
            finishRefresh()
        }
        it?.let {
            model.categoryList.value = it
        }
    }

}
