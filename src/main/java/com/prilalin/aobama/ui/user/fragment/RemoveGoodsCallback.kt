/*
 * Handles the server reply to removing one favourite: on success it deletes the matching row from
 * the fragment's adapter and lowers totalSize, and failures are ignored.
 */
package com.prilalin.aobama.ui.user.fragment

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.FavoritesPageData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.showToast

class RemoveGoodsCallback(
    private val fragment: CollectGoodsFragment,
    private val item: FavoritesPageData
) : RetrofitCallback<ErrorBodyData> {

    //从列表中移除已删除的商品
    private fun removeGoods(data: ErrorBodyData) {
        val adapter = fragment.adapter ?: return
        val goodsId = item.goodsId
        // Looks the row up by goodsId rather than by position; if no row matches, nothing changes
        // and no toast appears.
        val index = adapter.items.indexOfFirst { it.goodsId == goodsId }
        if (index >= 0) {
            adapter.removeAt(index)
            showToast("删除成功")
            fragment.totalSize = (fragment.totalSize - 1).coerceAtLeast(0)
        }
    }

    override fun onSuccessful(data: ErrorBodyData) {
        removeGoods(data)
    }

    override fun onFailure(st: String) {
    }
}
