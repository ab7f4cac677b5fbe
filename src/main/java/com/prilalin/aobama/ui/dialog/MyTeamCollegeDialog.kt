/*
 * Shows a bottom popup with audience figures for a live room and, in mode 1, sales figures too,
 * with two tabs that each load their own numbers. onCreate binds the layout and sets the intro
 * text. initMode then picks the visible widgets and the starting tab from mode, and issues the
 * first request. Each tab click updates tabIndex, restyles the tabs through initTabSelection and
 * requests again. Every request captures tabIndex and drops its reply if the tab has changed
 * since. Buttons open further dialogs for this room and tab, and one of them can run block and
 * close this popup.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogMyTeamCollegeViewBinding
import com.prilalin.library.data.LiveViewMemberSalesGetBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.clickDebounce
import unnamed.hide
import unnamed.show

/**
 * 我的团队/我的分校
 */
class MyTeamCollegeDialog(context: Context,private val mRoomId: String, private var mode:Int, private var block:()-> Unit): BottomPopupView(context) {
    /**
     * 0 is the left tab and 1 the right tab; the same value is sent to the API and passed to the
     * detail dialogs.
     */
    private var tabIndex = 0

    companion object{
        /**
         * With isDestroyOnDismiss(true), each call builds a fresh popup, so tabIndex starts over
         * every time.
         */
        fun show(context: Context,roomId: String,mode: Int,block: () -> Unit){
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(MyTeamCollegeDialog(context,roomId,mode,block))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMyTeamCollegeViewBinding.bind(popupImplView)

       binding.apply {
           tvIntro.setContent("我邀请的学员”仅指当前邀请观看直播的学员，该名单可能因分享行为等实时变化。若学员发生购买改绑，最终以公司后台记录的实际分享人信息为准，本页面显示的邀请数据不作为归属改绑的判定依据。")
           // initMode sets the starting tabIndex and issues the first request, so the click
           // handlers below only have to request again on a real tab change.
           initMode(binding)

           mRelativeLeft.clickDebounce {
               // Tapping the tab that is already selected does nothing, so no duplicate request is
               // sent.
               if (tabIndex != 0) {
                   tabIndex = 0
                   initTabSelection(binding)
                   getViewMemberSales(binding)
               }
           }

           mRelativeRight.clickDebounce {
               if (tabIndex != 1) {
                   tabIndex = 1
                   initTabSelection(binding)
                   getViewMemberSales(binding)
               }
           }

           tvLookLinePeople.clickDebounce {
               // The current tabIndex is passed so that the detail dialog shows the same tab as
               // this popup.
               OnlineDetailsDialog.show(context,mRoomId,tabIndex)
           }

           tvLookOrderDetail.clickDebounce {
               LiveOrderDetailsDialog.show(context,mRoomId,tabIndex)
           }

           tvTeamPerformance.clickDebounce {
               TeamPerformanceRankingDialog.show(
                   context,
                   mRoomId
               ) { type ->
                   when (type) {
                       // Type 1 opens the rules dialog, type 2 runs block and then closes this
                       // popup, and any other value is ignored.
                       1 -> {
                           LiveListRulesDialog.show(context)
                       }
                       2 -> {
                           block()
                           dismiss()
                       }
                   }
               }
           }
       }
    }

    private fun getViewMemberSales(binding: DialogMyTeamCollegeViewBinding) {
        // The tab is captured at request time. For example, if the user moves from tab 0 to tab 1
        // before the tab 0 reply arrives, requestTab 0 differs from tabIndex 1 and that reply is
        // dropped.
        val requestTab = tabIndex
        ApiManager.api.getMemberSales(mRoomId, requestTab).enqueue(object : RetrofitCallback<LiveViewMemberSalesGetBean> {
            override fun onSuccessful(data: LiveViewMemberSalesGetBean?) {
                if (requestTab != tabIndex) return
                try {
                    binding.apply {
                        // When data or a field is null, the safe call yields null and toString
                        // shows the text "null".
                        tvLookContent.text = data?.viewAudience.toString()
                        tvPersonTimesContent.text = data?.viewCount.toString()
                        tvOnlineNumContent.text = data?.currentOnline.toString()
                        tvLookTimeLongContent.text = data?.averageViewDurationShow

                        // 我的订单
                        if (mode == 1) {
                            // Order fields are filled only in mode 1, the only mode in which
                            // initMode shows the order section.
                            tvLookOrderContent.text = data?.salesUserNumber.toString()
                            tvOrderTimesContent.text = data?.salesOrderNumber.toString()
                            tvOrderToatalContent.text = "￥${data?.salesTradeAmount}"
                        }
                    }
                } catch (e: Exception) {
                    // An exception while filling the views is only logged, and any fields already
                    // set before it keep their new text.
                    Logger2.d(e.message.toString())
                }
            }

            // On failure the fields of the current tab are cleared.
            override fun onFailure(st: String) {
                // The same stale-tab check applies here, and all seven fields are cleared,
                // including the order fields, whatever the mode.
                if (requestTab != tabIndex) return
                binding.apply {
                    tvLookContent.text = ""
                    tvPersonTimesContent.text = ""
                    tvOnlineNumContent.text = ""
                    tvLookTimeLongContent.text = ""
                    tvLookOrderContent.text = ""
                    tvOrderTimesContent.text = ""
                    tvOrderToatalContent.text = ""
                }
            }
        })
    }

    // 数据模式
    private fun initMode(binding: DialogMyTeamCollegeViewBinding){
        binding.apply {
            // Mode 1 shows the order section, the team ranking and both tabs, starting on tab 0.
            // Any other mode hides those and the left tab, and starts on tab 1.
            if (mode == 1) {
                mRelativeOrderTitle.show()
                clTopOrderData.show()
                tvTeamPerformance.show() // 小组排行
                tabIndex = 0
                tvIntro.hide() // 我邀请的学员介绍
                mRelativeLeft.show()
                tvTitleLeft.setTextColor(mRelativeLeft.context.resources.getColor(R.color.color_222222))
                viewLineLeft.show()
                mRelativeRight.show()
                tvTitleRight.setTextColor(mRelativeRight.context.resources.getColor(R.color.color_999999))
                viewLineRight.hide()
            } else {
                mRelativeOrderTitle.hide()
                clTopOrderData.hide()
                tvTeamPerformance.hide() // 小组排行
                tabIndex = 1
                mRelativeLeft.hide()

                mRelativeRight.show()
                tvTitleRight.setTextColor(mRelativeRight.context.resources.getColor(R.color.color_222222))
                viewLineRight.hide()
            }
            // The request runs after tabIndex is set, so it asks for the starting tab of this
            // mode.
            getViewMemberSales(this)
        }
    }

    private fun initTabSelection(binding: DialogMyTeamCollegeViewBinding) {
        binding.apply {
            // The selected tab gets color_222222 and its underline, and the other tab gets
            // color_999999 with no underline. Tab 1 also shows the intro and hides the team
            // ranking.
            if (tabIndex==0){
                tvIntro.hide() // 我邀请的学员介绍
                tvTeamPerformance.show() // 小组排行

                mRelativeLeft.show()
                tvTitleLeft.setTextColor(mRelativeLeft.context.resources.getColor(R.color.color_222222))
                viewLineLeft.show()
                mRelativeRight.show()
                tvTitleRight.setTextColor(mRelativeRight.context.resources.getColor(R.color.color_999999))
                viewLineRight.hide()
            }else{
                tvIntro.show() // 我邀请的学员介绍
                tvTeamPerformance.hide() // 小组排行

                mRelativeLeft.show()
                tvTitleLeft.setTextColor(mRelativeLeft.context.resources.getColor(R.color.color_999999))
                viewLineLeft.hide()
                mRelativeRight.show()
                tvTitleRight.setTextColor(mRelativeRight.context.resources.getColor(R.color.color_222222))
                viewLineRight.show()
            }
        }

    }

    /**
     * This layout is what popupImplView holds when onCreate binds it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_my_team_college_view
    }

}
