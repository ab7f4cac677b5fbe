/*
 * Adapts the network callback to a plain lambda for share record lookups: a non-null record is
 * passed to onResult, while null data and failures are dropped.
 */
package com.prilalin.aobama.base

import com.prilalin.aobama.http.RetrofitCallback
import com.prilalin.library.data.IndexInfoTabListBean

class IndexInfoCallback(
    private val onResult: (IndexInfoTabListBean) -> Unit
) : RetrofitCallback<IndexInfoTabListBean>{

    override fun onSuccessful(data: IndexInfoTabListBean?) {
        handleData(data as IndexInfoTabListBean?)
    }

    override fun onFailure(st: String) {
    }

    private fun handleData(data: IndexInfoTabListBean?) {
        data?.let { onResult(it) }
    }
}
