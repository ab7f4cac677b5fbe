/*
 * Adapts a Retrofit callback to a plain function. A successful response, even a null one, is
 * passed to the wrapped lambda, while a failure never reaches it.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class OrderVipCallback(
    private val callback: (OrderVipGoodsBean?) -> Unit
) : RetrofitCallback<OrderVipGoodsBean?> {
    fun deliverBean(bean: OrderVipGoodsBean?) {
        callback(bean)
    }

    override fun onSuccessful(data: OrderVipGoodsBean?) {
        deliverBean(data)
    }

    override fun onFailure(message: String) {}
}
