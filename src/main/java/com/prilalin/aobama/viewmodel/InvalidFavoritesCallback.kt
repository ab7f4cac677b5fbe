/*
 * Ends the optional SmartRefreshLayout's refresh and load-more after a FavoritesPageBean request
 * and, on success, stores the page in rewardCenterRecord.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.FavoritesPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InvalidFavoritesCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<FavoritesPageBean> {

    override fun onSuccessful(data: FavoritesPageBean?) {
        showFavorites(data)
    }

    override fun onFailure(st: String) {
        // Failure only stops the spinners, and rewardCenterRecord keeps its earlier value.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun showFavorites(data: FavoritesPageBean?) {
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
        // A null body is skipped, so rewardCenterRecord stays unchanged.
        data?.let {
            model.rewardCenterRecord.value = it
        }
    }

}
