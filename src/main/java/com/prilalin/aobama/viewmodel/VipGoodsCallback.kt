/*
 * Feeds a single VIP goods item into vipUnfreezeLive, the same LiveData that UserVipGoodsCallback
 * fills with full UserVipGoodsBean lists. It first ends the optional layout's refresh and
 * load-more animations.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.UserVipGoodsBean
import com.prilalin.library.data.VipGoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class VipGoodsCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback<VipGoodsBean> {
    fun handleVipGoods(bean: VipGoodsBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // The item becomes a one-element list inside a new UserVipGoodsBean, matching the
        // LiveData's type.
        bean?.let { model.vipUnfreezeLive.value = UserVipGoodsBean(arrayListOf(it)) }
    }

    override fun onSuccessful(bean: VipGoodsBean?) {
        handleVipGoods(bean as VipGoodsBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
}
