/*
 * Shows a live room's ranking in a bottom popup with up to three tabs (types 1, 2 and 3), a paged
 * list, a footer with the user's own rank, and one action button. The companion's show builds the
 * dialog, keeps it as the current instance and displays it through XPopup. onCreate binds the
 * views, picks the visible tabs and enqueues the first page. Each page request carries a
 * RankPageCallback that records the page and tab it was sent for. When page 1 succeeds, it starts
 * a MyRankCallback that fills the footer. The callbacks and click handlers share the dialog's
 * mutable page, totalPage, tabType and signed fields, and both callbacks read them when a response
 * arrives.
 */
package com.prilalin.aobama.ui.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogLiveRankingInvitationViewBinding
import com.prilalin.aobama.ui.adapter.InvitationWatchChartAdapter
import com.prilalin.library.BaseApp
import com.prilalin.library.data.LiveViewRankBean
import com.prilalin.library.data.LiveViewRankPageBean
import com.prilalin.library.data.RankDealerLiveBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.EmptyPopupListener
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.SignUtils
import unnamed.SpannableBuilder
import unnamed.hide
import unnamed.loadImage
import unnamed.onSingleClick
import unnamed.setupLinearLayout
import unnamed.show

/**
 * rankList only decides which tabs are visible, and tabType is the starting tab, which tab clicks
 * replace. callBack receives 1 from the invite action, 3 from the sign action and 2 when a
 * logged-out user taps the button.
 */
