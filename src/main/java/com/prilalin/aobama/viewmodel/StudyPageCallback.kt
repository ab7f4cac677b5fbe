/*
 * Routes an ActivityRewardCenterRecordStudyPageBean response into goodsListLive and ends the
 * optional SmartRefreshLayout's refresh and load-more on either outcome; a null layout skips only
 * those calls.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.ActivityRewardCenterRecordStudyPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class StudyPageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
) : RetrofitCallback<ActivityRewardCenterRecordStudyPageBean> {

    override fun onSuccessful(data: ActivityRewardCenterRecordStudyPageBean?) {
        showStudyPage(data)
    }

    override fun onFailure(st: String) {
        // Failure leaves goodsListLive holding its earlier value.
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A null body leaves goodsListLive unchanged, but finishRefresh() and finishLoadMore() still run.
     */
    private fun showStudyPage(it: ActivityRewardCenterRecordStudyPageBean?) {
        // The model update comes first, then the layout calls, as in RewardRecordCallback.
        it?.let {
            model.goodsListLive.value = it
        }
        layout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

}
