/*
 * Wraps a lambda as a RetrofitCallback for VIP goods orders, so each successful result goes to
 * that lambda.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class VipGoodsCallback (private val callback: (OrderVipGoodsBean) -> Unit): RetrofitCallback<OrderVipGoodsBean> {

    /**
     * The failure message is dropped, so the lambda runs only on success.
     */
    override fun onFailure(st: String) {

    }

    override fun onSuccessful(data: OrderVipGoodsBean) {
       callback.invoke(data)
    }


}
