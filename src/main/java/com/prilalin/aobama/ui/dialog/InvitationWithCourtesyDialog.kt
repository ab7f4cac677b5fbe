/*
 * Shows invitation-detail records in a centered popup, fetched page by page with ten items per
 * request. onCreate binds the layout, titles it with the activity type and starts the first load.
 * It also hooks pull-to-refresh and load-more, which reset or advance the shared page counter and
 * then call loadData again. loadData's callback replaces or extends the adapter's items, tells the
 * refresh layout whether more pages exist, and picks the empty or content state.
 */
package com.prilalin.aobama.ui.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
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
import unnamed.clickDebounced
import unnamed.setupLinearLayout

class InvitationWithCourtesyDialog(
    context: Context,
    private val activityId: Int,
    private val centerId: Int,
    private val mMethod: String,
    private val mActivityType: String
) : CenterPopupView(context) {
    /**
     * Lets the network callback reach the list; it stays null until onCreate installs the
     * recycler's adapter.
     */
    private var adapter: DetailsActivityCenterAdapter? = null
    /**
     * 1-based page that the next loadData call requests; refresh resets it, load-more advances it,
     * and a failed load-more rolls it back.
     */
    private var page = 1
    private var totalPage = 0

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDetailsCtivityCenterBinding.bind(popupImplView)
        binding.tvIknow.clickDebounced { dismiss() }
        binding.mTitle.text = mActivityType
        // This first request goes out before the adapter is assigned below; onSuccessful ignores
        // any response that finds the adapter still null.
        loadData(binding)
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData(binding)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadData(binding)
            }
        })
        binding.mRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(8))
            adapter = DetailsActivityCenterAdapter(2).apply {
                // Inside this apply the bare name adapter means the RecyclerView's property, so
                // the qualified this@ reference is needed to keep the same instance in the
                // dialog's field.
                this@InvitationWithCourtesyDialog.adapter = this
            }
        }
    }

    private fun loadData(binding: DialogDetailsCtivityCenterBinding) {
        ApiManager.api.getRewardInviteDetailPage(activityId, centerId, page, 10)
            .enqueue(object : RetrofitCallback<ActivityRewardCenterRecordRewardBuyDetailPageBean?> {
                override fun onSuccessful(bean: ActivityRewardCenterRecordRewardBuyDetailPageBean?) {
                    adapter ?: return
                    totalPage = bean?.totalPage ?: 0
                    // Page 1 replaces the whole list, so a refresh drops old rows; later pages
                    // append to it.
                    if (page > 1) {
                        bean?.list?.let { adapter?.addAll(it) }
                    } else {
                        adapter?.submitList(bean?.list)
                    }
                    // For example, with totalPage 3, loading page 3 marks no more data. A null
                    // bean gives totalPage 0, which also ends paging.
                    if (totalPage <= page) {
                        binding.mSmartRefresh.finishRefreshWithNoMoreData()
                        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.mSmartRefresh.finishRefresh()
                        binding.mSmartRefresh.finishLoadMore()
                    }
                    // In ADMIN mode the state view shows the content state, whatever was
                    // loaded.
                    if (mMethod == "ADMIN") {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    }else{
                        if (adapter?.items.isNullOrEmpty()) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        }else{
                            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        }
                    }
                }

                override fun onFailure(st: String) {
                    // Undoes the load-more increment so the next pull retries the same page; a
                    // failed page 2 leaves page at 1. Both refresh and load-more are finished as
                    // failed.
                    if (page > 1) page -= 1
                    binding.mSmartRefresh.finishRefresh(false)
                    binding.mSmartRefresh.finishLoadMore(false)
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_details_ctivity_center
    }

    companion object {
        fun show(
            context: Context,
            activityId: Int,
            centerId: Int,
            method: String = "USER",
            activityType: String = "邀请详情"
        ) {
            // isDestroyOnDismiss means each show builds a fresh dialog, so page, totalPage and
            // adapter start over.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    InvitationWithCourtesyDialog(
                        context,
                        activityId,
                        centerId,
                        method,
                        activityType
                    )
                )
                .show()
        }
    }
}
