/*
 * Stateless singleton that enqueues one hot-chapters request and routes its outcome through
 * DailyRecommendsBindCallback.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.DailyRecommendsListBean
import unnamed.ApiManager

/**
 * 今日推荐请求函数
 */
internal object DailyRecommendsRequest : Function2<(DailyRecommendsListBean) -> Unit, () -> Unit, Unit> {
    override fun invoke(
        successCallback: (DailyRecommendsListBean) -> Unit,
        failureCallback: () -> Unit
    ) {
        // Called with 6, and invoke returns nothing, so results reach the caller only through the
        // two lambdas.
        ApiManager.api
            .getHotChapters(6)
            .enqueue(DailyRecommendsBindCallback(successCallback, failureCallback))
    }
}
