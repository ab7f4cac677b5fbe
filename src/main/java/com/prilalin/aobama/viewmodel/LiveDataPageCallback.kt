/*
 * Three subclasses bind the shared callback to one HomeViewModel list each, so a page request
 * needs only a layout and a model. Both paths end refresh and load-more before touching LiveData,
 * so the layout's indicators stop even when no value is posted.
 */
package com.prilalin.aobama.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilalin.library.data.ColumnSubscribeListData
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Ends the refresh and load-more of the layout, then posts the body to target: a null body only
 * when postNull, which also posts null on failure.
 */
open class LiveDataPageCallback<T : Any>(
    private val layout: SmartRefreshLayout?,
    private val target: MutableLiveData<T>,
    private val postNull: Boolean = false,
) : RetrofitCallback<T> {

    override fun onSuccessful(data: T?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // setValue requires the main thread. A null body with postNull false keeps the current
        // list; with postNull true, observers get null.
        if (data != null || postNull) target.value = data
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // Without postNull, a failure posts nothing and observers keep the last list.
        if (postNull) target.value = null
    }
}

/**
 * postNull keeps its default of false, so these lists are never set to null.
 */
class CouponListCallback(layout: SmartRefreshLayout?, model: HomeViewModel) :
    LiveDataPageCallback<GoodsBean>(layout, model.couponList)

class CategoryGoodsCallback(layout: SmartRefreshLayout?, model: HomeViewModel) :
    LiveDataPageCallback<GoodsBean>(layout, model.categoryGoodsList)

class SubscribePageCallback(layout: SmartRefreshLayout?, model: HomeViewModel) :
    LiveDataPageCallback<ColumnSubscribeListData>(layout, model.subscribeList)
