/*
 * Stateless singleton that enqueues one hot-goods request and routes its outcome through
 * GoodsBindCallback.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.GoodsBean
import unnamed.ApiManager

/**
 * 商品请求函数
 */
internal object GoodsRequest : Function2<(GoodsBean) -> Unit, () -> Unit, Unit> {
    override fun invoke(
        successCallback: (GoodsBean) -> Unit,
        failureCallback: () -> Unit
    ) {
        // getHotGoods takes no arguments, unlike the other request objects.
        ApiManager.api
            .getHotGoods()
            .enqueue(GoodsBindCallback(successCallback, failureCallback))
    }
}
