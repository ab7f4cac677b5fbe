/*
 * A centered popup lists reward study details for one activity and reward type, loading ten
 * records per page. onCreate binds the layout and sets the title. It starts the first request and
 * wires refresh and load-more to reset or advance the shared page field before calling loadData.
 * loadData's callback replaces or appends adapter items and closes the refresh or load-more
 * indicator. It then chooses the multi-state view, except that "ADMIN" always shows content. On
 * failure the page counter is rolled back. show builds the popup through XPopup and destroys it on
 * dismiss.
 */
package com.prilalin.aobama.ui.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogDetailsCtivityCenterBinding
import com.prilalin.aobama.ui.adapter.DetailsActivityCenterAdapter
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ActivityRewardCenterRecordRewardBuyDetailPageBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ApiManager
import com.lxj.xpopup.XPopup
import unnamed.setThrottledClick
import unnamed.setupLinearLayout

class LearningEtiquetteDialog(
    context: Context,
    private val activityId: Int,
    private val rewardType: Int,
    private val mMethod: String,
    private val mActivityType: String
) : CenterPopupView(context) {
    /**
     * A 1-based page number shared by all requests. The callbacks read it to decide between
     * replacing and appending.
     */
    private var page = 1
    /**
     * Set from the latest successful response. A missing bean gives 0.
     */
    private var totalPage = 0
    /**
     * Null until onCreate creates it. The success callback returns early while it is null.
     */
    private var adapter: DetailsActivityCenterAdapter? = null

    override fun onCreate() {
        super.onCreate()
        val dialogDetailsCtivityCenter = DialogDetailsCtivityCenterBinding.bind(popupImplView)
        dialogDetailsCtivityCenter.run {
            tvIknow.setThrottledClick {
                dismiss()
            }
            mTitle.text = mActivityType
            // The first request uses page 1, so its result replaces the list.
            loadData(dialogDetailsCtivityCenter)
            mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 makes the response go through submitList and replace all
                    // items.
                    page = 1
                    loadData(dialogDetailsCtivityCenter)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request. onFailure steps it back.
                    page++
                    loadData(dialogDetailsCtivityCenter)
                }
            })
            mRecyclerView.setupLinearLayout(1)
            mRecyclerView.addItemDecoration(SpacesItemDecoration(8))
            adapter = DetailsActivityCenterAdapter(3)
            mRecyclerView.adapter = adapter
        }
    }


    private fun loadData(dialogDetailsCtivityCenter: DialogDetailsCtivityCenterBinding) {
        ApiManager.api.getRewardStudyDetailPage(activityId, rewardType, page, 10)
            .enqueue(object : RetrofitCallback<ActivityRewardCenterRecordRewardBuyDetailPageBean> {
                override fun onSuccessful(bean: ActivityRewardCenterRecordRewardBuyDetailPageBean?) {
                    // An early return here also skips finishing the refresh and load-more
                    // indicators.
                    val adapter = adapter ?: return
                    totalPage = bean?.totalPage ?: 0
                    // Later pages are appended. Page 1 replaces the list, and a null list is
                    // passed to submitList as is.
                    if (page > 1) {
                        bean?.list?.let { adapter.addAll(it) }
                    } else {
                        adapter.submitList(bean?.list)
                    }

                    dialogDetailsCtivityCenter.mSmartRefresh.finishRefresh()
                    // With totalPage 3, a response for page 3 ends loading with no more data. A
                    // null bean gives totalPage 0, which also ends it.
                    if (totalPage <= page)
                        dialogDetailsCtivityCenter.mSmartRefresh.finishLoadMoreWithNoMoreData()
                    else
                        dialogDetailsCtivityCenter.mSmartRefresh.finishLoadMore()

                    // For "ADMIN" the state view is always set to content, whatever the items.
                    // Other methods show the empty or content state depending on the adapter
                    // items.
                    if (mMethod == "ADMIN") {
                        dialogDetailsCtivityCenter.mMultiStateView.viewState =
                            MultiplyStateView.CONTENT_STATE
                    } else {
                        if (adapter.items.isNullOrEmpty()) {
                            dialogDetailsCtivityCenter.mMultiStateView.viewState =
                                MultiplyStateView.EMPTY_STATE
                        } else {
                            dialogDetailsCtivityCenter.mMultiStateView.viewState =
                                MultiplyStateView.CONTENT_STATE
                        }
                    }
                }

                // Both indicators are finished as failed, because either a refresh or a load-more
                // may be pending.
                override fun onFailure(st: String) {
                    dialogDetailsCtivityCenter.mSmartRefresh.finishRefresh(false)
                    dialogDetailsCtivityCenter.mSmartRefresh.finishLoadMore(false)
                    // A failed load-more from page 2 to 3 returns page to 2, so the next load-more
                    // asks for 3 again. Page 1 is never lowered.
                    if (page > 1) page--
                    if (mMethod != "ADMIN") {
                        dialogDetailsCtivityCenter.mMultiStateView.viewState =
                            if (adapter?.items.isNullOrEmpty()) MultiplyStateView.EMPTY_STATE
                            else MultiplyStateView.CONTENT_STATE
                    }
                }

            })
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_details_ctivity_center

    companion object {
        /**
         * The method defaults to "USER", so the empty state applies unless "ADMIN" is passed.
         * Touching outside dismisses, and each show builds a new instance.
         */
        fun show(
            context: Context,
            activityId: Int,
            rewardType: Int,
            method: String = "USER",
            activityType: String = "学习详情",
        ) {
            XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    LearningEtiquetteDialog(
                        context,
                        activityId,
                        rewardType,
                        method,
                        activityType
                    )
                )
                .show()
        }
    }

}
