/*
 * Handles an ActivityRewardCenterRecordInvitePageBean response: success stores a non-null body in
 * typeCodeListData, and both outcomes end the optional SmartRefreshLayout's refresh and load-more.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterRecordInvitePageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InvitePageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<ActivityRewardCenterRecordInvitePageBean> {

    override fun onSuccessful(data: ActivityRewardCenterRecordInvitePageBean?) {
        showInvitePage(data)
    }

    override fun onFailure(st: String) {
        // Failure leaves typeCodeListData as it was and only stops the spinners.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A null body leaves typeCodeListData unchanged, but finishRefresh() and finishLoadMore() still run.
     */
    private fun showInvitePage(it: ActivityRewardCenterRecordInvitePageBean?) {
        // The order here is model first, then layout, unlike ColumnCallback and OverClassCallback.
        it?.let {
            model.typeCodeListData.value = it
        }
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

}
