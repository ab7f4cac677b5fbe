/*
 * Maps the hot-goods response into type-3 ConvergeBean rows passed to the caller's lambda. On
 * failure the lambda receives an empty list and a toast appears. Either way the loading dialog is
 * hidden before the lambda runs.
 */
package com.prilalin.aobama.ui.goods.fragment

import com.prilalin.library.data.ConvergeBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

class GoodsRankingCallback(val callback: (ArrayList<ConvergeBean>) -> Unit) : RetrofitCallback<GoodsBean> {

    override fun onSuccessful(data: GoodsBean?) {
        handleGoodsList(data)
    }

    override fun onFailure(st: String) {
        ClassGroupDialogLauncher.hideLoading()
        callback.invoke(arrayListOf())
        ToastUtils.showToast("搜索 - 热门商品数据出错")
    }

    private fun handleGoodsList(data: GoodsBean?) {
        ClassGroupDialogLauncher.hideLoading()
        val descoverList = ArrayList<ConvergeBean>()
        // A null body or null list still invokes the callback, with an empty list.
        data?.list?.forEach {
            descoverList.add(ConvergeBean(3, goods = it))
        }
        callback.invoke(descoverList)
    }
}
