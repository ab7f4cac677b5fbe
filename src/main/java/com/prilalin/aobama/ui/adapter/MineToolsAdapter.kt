/*
 * Shows a fixed grid of tiles chosen once by the constructor's type. TYPE_TOOL builds eight tiles,
 * each carrying its own click listener that opens a screen. Any other type builds nine tiles
 * without a listener argument. itemViewChange only copies each tile's icon, title and listener
 * onto the row. The two private helpers route the user into a join flow, one from locally held
 * user info and one from a remote apply result.
 */
package com.prilalin.aobama.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.activity.VipIntroActivity
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.bean.MineToolB
import com.pelvovel.repository.bean.response.JoinUsApplyResultB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

import kotlinx.android.synthetic.main.list_mine_tool.view.*

import org.jetbrains.anko.internals.AnkoInternals

/**
 * The tile list depends only on type and is set once in init, so changing the list means editing
 * init.
 */
class MineToolsAdapter(context: Context, val type: Int) : BaseRecyclerAdapter<Any, MineToolB>(context) {

    companion object {
        const val TYPE_TOOL = 1
        const val TYPE_PROMOTE = 2
    }

    init {
        if (type == TYPE_TOOL) {
            // The family-member and address tiles cast mContext to Activity, so with TYPE_TOOL the
            // adapter must be built with an Activity for those taps to work.
            setDataToAdapter(arrayListOf(
                    MineToolB(R.drawable.ic_mine_message, "消息", View.OnClickListener { UIHelper.gotoMineMessageActivity(mContext) }),
                    MineToolB(R.drawable.ic_mine_order, "订单", View.OnClickListener { UIHelper.gotoVipIntroActivity(context, 3, WebStatics.orders, "订单") }),
                    MineToolB(R.drawable.ic_mine_gift, "赠送", View.OnClickListener { UIHelper.gotoVipIntroActivity(context, 3, WebStatics.gifts, "赠送") }),
                    MineToolB(R.drawable.ic_mine_shop, "订单领取", View.OnClickListener { AnkoInternals.internalStartActivity(context, VipIntroActivity::class.java, arrayOf("type" to 5, "appLink" to WebStatics.courseExchange)) }),
                    MineToolB(R.drawable.ic_mine_tag, "兴趣标签", View.OnClickListener { UIHelper.gotoInterestTagActivity(mContext) }),
                    MineToolB(R.drawable.ic_mine_family, "家庭成员", View.OnClickListener { UIHelper.gotoFamilyMemberActivity(mContext as Activity) }),
                    MineToolB(R.drawable.ic_mine_address, "收货地址", View.OnClickListener { UIHelper.gotoAddressManagerActivity(mContext as Activity) }),
                    MineToolB(R.drawable.ic_mine_setting, "账号管理", View.OnClickListener { UIHelper.gotoAccountSettingActivity(mContext) })
            ))
        } else {
            // Any type other than TYPE_TOOL lands here, including TYPE_PROMOTE. These tiles take
            // MineToolB's default for onClick, which itemViewChange then installs as is.
            setDataToAdapter(arrayListOf(
                    MineToolB(R.drawable.ic_mine_performance, "业绩"),
                    MineToolB(R.drawable.ic_mine_customer_manage, "客户管理"),
                    MineToolB(R.drawable.ic_mine_group_manage, "团队管理"),
                    MineToolB(R.drawable.ic_mine_wallet, "账户中心"),
                    MineToolB(R.drawable.ic_mine_coupon_center, "优惠劵库"),
                    MineToolB(R.drawable.ic_mine_activity, "活动"),
                    MineToolB(R.drawable.ic_mine_study, "学习"),
                    MineToolB(R.drawable.ic_mine_card, "卡包"),
                    MineToolB(R.drawable.ic_mine_promote, "产品推广")
            ))
        }
    }

    /**
     * The user info must already exist, or the !! throws. Only dealerStatus 0 with dealerLevel 0
     * opens the join page. For example, dealerStatus 0 with dealerLevel 2 shows the "already a
     * partner" toast. Any nonzero dealerStatus shows the "account frozen" toast whatever the
     * level.
     */
    private fun gotoJoinUs() {
        val userInfo = UserCenter.getUserInfo()!!
        if (userInfo.dealerStatus == 0) {
            if (userInfo.dealerLevel != 0) {
                toastFail(mContext, "您已经是合伙人，不可以再加入哦")
            } else {
                UIHelper.gotoVipIntroActivity(mContext, 3, WebStatics.joinUsPage)
            }
        } else {
            toastFail(mContext, "账号已冻结，不可以再加入哦")
        }
    }

    /**
     * mContext must be a BaseViewActivity, both for the observer and for two of the routes. The
     * when takes the first branch that matches. So applyId -1 always opens the first join page,
     * even when verifyStatus is 2. verifyStatus values other than 5, -1, 4 and 2 fall through to
     * the third page.
     */
    private fun getJoinUsResult() {
        RepositoryFactory.remote().account().getJoinUsApplyResult()
                .subscribe(object : OnRequestObserver<JoinUsApplyResultB>(mContext as BaseViewActivity) {
                    override fun onSucceed(result: JoinUsApplyResultB?): Boolean {
                        result!!
                        when {
                            result.applyId == -1 || result.verifyStatus == 5 -> UIHelper.gotoJoinUsPage1Activity(mContext)
                            result.verifyStatus == -1 || result.verifyStatus == 4 -> UIHelper.gotoJoinUsFailActivity(mContext as BaseViewActivity, result.applyId)
                            result.verifyStatus == 2 -> UIHelper.gotoJoinUsSuccessActivity(mContext as BaseViewActivity)
                            else -> UIHelper.gotoJoinUsPage3Activity(mContext)
                        }
                        return true
                    }
                })
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.apply {
            iv_image.setImageResource(item.drawableRes)
            tv_title.text = item.title
            // The listener is set on every bind, so a recycled row never keeps the previous tile's
            // action.
            setOnClickListener(item.onClick)
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.list_mine_tool

}