class LiveRankingInvitationDialog(
    context: Context,
    private var rankList: ArrayList<RankDealerLiveBean>?,
    private var tabType: Int,
    private val mRoomId: String,
    private val mUserName: String,
    private val mUserCoverUrl: String,
    private val callBack: (position: Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var mAdapter: InvitationWatchChartAdapter
    /**
     * One-based page of the latest request. A refresh or tab switch resets it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    private var page = 1
    /**
     * Taken from the latest accepted page response, or 0 when the response has none. Paging stops
     * once it is not above page.
     */
    private var totalPage = 0
    /**
     * Holds the result of SignUtils.canSign for the stored status and stays false while no status
     * exists. It gates the tab-3 button and its action.
     */
    private var signed = false
    companion object {

        /**
         * Holds the most recently shown dialog. Each show call replaces it, and dismissing it
         * clears it.
         */
        private var sInstance: LiveRankingInvitationDialog? = null
        /**
         * Set by the popup callback in onShow and cleared in onDismiss. refreshIfShowing uses it
         * so it never touches an instance that is not on screen.
         */
        private var isShow = false

        /**
         * The popup cannot be closed by touching outside it, and it is destroyed on dismiss, so a
         * new dialog runs onCreate again for every show call.
         */
        fun show(
            context: Context,
            rankList: ArrayList<RankDealerLiveBean>?,
            tabType: Int,
            roomId: String,
            userName: String,
            userCoverUrl: String,
            callBack: (position: Int) -> Unit
        ) {
            val dialog = LiveRankingInvitationDialog(context, rankList, tabType, roomId, userName, userCoverUrl, callBack)
            sInstance = dialog
            XPopup.Builder(context)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(popupView: BasePopupView?) {
                        isShow = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        isShow = false
                        // The identity check stops an older dialog's late dismiss from clearing a
                        // newer dialog that replaced it.
                        if (sInstance === dialog) sInstance = null
                    }
                })
                .asCustom(dialog)
                .show()
        }

        /**
         * Re-reads the sign status and redraws the button and tab highlight of the visible dialog.
         * The list is not reloaded.
         */
        fun refreshIfShowing() {
            sInstance?.let { instance ->
                if (isShow) {
                    instance.loadSignStatus()
                    instance.refreshTabState()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the already inflated popup view without inflating a new one. refreshTabState
        // binds to the same view again later.
        val bind = DialogLiveRankingInvitationViewBinding.bind(getPopupImplView())
        // Runs before updateTabUi so that signed is already set when the tab-3 button is drawn.
        loadSignStatus()

        // Only the tabs whose ranking type appears in the list are shown
        if (!rankList.isNullOrEmpty()){
            if (rankList?.any { it.type == 1 } == true) bind.tvInvitationList.show() else bind.tvInvitationList.hide()
            if (rankList?.any { it.type == 2 } == true) bind.tvViewingChart.show() else bind.tvViewingChart.hide()
            if (rankList?.any { it.type == 3 } == true) bind.tvSignChart.show() else bind.tvSignChart.hide()
        }

        updateTabUi(bind, tabType)
        loadRankList(bind)

        // Both branches load the cover. A logged-out user gets the login prompt as the name and a
        // fixed subtitle, which MyRankCallback writes again with the same text.
        if (LocalStorageManager.isLoggedIn()) {
            bind.imageCover.loadImage(mUserCoverUrl, false)
            bind.tvUserName.text = mUserName
        }else{
            bind.imageCover.loadImage(mUserCoverUrl, false)
            bind.tvUserName.text = "去登录"
            bind.tvSubTitle.text = "您未登陆，暂未上榜"
        }

        val mRecyclerView =  bind.mRecyclerView
        mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        mAdapter = InvitationWatchChartAdapter()
        mRecyclerView.adapter = mAdapter

        // Refresh resets page to 1, so its response also reloads the footer. Load-more increments
        // page before the request, so the callback records the new page.
        bind.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadRankList(bind)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadRankList(bind)
            }
        })
        // Each tab click resets page before the request. Responses still in flight for the old tab
        // or page no longer match their recorded values, so they are dropped.
        bind.tvInvitationList.onSingleClick {
            page = 1
            tabType = 1
            updateTabUi(bind, tabType)
            loadRankList(bind)
        }
        bind.tvViewingChart.onSingleClick {
            page = 1
            tabType = 2
            updateTabUi(bind, tabType)
            loadRankList(bind)
        }
        bind.tvSignChart.onSingleClick {
            page = 1
            tabType = 3
            updateTabUi(bind, tabType)
            loadRankList(bind)
        }
        // When logged in, the button acts only on tab 1, or on tab 3 when signed is true; on tab 2
        // it is hidden. When logged out, it always reports 2, whatever the tab.
        bind.tvInvitation.onSingleClick {
            if (LocalStorageManager.isLoggedIn()) {
                if (tabType == 1) {
                    callBack.invoke(1)
                    dismiss()
                } else if (tabType == 3 && signed) {
                    callBack.invoke(3)
                    dismiss()
                }
            } else {
                callBack.invoke(2)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_live_ranking_invitation_view


    private fun loadRankList(bind: DialogLiveRankingInvitationViewBinding) {
        // Requests 20 items per page. The callback is built right after, so it records the same
        // page and tabType sent here.
        ApiManager.api.getRankPage(mRoomId, page, 20, tabType)
            .enqueue(RankPageCallback(bind, this))
    }

    /**
     * The callback remembers the page and tab it was sent for and ignores a response once either
     * has changed. Otherwise it reads page, totalPage and mAdapter from the dialog when the
     * response arrives.
     */
    private class RankPageCallback(
        private val binding: DialogLiveRankingInvitationViewBinding,
        private val dialog: LiveRankingInvitationDialog
    ) : RetrofitCallback<LiveViewRankPageBean> {
        private val requestPage = dialog.page
        private val requestTab = dialog.tabType

        override fun onSuccessful(t: LiveViewRankPageBean?) = onPageLoaded(t)

        /**
         * On failure the same two refresh-layout calls run as on success, but the list, paging
         * flags and state view stay as they were. A failed later page is stepped back so it is
         * requested again.
         */
        override fun onFailure(st: String) {
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            // Example: load-more raises page from 2 to 3 and the request fails, so page goes back
            // to 2 and the next load-more asks for 3 again. This does not happen if a refresh or
            // tab switch has moved page since, and a failed page 1 is never stepped back.
            if (requestPage > 1 && requestPage == dialog.page && requestTab == dialog.tabType) {
                dialog.page--
            }
        }

        private fun onPageLoaded(bean: LiveViewRankPageBean?) {
            // A stale response returns before finishing the refresh layout, so the spinner keeps
            // waiting for the current request.
            if (requestPage != dialog.page || requestTab != dialog.tabType) return
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            try {
                dialog.totalPage = bean?.totalPage ?: 0

                // Page 1 replaces the list and starts the footer request with totalSize, which
                // defaults to 0. Later pages append, and a null list on a later page leaves the
                // adapter unchanged.
                if (dialog.page == 1) {
                    dialog.mAdapter.submitList(bean?.list)
                    dialog.loadMyRank(binding, bean?.totalSize ?: 0)
                } else {
                    bean?.list?.let { dialog.mAdapter.addAll(it) }
                }

                // Example: with totalPage 3, page 3 stops further loading, while page 2 calls
                // setNoMoreData(false). That call reopens loading after an earlier tab had run
                // out.
                if (dialog.totalPage <= dialog.page) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mSmartRefresh.setNoMoreData(false)
                }
                // The empty state is decided by the adapter's full contents, so a null or empty
                // first page shows it.
                if (dialog.mAdapter.items.isEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                }
            } catch (e: Exception) {
                // An exception here is only logged; the refresh layout has already been finished
                // above.
                Logger2.d(e.message.toString())
            }
        }
    }

    private fun loadMyRank(
        binding: DialogLiveRankingInvitationViewBinding,
        totalSize: Int
    ) {
        // Reads tabType when page 1 succeeds, so the footer is requested for the tab that is
        // current at that moment.
        ApiManager.api.getMyRank(mRoomId, tabType).enqueue(MyRankCallback(binding, this, totalSize))
    }

    private class MyRankCallback(
        private val binding: DialogLiveRankingInvitationViewBinding,
        private val dialog: LiveRankingInvitationDialog,
        private val totalSize: Int
    ) : RetrofitCallback<LiveViewRankBean> {

        override fun onSuccessful(t: LiveViewRankBean?) = onMyRankLoaded(t)

        /**
         * A failed request leaves the footer showing its previous values.
         */
        override fun onFailure(st: String) {}

        private fun onMyRankLoaded(rank: LiveViewRankBean?) {
            try {
                if (rank?.rank == null)  {
                    binding.mTvTagg.text = "--"
                }else{
                    binding.mTvTagg.text = rank.rank.toString()
                }
                // Ranks 1 to 3 each get their own color. Any other rank, including a missing one,
                // gets grey.
                when(rank?.rank){
                    1 ->  binding.mTvTagg.setTextColor(Color.parseColor("#FD2B54"))
                    2 ->  binding.mTvTagg.setTextColor(Color.parseColor("#FF4F2B"))
                    3 ->  binding.mTvTagg.setTextColor(Color.parseColor("#FEA52C"))
                    else -> binding.mTvTagg.setTextColor(Color.parseColor("#999999"))
                }
                // Example: rank 2 gives "排名第2". A null rank gives the not-ranked text instead.
                val rankStr = if(rank?.rank != null) "排名第${rank.rank}" else "暂未上榜"
                // The wording is chosen by the dialog's tab when this response arrives. totalSize
                // comes from the page-1 response and is drawn at size 15 between size-12 text.
                when(dialog.tabType){
                    1 -> {
                        SpannableBuilder.with(binding.tvConditions)
                            .append("上榜条件：累计邀请${rank?.conditions}人可上榜，当前 ").fontSize(12)
                            .append("${totalSize}").fontSize(15)
                            .append(" 人在榜").fontSize(12)
                            .create()

                        if (LocalStorageManager.isLoggedIn()) {
                            // Example: score 5 and rank 2 on tab 1 give "您成功邀请5人，排名第2".
                            binding.tvSubTitle.text = "您成功邀请${rank?.score}人，$rankStr"
                        }else{
                            binding.tvSubTitle.text = "您未登陆，暂未上榜"
                        }
                    }
                    2 -> {
                        SpannableBuilder.with(binding.tvConditions)
                            .append("上榜条件：累计观看${rank?.conditions}分钟可上榜，当前 ").fontSize(12)
                            .append("${ totalSize}").fontSize(15)
                            .append(" 人在榜").fontSize(12)
                            .create()
                        if (LocalStorageManager.isLoggedIn()) {
                            binding.tvSubTitle.text = "您累计观看${rank?.score}分钟，$rankStr"
                        }else{
                            binding.tvSubTitle.text = "您未登陆，暂未上榜"
                        }
                    }
                    3 -> {
                        SpannableBuilder.with(binding.tvConditions)
                            .append("上榜条件：月累计签到${rank?.conditions}次可上榜，当前 ").fontSize(12)
                            .append("${ totalSize}").fontSize(15)
                            .append(" 人在榜").fontSize(12)
                            .create()
                        if (LocalStorageManager.isLoggedIn()) {
                            binding.tvSubTitle.text = "您本月签到${rank?.score}次，$rankStr"
                        }else{
                            binding.tvSubTitle.text = "您未登陆，暂未上榜"
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.d(e.message.toString())
            }
        }
    }

    /**
     * When no sign status is stored, signed keeps its previous value.
     */
    fun loadSignStatus() {
        val signUserStatusBean = BaseApp.getAppViewModel().signUserStatus
        signUserStatusBean?.let {
            signed = SignUtils.canSign(it)
        }
    }

    /**
     * Only the action button and tab highlight are redrawn; nothing is requested from the server.
     */
    fun refreshTabState() {
        val binding = DialogLiveRankingInvitationViewBinding.bind(getPopupImplView())
        updateTabUi(binding, tabType)
    }

    /**
     * The tabType parameter hides the field of the same name. Callers pass the field, so both hold
     * the same value.
     */
    private fun updateTabUi(
        binding: DialogLiveRankingInvitationViewBinding,
        tabType: Int
    ) {
        if (LocalStorageManager.isLoggedIn()) {
            when (tabType) {
                1 -> {
                    binding.tvInvitation.show()
                    binding.tvInvitation.text = "去邀请"
                }
                3 -> {
                    if (signed) {
                        binding.tvInvitation.show()
                        binding.tvInvitation.text = "去签到"
                    } else {
                        binding.tvInvitation.hide()
                    }
                }
                else -> {
                    binding.tvInvitation.hide()
                }
            }
        } else {
            binding.tvInvitation.show()
            binding.tvInvitation.text = "去登录"
        }

        // The selected tab is marked activated and tinted with the highlight color, and the other
        // two are reset to white. A value outside 1 to 3 leaves all highlights as they were.
        when (tabType) {
            1 -> {
                binding.tvInvitationList.isActivated = true
                binding.tvInvitationList.setTextColor(binding.tvInvitationList.context.resources.getColor(R.color.color_FE457A))
                binding.tvViewingChart.isActivated = false
                binding.tvViewingChart.setTextColor(binding.tvViewingChart.context.resources.getColor(R.color.color_FFFFFF))
                binding.tvSignChart.isActivated = false
                binding.tvSignChart.setTextColor(binding.tvSignChart.context.resources.getColor(R.color.color_FFFFFF))
            }
            2 -> {
                binding.tvInvitationList.isActivated = false
                binding.tvInvitationList.setTextColor(binding.tvInvitationList.context.resources.getColor(R.color.color_FFFFFF))
                binding.tvSignChart.isActivated = false
                binding.tvSignChart.setTextColor(binding.tvSignChart.context.resources.getColor(R.color.color_FFFFFF))

                binding.tvViewingChart.isActivated = true
                binding.tvViewingChart.setTextColor(binding.tvViewingChart.context.resources.getColor(R.color.color_FE457A))
            }
            3 -> {
                binding.tvInvitationList.isActivated = false
                binding.tvInvitationList.setTextColor(binding.tvInvitationList.context.resources.getColor(R.color.color_FFFFFF))
                binding.tvViewingChart.isActivated = false
                binding.tvViewingChart.setTextColor(binding.tvViewingChart.context.resources.getColor(R.color.color_FFFFFF))

                binding.tvSignChart.isActivated = true
                binding.tvSignChart.setTextColor(binding.tvSignChart.context.resources.getColor(R.color.color_FE457A))
            }
        }
    }

}
