/*
 * Adapts the network callback for floating ad data: onResult runs only when the response has a
 * non-empty list, so null data, empty lists and failures produce no call.
 */
package com.prilalin.aobama.base

import com.prilalin.aobama.http.RetrofitCallback
import com.prilalin.library.data.PopWindowData

class PopWindowCallback(
    private val onResult: (PopWindowData?) -> Unit
) : RetrofitCallback<PopWindowData> {
    override fun onSuccessful(data: PopWindowData?) {
        val popWindowData = data as PopWindowData?
        handleData(popWindowData)
    }

    override fun onFailure(st: String) {
    }

    private fun handleData(data: PopWindowData?) {
        if (data?.list.isNullOrEmpty()) {
            // 处理空数据情况
            return
        }
        onResult(data)
    }
}
