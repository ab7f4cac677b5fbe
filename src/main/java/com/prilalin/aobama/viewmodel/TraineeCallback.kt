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
     * On failure, too, only q() runs.
     */
    override fun onFailure(st: String) {
        layout?.run {
            q()
        }
    }

    /**
     * Only q() runs here, with no m(); a null body leaves categoryList unchanged.
     */
    private fun showTrainees(it: TraineeBean?) {
        layout?.run {
            q()
        }
        it?.let {
            model.categoryList.value = it
        }
    }

}
