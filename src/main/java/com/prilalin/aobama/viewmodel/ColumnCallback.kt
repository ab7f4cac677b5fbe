package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ColumnBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ColumnCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<ColumnBean> {

    override fun onSuccessful(data: ColumnBean?) {
        showColumns(data)
    }

    /**
     * Failure leaves columnLiveData as it was.
     */
    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * The layout calls run before the model update; a null body leaves columnLiveData unchanged.
     */
    private fun showColumns(it: ColumnBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        it?.let {
            model.columnLiveData.value = it
        }
    }

}
