/*
 * Publishes a VIP goods result to vipUnfreezeLive after ending the optional layout's refresh and
 * load-more animations. handleUserVipGoods ignores a null bean, and onFailure only ends the
 * animations, so vipUnfreezeLive keeps its last value in both cases.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.UserVipGoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class UserVipGoodsCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<UserVipGoodsBean> {
    fun handleUserVipGoods(bean: UserVipGoodsBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        bean?.let { model.vipUnfreezeLive.value = it }
    }

    override fun onSuccessful(bean: UserVipGoodsBean?) {
        handleUserVipGoods(bean as UserVipGoodsBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
