/*
 * Handles a RewardCenterRecordBean response by storing a non-null body in vipSubscribeLive, then
 * ending refresh and load-more on the optional SmartRefreshLayout; failure only ends them.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.RewardCenterRecordBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RewardRecordCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<RewardCenterRecordBean> {

    override fun onSuccessful(data: RewardCenterRecordBean?) {
        showRewardRecords(data)
    }

    override fun onFailure(st: String) {
        // vipSubscribeLive is not cleared here, so a failed reload keeps the previous records in
        // place.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A null body leaves vipSubscribeLive unchanged, but finishRefresh() and finishLoadMore() still run.
     */
    private fun showRewardRecords(it: RewardCenterRecordBean?) {
        // Set before the spinners stop, the opposite order from OverClassCallback.
        it?.let {
            model.vipSubscribeLive.value = it
        }
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

}
