/*
 * Shows an offline course's details, a paged list of its course dates and an optional market
 * activity block, and starts the purchase flow. Ids from the launching intent go to the presenter,
 * and results come back through public methods. initOfflineCourseView fills the header and first
 * date page, refreshActivityView redraws only the activity block, and cutPriceSuccess reports a
 * bargain help. The activity branch chosen by marketType sets marketId, discountType and applyId,
 * which the buy and share paths read later. One shared one-second timer raises diffTime and passes
 * it to every function in countDownListeners, which drive both the header countdown and the
 * per-row group countdowns.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.OfflineCourseDetailPresenter
import com.prilalin.aobama.ui.dialog.OfflineCourseBuyHintDialog
import com.prilalin.aobama.ui.dialog.SingleBtnDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.CourseMarketInfoB
import com.pelvovel.repository.bean.response.CutPriceB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.calcCountDownTime
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.hideAllViews
import com.pelvovel.universalib.ktx.lessTenNum
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.showAllViews
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import kotlinx.android.synthetic.main.activity_offline_course_detail.*
import kotlinx.android.synthetic.main.list_course_intro_activity_member.view.*

class OfflineCourseDetailActivity : MVPBaseActivity<OfflineCourseDetailActivity, OfflineCourseDetailPresenter>() {

    private lateinit var toolBar: ToolBarManager
    // Built in initList and also handed to the presenter as listAction, so page numbers and the
    // adapter's data are shared by both sides. It must exist before any data arrives, which
    // afterViewAttach ensures by calling initList before the first request.
    private lateinit var listDelegate: RecyclerDelegate<CourseIntroB, Any>
    // Zero when the intent carries no "productId". Every presenter call, buy route and share link
    // uses it.
    private var productId = 0
    // Null means no market activity, and -1 in the intent is read as absent. initActivityView
    // replaces it with the server's marketId, so later buy and share calls use that value.
    var marketId: Int? = null
    // Starts from the intent (-1 read as null) and is overwritten by initCutPrice and
    // initGrouponView with the id from the activity data. After the first load it therefore holds
    // the server's value, not the intent's.
    private var applyId: Int? = null

    // Stays null until an activity branch runs: initLimitCoupon sets 1, initCutPrice 2 and
    // initGrouponView 3. gotoBuyOfflinePage switches on it to decide which ids to pass on.
    var discountType: Int? = null
    private var adapter: ActivityMemberAdapter? = null

    //填充数据
    var offlineData: CourseIntroB? = null

    // Created once by initCountDown and cancelled in onDestroy.
    private var countDownTimer: CountDownTimer? = null
    // Number of one-second ticks since the shared timer started. Each countdown stores its end as
    // remaining seconds plus the current diffTime, so subtracting a later diffTime gives what is
    // left without reading the clock again.
    private var diffTime: Long = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("productId", 0)

        // Example: an intent without "marketId" yields -1, which becomes null. An intent with 5
        // yields 5.
        val tempMarketId = intent.getIntExtra("marketId", -1)
        marketId = if (tempMarketId == -1) {
            null
        } else {
            tempMarketId
        }

        val tempApplyId = intent.getIntExtra("applyId", -1)
        applyId = if (tempApplyId == -1) {
            null
        } else {
            tempApplyId
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_offline_course_detail
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        toolBar = initSimpleToolBar("")
        // ShareClickListener receives the activity itself, and the service row's click handling
        // lives there.
        findViewById<LinearLayout>(R.id.ll_service).setOnClickListener(ShareClickListener(this))
        // Must run before the data request so the delegate and listAction exist when results
        // arrive.
        initList()
        mPresenter.getOfflineCourseData(productId, marketId, applyId)
    }

    private fun initList() {
        listDelegate = RecyclerDelegate(
            this,
            mMultiStateView,
            null,
            mRecyclerView,
            OfflineCourseDetailAdapter(this@OfflineCourseDetailActivity)
        )

        mPresenter.listAction = listDelegate
        // Pull-to-refresh does nothing here. Only loading the next page reaches the presenter.
        listDelegate.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {

            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    //填充详情数据
    fun initOfflineCourseView(result: CourseIntroB) {
        // Stored so the buy hint dialog and the bargain branch of gotoBuyOfflinePage can read the
        // notice and cutPrice later. Both return early while it is null.
        offlineData = result
        toolBar.setTitle(result.productInfo?.course?.title ?: "")
        listDelegate.adapter?.setHeaderDataToAdapter(result)
        // The date list is requested only after the header arrives, starting from the delegate's
        // defaultPage.
        requestFirstPage()
        // The activity block is set up only when marketInfo exists. Otherwise marketId and
        // discountType keep their intent or null values, and buying goes through the plain route.
        if (result.marketInfo != null) {
            initActivityView(result)
        }
        // Throws if productInfo or its course is missing.
        initBottomView(result.productInfo!!.course!!.isEnroll == 1)
    }

    // Every call resets the buy button to open the notice dialog and hides the second button, so
    // calling it after a refresh or a returned result leaves the same bottom bar.
    private fun initBottomView(isBuy: Boolean) {
        //默认活动状态不改变
        tv_buy.text = "点击报名->选择上课城市"
        tv_buy.setOnClickListener {
            showHintDialog()
        }
        tv_buy_again.gone()
    }

    private fun showHintDialog() {
        if (offlineData == null) {
            return
        }
        // A missing notice shows an empty string. The confirm lambda reads the marketId and
        // discountType fields when the user confirms, not when the dialog is built.
        val hintDialog = OfflineCourseBuyHintDialog(offlineData!!.productInfo?.course?.notice ?: "") {
            gotoBuyOfflinePage(marketId, discountType)
        }
        hintDialog.show(this)
    }

    private fun requestFirstPage() {
        mPresenter.getOfflineCourseDateList(
            productId,
            listDelegate.defaultPage,
            listDelegate.mPageSize
        )
    }

    // Uses the delegate's current mPage, which the delegate advances. requestFirstPage uses
    // defaultPage instead.
    private fun requestNextPage() {
        mPresenter.getOfflineCourseDateList(
            productId,
            listDelegate.mPage,
            listDelegate.mPageSize
        )
    }

    private fun gotoBuyOfflinePage(marketId: Int?, discountType: Int?) {
        // Guards both the stored course data and the adapter, since gotoBuyPage dereferences the
        // adapter and the bargain branch dereferences offlineData.
        if (offlineData == null || listDelegate.adapter == null) {
            return
        }
        if (discountType == null) {
            //不进行活动报名和使用优惠券
            gotoBuyPage(null, null, null)
        } else {
            // Example: discountType 1 passes marketId with no applyId. Value 3 falls back to a
            // plain purchase here, because group buying has its own buttons in the activity block
            // that call gotoBuyPage directly. Any other value does nothing.
            when (discountType) {
                1 -> {
                    //不进行活动报名使用优惠券
                    gotoBuyPage(marketId, discountType, null)
                }
                // Reached after initCutPrice set discountType to 2, which already required
                // cutPrice to be non-null, so the forced dereferences below hold while offlineData
                // comes from the same load.
                2 -> {
                    // The bargain price is passed only when an applyId exists and the user started
                    // it. Otherwise the course is bought at the normal price.
                    if (applyId == null || (offlineData!!.marketInfo!!.cutPrice!!.isOriginator != 1)) {
                        //不进行活动报名和使用优惠券
                        gotoBuyPage(null, null, null)
                    } else {
                        //进行砍价后购买
                        gotoBuyPage(marketId, discountType, applyId)
                    }
                }
                3 -> {
                    //不进行拼团活动报名和使用优惠券
                    gotoBuyPage(null, null, null)
                }
            }
        }
    }


    // Public because group rows and activity buttons call it directly, and it requires
    // listDelegate.adapter to be non-null. If any loaded list item is an OfflineDateB with type 1,
    // the user goes to the form screen first. Otherwise the user goes straight to order
    // confirmation with the remaining seven arguments null. Only items already loaded into the
    // adapter are checked, so pages not yet fetched do not count.
    fun gotoBuyPage(targetMarketId: Int?, targetDiscountType: Int?, targetApplyId: Int?) {
        val hasEmpty = listDelegate.adapter!!.dataList.any {
            (it is OfflineDateB) && (it.type == 1)
        }
        if (hasEmpty) {
            UIHelper.gotoFillOfflineCourseFormActivity(this, productId, targetMarketId, targetApplyId, targetDiscountType)
        } else {
            UIHelper.gotoOfflineOrderConfirmActivity(
                this,
                productId,
                targetDiscountType,
                targetMarketId,
                targetApplyId,
                null, null, null, null, null, null, null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts. A successful return only resets the bottom bar and does not
        // reload course data.
        if (resultCode == RESULT_OK) {
            initBottomView(true)
        }
    }

    // Set by outside code and invoked in onDestroy after the timer is cancelled.
    var onActivityDestroyListener: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared timer so the listeners holding views stop being ticked once the
        // activity is gone. Then the optional external listener is told.
        countDownTimer?.cancel()
        onActivityDestroyListener?.invoke()
    }

    // marketId is taken from the server before the branch runs, so all three branches and later
    // clicks see it. An unknown marketType sets up only the common view.
    private fun initActivityView(result: CourseIntroB) {
        marketId = result.marketInfo!!.marketId
        val courseMarketInfoB = result.marketInfo!!
        initCommonActivityView(courseMarketInfoB)
        when (courseMarketInfoB.marketType) {
            1 -> initLimitCoupon(courseMarketInfoB)
            2 -> initCutPrice(courseMarketInfoB)
            3 -> initGrouponView(result)
        }
    }

    // Tapping the bottom bar toggles the member list and swaps the end icon between the expand and
    // pack-up drawables. A new ActivityMemberAdapter is created on every call, so a refresh starts
    // with fresh rows.
    private fun initCommonActivityView(marketInfo: CourseMarketInfoB) {
        //点击展开或收起活动成员列表
        fl_activity_bottom.setOnClickListener {
            if (rv_activity_member.visibility == View.VISIBLE) {
                //收起
                tv_activity_status.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_homework_expand,
                    0
                )
                rv_activity_member.gone()
            } else {
                //展开
                tv_activity_status.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_homework_pack_up,
                    0
                )
                rv_activity_member.visible()
            }
        }
        adapter = ActivityMemberAdapter(this@OfflineCourseDetailActivity)
        rv_activity_member.layoutManager = WrapContentLinearLayoutManger(this)
        rv_activity_member.adapter = adapter
    }


    // Starts one timer lasting 24 hours with one-second ticks. Later calls return at once, so all
    // countdowns share one diffTime. onFinish does nothing, so diffTime stops advancing after 24
    // hours.
    private fun initCountDown() {
        if (countDownTimer != null) {
            return
        }
        countDownTimer = object : CountDownTimer(86400000, 1000) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                diffTime++
                countDownListeners.forEach {
                    it.invoke(diffTime)
                }
            }

        }.start()

    }

    private fun updateDivideCountDown(
        endTime:Long,
        tvDay:TextView,
        tvHour:TextView,
        tvMinute:TextView,
        tvSecond:TextView
    ) {
        // endTime is in epoch seconds, so current millis are divided by 1000. Ticks already counted
        // are added back. Example: endTime = now + 3600 shows 3600 s; 10 ticks later it shows 3590 s left.
        val diffTimeSec = endTime - System.currentTimeMillis()/1000 + diffTime
        // Building the tick already shows all zeros when the end has passed, because its init
        // compares count with the current diffTime.
        val tick = DivideCountDownTick(diffTimeSec,tvDay,tvHour,tvMinute,tvSecond)
        // Example: endTime five seconds ago with diffTime 10 gives diffTimeSec 5. That is not
        // above 10, so the tick is not registered and stays at zeros.
        if (diffTimeSec > diffTime) {
            countDownListeners.add(tick)
        }
        // The timer starts after the first countdown is set up, and later calls reuse it.
        initCountDown()
    }

    // The limit coupon shows only the top block with the original and limited prices. No member
    // list or action button is shown.
    private fun initLimitCoupon(marketInfo: CourseMarketInfoB) {
        discountType = 1
        val limitTime = marketInfo.limitTime!!
        showAllViews(
            fl_activity_top
        )
        tv_activity_type.text = "限时优惠"
        val sb = SpannableStringBuilder("原价")
            .appendColorSpan("￥${limitTime.originalPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
            .append("，限时优惠价")
            .appendColorSpan("￥${limitTime.marketPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
        tv_activity_detail.text = sb

        // Status 1 shows the live countdown, 2 an ended message, and any other value the formatted
        // start time.
        if (marketInfo.marketStatus == 1) {
            //进行中的
            ll_count_down.visible()
            var endTime: Long = limitTime.endTime
            updateDivideCountDown(endTime,tv_day,tv_hour,tv_minute,tv_second)
        } else if (marketInfo.marketStatus == 2) {
            //已结束
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动已结束"
        } else {
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动开始时间：${second2TimeFormat(
                limitTime.startTime,
                DATE_FORMAT_TYPE_00
            )}"
        }
    }

    private fun initGrouponView(result: CourseIntroB) {
        discountType = 3
        val marketInfo = result.marketInfo!!
        val groupon = marketInfo.groupon!!
        // The group's applyId replaces the field, so the share link and the buttons below use the
        // server's value. It may be null when no group applies.
        applyId = groupon.applyId
        showAllViews(
            fl_activity_top, fl_activity_bottom, view_activity_line, tv_activity_action
        )
        tv_activity_type.text = "拼团活动"
        tv_activity_action.text = "好友拼团"
        val sb =
            SpannableStringBuilder("${groupon.personCnt}人成团，原价")
                .appendColorSpan("￥${groupon.originalPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
                .append("，拼团价")
                .appendColorSpan("￥${groupon.marketPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
        tv_activity_detail.text = sb
        // The participant count is shown only when nonzero. Otherwise tv_member_cnt keeps its
        // text, which resetActivityView clears on refresh.
        if (groupon.totalPersonCnt != 0) {
            tv_member_cnt.text = SpannableStringBuilder("")
                .appendColorSpan("${groupon.totalPersonCnt}人", 0xFFDC4C52.toInt())
                .append("参与")
        }


        if (marketInfo.marketStatus == 1) {
            ll_count_down.visible()
            val endTime = groupon.endTime
            updateDivideCountDown(endTime,tv_day,tv_hour,tv_minute,tv_second)
            // When isPartake is 1, the user's group members are listed and the group's outcome
            // decides the action button.
            if (groupon.isPartake == 1) {
                //已进行拼团
                adapter?.setDataToAdapter(groupon.memberList)
                // Success when status is 2 or the member count plus one reaches personCnt.
                // Example: personCnt 3 with two members gives 3 >= 3, so this counts as success
                // even if status is not 2. Throws if memberList is null.
                if ((groupon.status == 2) || (groupon.memberList!!.size + 1) >= groupon.personCnt) {
                    //拼团成功
                    ll_count_down.gone()
                    tv_activity_action.text = "拼团成功"
                    tv_activity_action.isEnabled = false
                    tv_activity_status.text = "您已拼团成功，团队成员${groupon.memberList!!.size + 1}人"
                } else if (groupon.status == 3) {
                    ll_count_down.gone()
                    //拼团失败
                    tv_activity_action.text = "拼团失败"
                    tv_activity_action.isEnabled = false
                    tv_activity_status.text = "您拼团失败，团队成员${groupon.memberList!!.size + 1}人"
                } else {
                    //拼团进行中
                    tv_activity_action.setOnClickListener {
                        // While the group is still running, the action copies the share link
                        // instead of buying.
                        shareActivity()
                    }
                    tv_activity_status.text = "拼团进行中，团队成员${groupon.memberList!!.size + 1}人"
                }
            } else {
                // With no applyId, open groups are listed with their own join buttons and the
                // action starts a new group. With an applyId, the friend's group members are
                // listed. Both buttons buy with the current marketId, discountType 3 and applyId.
                if (groupon.applyId == null) {
                    tv_activity_action.text = "发起拼团"
                    tv_activity_status.text = "${groupon.groupList?.size ?: 0}人正在拼团，可直接参与"
                    adapter?.setDataToAdapter(groupon.groupList)
                    tv_activity_action.setOnClickListener {
                        gotoBuyPage(marketId, discountType, applyId)
                    }
                } else {
                    tv_activity_status.text = "您的好友邀请您加入拼团"
                    adapter?.setDataToAdapter(groupon.memberList)
                    tv_activity_action.setOnClickListener {
                        gotoBuyPage(marketId, discountType, applyId)
                    }
                }
            }
        } else if (marketInfo.marketStatus == 2) {
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动已结束"
            // An ended activity disables the action but still reports the user's outcome, using
            // the same success rule as the running case.
            tv_activity_action.isEnabled = false
            if (groupon.isPartake == 1) {
                //已进行拼团
                if ((groupon.status == 2) || (groupon.memberList!!.size + 1) >= groupon.personCnt) {
                    //拼团成功
                    tv_activity_status.text = "您已拼团成功，团队成员${groupon.memberList!!.size + 1}人"
                } else {
                    //拼团失败
                    tv_activity_status.text = "您拼团失败，团队成员${groupon.memberList!!.size + 1}人"
                }
            } else {
                if (groupon.applyId != null) {
                    tv_activity_status.text = "您的好友邀请您加入拼团"
                    adapter?.setDataToAdapter(groupon.memberList)
                } else {
                    // Nothing to report when the user neither joined nor was invited, so the
                    // status line is hidden.
                    tv_activity_status.gone()
                }
            }
        } else {
            //未开始
            tv_activity_action.text = "发起拼团"
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动开始时间：${second2TimeFormat(
                groupon.startTime,
                DATE_FORMAT_TYPE_00
            )}"
            // Not started: the action is labelled but disabled, and only the start time is shown.
            tv_activity_action.isEnabled = false
        }
    }

    // The action button first gets a share handler. The branches below may replace it with start
    // or help handlers.
    private fun initCutPrice(marketInfo: CourseMarketInfoB) {
        discountType = 2
        val cutPrice = marketInfo.cutPrice!!
        // Replaces the field, so share links and the help call use the bargain's applyId from the
        // server.
        applyId = marketInfo.cutPrice!!.applyId
        showAllViews(
            fl_activity_top, fl_activity_bottom, view_activity_line, tv_activity_action
        )
        tv_activity_type.text = "砍价活动"
        tv_activity_action.text = "好友帮砍"
        tv_activity_action.setOnClickListener { shareActivity() }
        val sb =
            SpannableStringBuilder("原价").appendColorSpan("￥${cutPrice.originalPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
                .append("，最低价")
                .appendColorSpan("￥${cutPrice.marketPrice.toPriceTypeStr()}", 0xFFDC4C52.toInt())
        tv_activity_detail.text = sb

        // The helper list is filled whatever the activity status.
        adapter?.setDataToAdapter(cutPrice.userList)
        if (marketInfo.marketStatus == 1) {
            updateDivideCountDown(cutPrice.endTime,tv_day,tv_hour,tv_minute,tv_second)
            ll_count_down.visible()
            // No applyId means no bargain has been started yet. The button asks the presenter to
            // start one, and initiateCutPriceSuccess then reloads with the new id.
            if (cutPrice.applyId == null) {
                //没有砍价活动
                tv_activity_action.text = "发起砍价"
                tv_activity_status.text = "暂还没有好友帮忙砍价"
                tv_activity_action.setOnClickListener {
                    mPresenter.initiateCutPrice(marketInfo.marketId)
                }
            } else if (cutPrice.isOriginator == 1) {
                //查看自己的砍价活动
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    tv_activity_status.text = "暂还没有好友帮忙砍价"
                } else {
                    // The originator keeps the share handler set above, so the button still copies
                    // the link.
                    tv_activity_status.text = "您已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
            } else {
                //查看好友的砍价活动
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    tv_activity_status.text = "暂还没有好友帮忙砍价"
                } else {
                    tv_activity_status.text = "TA已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
                // For a friend's bargain the button helps cut the price. applyId!! holds because
                // the field was set from cutPrice.applyId, which is non-null in this branch.
                tv_activity_action.setOnClickListener {
                    mPresenter.cutPrice(marketInfo.marketId, applyId!!)
                }
            }
        } else if (marketInfo.marketStatus == 2) {
            //活动已结束的
            tv_activity_action.isEnabled = false
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动已结束"
            // For an ended bargain the message depends on whether an applyId exists, with counts
            // taken from userList. The action stays disabled.
            if (cutPrice.applyId == null) {
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    tv_activity_status.text = "暂还没有好友帮忙砍价"
                } else {
                    tv_activity_status.text = "您已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
            } else {
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    tv_activity_status.text = "暂还没有好友帮忙砍价"
                } else {
                    tv_activity_status.text = "TA已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
            }
        } else {
            //未开始
            tv_activity_action.text = "发起砍价"
            tv_activity_action.isEnabled = false
            tv_activity_finish_text.visible()
            tv_activity_finish_text.text = "活动开始时间：${second2TimeFormat(
                cutPrice.startTime,
                DATE_FORMAT_TYPE_00
            )}"
        }
    }

    // Shows activity rows of three item types: open groups, group members and bargain helpers.
    // Items of any other type leave the row as it was last bound.
    inner class ActivityMemberAdapter(context: Context) :
        BaseRecyclerAdapter<Any, Any>(context) {

        override fun getItemLayoutRes(): Int {
            return R.layout.list_course_intro_activity_member
        }

        override fun getViewHolder(itemView: View?): ViewHolder {
            return ViewHolder(
                itemView!!
            )
        }

        /**
         * onItemChange dispatches on the runtime type of the item.
         */
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            (holder as ViewHolder).onItemChange(getItem(position), position)
        }

        inner class ViewHolder(view: View) : BaseRecyclerViewHolder(view) {
            /**
             * Set when an open-group row is bound, so a recycled holder counts down for the group
             * it currently shows.
             */
            var onCountDownTick: ((diffTime: Long) -> Unit)? = null

            init {
                // Each holder registers one forwarding listener when created, so the shared timer
                // reaches it whatever item it shows later.
                countDownListeners.add(ViewHolderCountDownListener())
            }

            fun onItemChange(item: Any, position: Int) {
                when (item) {
                    is CourseMarketInfoB.GrouponBean.GroupListBean -> {
                        itemView.iv_list_avatar.loadUrlByCircle(item.headUrl)
                        itemView.tv_list_name.text = item.nickname
                        itemView.tv_list_status.visible()
                        itemView.tv_list_status.text =
                            SpannableStringBuilder("还差")
                                .appendColorSpan(item.needPerson.toString(), 0xFFDC4C52.toInt())
                                .append("人拼成")
                        itemView.tv_list_action.visible()
                        itemView.tv_list_action.text = "拼团"
                        itemView.tv_list_action.setOnClickListener(ViewHolderJoinClickListener(item))
                        var nowTime = System.currentTimeMillis() / 1000
                        var time = item.endTime - nowTime + diffTime
                        // Example: endTime 120 s from now with diffTime 30 gives time 150, which
                        // is above 30, so the tick is kept, and at diffTime 40 it shows 110 s
                        // left. When the group has already ended, constructing the tick marks the
                        // row as failed and takeIf leaves onCountDownTick null, so no later tick
                        // overwrites that row.
                        onCountDownTick = ViewHolderCountDownTick(time).takeIf { time > diffTime }
                    }
                    is CourseMarketInfoB.GrouponBean.MemberListBean -> {
                        itemView.iv_list_avatar.loadUrlByCircle(item.headUrl)
                        itemView.tv_list_name.text = item.nickname
                        itemView.tv_list_member_text.text =
                            "${second2TimeFormat(item.joinTime, DATE_FORMAT_TYPE_00)}加入"
                    }
                    is CourseMarketInfoB.CutPriceBean.UserListBean -> {
                        itemView.iv_list_avatar.loadUrlByCircle(item.headUrl)
                        itemView.tv_list_name.text = item.nickname
                        itemView.tv_list_member_text.text =
                            "${second2TimeFormat(item.time, DATE_FORMAT_TYPE_00)}加入"
                        itemView.tv_list_status.setTextColor(0xFFDC4C52.toInt())
                        itemView.tv_list_status.visible()
                        itemView.tv_list_status.text = item.cutPrice

                    }
                }
            }

            /**
             * Stores the end as remaining seconds plus the diffTime at bind time.
             */
            inner class ViewHolderCountDownTick(private val count: Long) : (Long) -> Unit {
                init {
                    // When nothing remains at bind time, the row shows failed text and a grey
                    // action with the shadow background, with no click handler and disabled.
                    if (count - diffTime <= 0L) {
                        countDownListeners.remove(onCountDownTick)
                        itemView.tv_list_status.text = "拼团失败"
                        itemView.tv_list_action.text = "拼团失败"
                        itemView.tv_list_action.setTextColor(itemView.context.resources.getColor(R.color.color_holo_gray_dark))
                        itemView.tv_list_action.setOnClickListener(null)
                        itemView.tv_list_action.setBackgroundResource(R.drawable.bg_rect_solid_5dp_corner_shadow_12dp_drawable)
                        itemView.tv_list_action.isEnabled = false
                    }
                }

                /**
                 * Remaining seconds are count minus the current tick count, with negative values
                 * clamped to zero before formatting as mm:ss.
                 */
                override fun invoke(diff: Long) {
                    var t = count - diff
                    if (t <= 0) {
                        t = 0
                    }
                    itemView.tv_list_status.text = "剩余${second2TimeFormat(t, "mm:ss")}"
                }
            }

            /**
             * Forwards each shared tick to whatever tick function the holder has now, and does
             * nothing while it is null.
             */
            private inner class ViewHolderCountDownListener : (Long) -> Unit {
                override fun invoke(millisUntilFinished: Long) {
                    onCountDownTick?.invoke(millisUntilFinished)
                }
            }

            //组团
            private inner class ViewHolderJoinClickListener(private val item: CourseMarketInfoB.GrouponBean.GroupListBean) :
                View.OnClickListener {
                /**
                 * Joins this row's group by buying with the row's own marketId and applyId and the
                 * activity's discountType.
                 */
                override fun onClick(v: View?) {
                    gotoBuyPage(item.marketId, discountType, item.applyId)
                }
            }
        }
    }

    // Filled by updateDivideCountDown and by each ViewHolder when it is created. The shared timer
    // calls every entry with diffTime once per tick.
    private var countDownListeners: ArrayList<(diffTime: Long) -> Unit> = arrayListOf()

    //分开的倒计时
    private inner class DivideCountDownTick(
        private val count: Long,
        private val tvDay: TextView,
        private val tvHour: TextView,
        private val tvMinute: TextView,
        private val tvSecond: TextView
    ) : (Long) -> Unit {
        // An end already reached shows all four fields as zero.
        init {
            if (count - diffTime <= 0) {
                countDownListeners.remove(this)
                tvDay.text = "00天"
                tvHour.text = "00时"
                tvMinute.text = "00分"
                tvSecond.text = "00秒"
            }
        }

        // Remaining seconds are count minus diff. calcCountDownTime splits them into four parts,
        // each passed through lessTenNum, and a null result leaves the texts unchanged.
        override fun invoke(diff: Long) {
            val t = count-diff
            val dayHourMin = t.calcCountDownTime()
            if (dayHourMin != null) {
                tvDay.text = "${dayHourMin.first.lessTenNum}天"
                tvHour.text = "${dayHourMin.second.lessTenNum}时"
                tvMinute.text = "${dayHourMin.third.lessTenNum}分"
                tvSecond.text = "${dayHourMin.fourth.lessTenNum}秒"
            }
        }
    }


    // Copies a share link built from productId and the current marketId and applyId, and shows the
    // toast from the copy callback. Because the activity branches overwrite applyId, the link
    // carries the server's group or bargain id.
    private fun shareActivity() {
        copyContent(
            this, WebStatics.getOfflineActivityShare(
                productId,
                marketId?.toString(),
                applyId?.toString()
            )
        ) {
            showToast("已将课程链接复制至剪贴板")
        }

    }

    // Hides the parts that differ between statuses and re-enables the action, so an earlier ended
    // or not-started render does not carry over. The top and bottom blocks stay as they were.
    private fun resetActivityView() {
        hideAllViews(
            tv_activity_finish_text,
            ll_count_down,
            tv_activity_action
        )
        tv_member_cnt.text = ""
        tv_activity_action.isEnabled = true
    }

    // Unlike initOfflineCourseView, this does not touch the title, the header or the date list.
    fun refreshActivityView(result: CourseIntroB) {
        resetActivityView()
        if (result.marketInfo != null) {
            initActivityView(result)
        }
        initBottomView(result.productInfo!!.course!!.isEnroll == 1)
    }

    //发起砍价成功后强制重新获取数据
    fun initiateCutPriceSuccess(applyId: Int) {
        // Sends the new applyId parameter rather than the field, with isRefreshActivityView set,
        // so the reload targets the bargain just started.
        mPresenter.getOfflineCourseData(productId, marketId, applyId, isRefreshActivityView = true)
    }

    // The dialog's button reloads course data with the current productId, marketId and applyId.
    fun cutPriceSuccess(result: CutPriceB) {
        val successDialog = SingleBtnDialog()
        successDialog.transmit("砍价成功", "成功帮好友砍价 ￥${result.price.toPriceTypeStr()}")
        successDialog.setButtonClick("我知道了")
        successDialog.setButtonClick {
            mPresenter.getOfflineCourseData(productId, marketId, applyId)
        }
        successDialog.show(this@OfflineCourseDetailActivity)
    }

}
