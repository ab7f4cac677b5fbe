/*
 * Shows a centered popup that pages through reward purchase detail records for one activity and
 * reward, ten rows per request, in a list with pull-to-refresh and load-more. The companion show()
 * builds and displays the popup. onCreate binds the views, sets the title from mActivityType,
 * starts the first load and wires refresh and load-more to loadPage. pageNo and totalPage are
 * shared between the listener and the network callback: the listener moves pageNo before each
 * request, and the callback reads it to choose between replacing and appending rows and to close
 * the refresh footer.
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
import unnamed.setupLinearLayout
import unnamed.singleClick
import com.lxj.xpopup.XPopup

class DetailsActivityCenterDialog(
    context: Context,
    private val activityId: Int,
    private val rewardId: Int,
    private val mMethod: String,
    private val mActivityType: String,
) : CenterPopupView(context) {

    private lateinit var mAdapter: DetailsActivityCenterAdapter


    /**
     * Page to request next, starting at 1; refresh resets it, load-more advances it, and a failed
     * load-more steps it back.
     */
    private var pageNo = 1

    /**
     * Page count from the latest response, 0 when the response is null; compared with pageNo to
     * decide whether more pages exist.
     */
    private var totalPage = 0

    companion object {
        fun show(
            context: Context,
            activityId: Int,
            rewardId: Int,
            method: String = "USER",
            activityType: String = "订单详情"
        ) {
            XPopup.Builder(context)
                .enableDrag(false)
                .isRequestFocus(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    DetailsActivityCenterDialog(
                        context,
                        activityId,
                        rewardId,
                        method,
                        activityType
                    )
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogDetailsCtivityCenterBinding.bind(popupImplView)

        binding.tvIknow.singleClick {
            dismiss()
        }

        binding.mTitle.text = mActivityType

        loadPage(binding)

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadPage(binding)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                loadPage(binding)
            }

        })

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(8))
            adapter =
                DetailsActivityCenterAdapter().also { mAdapter = it }
        }


    }

    /**
     * Requests page pageNo with size 10 and applies the result; the callback runs later, so pageNo
     * is read when the response arrives, not when the request was sent.
     */
    private fun loadPage(binding: DialogDetailsCtivityCenterBinding) {
        ApiManager.api.getRewardBuyDetailPage(
            activityId,
            rewardId,
            pageNo,
            10
        ).enqueue(object : RetrofitCallback<ActivityRewardCenterRecordRewardBuyDetailPageBean?> {

            private fun handleBean(bean: ActivityRewardCenterRecordRewardBuyDetailPageBean?) {
                totalPage = bean?.totalPage ?: 0
                // Pages after the first are appended to the current rows; page 1 replaces them, so
                // a refresh drops older pages.
                if (pageNo > 1) {
                    bean?.list?.let { data ->
                        mAdapter.addAll(data)
                    }
                } else {
                    mAdapter.submitList(bean?.list)
                }
                binding.mSmartRefresh.finishRefresh()
                // With totalPage 3, pageNo 3 ends paging with the no-more-data footer while pageNo
                // 2 re-enables load-more; a null bean gives totalPage 0 and also ends paging.
                if (totalPage <= pageNo) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mSmartRefresh.finishLoadMore()
                    binding.mSmartRefresh.setNoMoreData(false)
                }
                // "ADMIN" always shows the content state, whatever the list holds, so the empty
                // check below only applies to other methods.
                if (mMethod == "ADMIN") {
                    binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                } else {
                    // 判断列表是否为空
                    val isEmptyData = mAdapter.items.isNullOrEmpty()
                    if (isEmptyData) {
                        binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                    }else{
                        binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                    }
                }
            }

            override fun onSuccessful(data: ActivityRewardCenterRecordRewardBuyDetailPageBean?) {
                handleBean(data)
            }

            override fun onFailure(st: String) {
                // Undo the load-more increment so the same page is requested again next time, e.g.
                // a failed request for page 3 leaves pageNo at 2; page 1 stays put.
                if (pageNo > 1) pageNo -= 1
                binding.mSmartRefresh.finishRefresh(false)
                binding.mSmartRefresh.finishLoadMore(false)
                // For ADMIN the view state is left as it was; otherwise empty rows show the empty
                // state even though the request failed.
                if (mMethod != "ADMIN") {
                    if (mAdapter.items.isNullOrEmpty()) {
                        binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                    } else {
                        binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                    }
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_details_ctivity_center
    }
}
