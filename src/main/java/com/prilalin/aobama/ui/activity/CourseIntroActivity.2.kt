/*
 * Renders a course introduction screen and routes the user into buying, subscribing, gifting or
 * joining a promotion for that course. The launch intent supplies productId, marketId and applyId,
 * and afterViewAttach asks the presenter for intro data, which initView and refreshActivityView
 * draw. The marketing panel is chosen by marketInfo's marketType (1 limited-time price, 2 price
 * cut, 3 group buy) and then by marketStatus. One CountDownTimer raises diffTime each second and
 * calls every entry in countDownListeners, so the page, the single-group card and the list rows
 * all count down from one shared counter. A Handler fetches purchase hints again 60 seconds after
 * each showHintView, and coupons are loaded straight from the repository and shown collapsed to
 * one entry.
 */
package com.prilalin.aobama.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.CourseIntroPresenter
import com.prilalin.aobama.ui.adapter.CouponListAdapter
import com.prilalin.aobama.ui.dialog.GiftCourseDialog
import com.prilalin.aobama.ui.dialog.SingleBtnDialog
import com.prilalin.aobama.ui.fragment.CourseIntroCatalogFragment
import com.prilalin.aobama.ui.fragment.CourseIntroCommentFragment
import com.prilalin.aobama.ui.fragment.CourseIntroDetailFragment
import com.prilalin.aobama.ui.view.CourseBuyHintView
import com.prilalin.aobama.ui.view.ViewWrapLayout
import com.prilalin.aobama.ui.view.decoration.RecyclerItemDecoration
import com.prilalin.aobama.utils.DisyplayUtils
import com.prilalin.aobama.utils.InterestLabelUtil
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.CourseBuyHintB
import com.pelvovel.repository.bean.response.CouponItemModel
import com.pelvovel.repository.bean.response.CouponModel
import com.pelvovel.repository.bean.response.CourseDetailB
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.CourseMarketInfoB
import com.pelvovel.repository.bean.response.CutPriceB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_02
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.hideAllViews
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.showAllViews
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import java.util.concurrent.TimeUnit

/**
 * 课程介绍
 */
class CourseIntroActivity : MVPBaseActivity<CourseIntroActivity, CourseIntroPresenter>() {
    /**
     * Holds the message code that the Handler uses to ask for purchase hints.
     */
    companion object {
        /**
         * Sent at once in afterViewAttach and again with a delay from showHintView. onDestroy
         * removes any pending copy.
         */
        private const val GET_BUY_HINT = 1
    }

    /**
     * The list adapter for group, member and helper rows. It is null until initCommonActivityView
     * runs, which happens only when marketInfo is present, so callers reach it through the
     * safe-call operator.
     */
    private var adapter : ActivityMemberAdapter? = null
    /**
     * The cut-price or group-buy application id, or null. It starts from the intent and is
     * overwritten with the server value by initGrouponView and initCutPrice. It is passed to every
     * getIntroData refetch and into the share link.
     */
    private var applyId : Int? = null
    /**
     * Created at most once by initCountDown and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The promotion id, or null. initActivityView replaces it with the server's marketId, and buy
     * clicks read it when the click happens.
     */
    private var marketId : Int? = null
    /**
     * Defaults to 0 when the intent has no productId extra. Every request and navigation in this
     * class uses it.
     */
    private var productId = 0
    /**
     * Assigned in afterViewAttach. initView calls setTitle on it, so intro data must not be
     * rendered before afterViewAttach has run.
     */
    private lateinit var toolbarManager: ToolBarManager
    /**
     * Filled by initViewPager in the order intro, homework, message, which is also the order of
     * the detail, catalog and comment fragments. A list index therefore equals a pager position.
     */
    private val tabViewList = ArrayList<TextView>()
    @SuppressLint("RestrictedApi")
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // A missing extra reads as -1 and is turned into null on the next line. For example, a
        // launch with no marketId makes marketId null, and the first request is sent without a
        // market.
        productId = intent.getIntExtra("productId", 0)
        marketId = intent.getIntExtra("marketId", -1)
        marketId = if (marketId == -1) null else marketId
        // Uses the same -1 sentinel as marketId, so an applyId of -1 cannot be told apart from no
        // applyId.
        applyId = intent.getIntExtra("applyId", -1)
        applyId = if (applyId == -1) null else applyId
    }

    @SuppressLint("CheckResult")
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        // Starts with an empty title; initView replaces it with the column title once data
        // arrives.
        toolbarManager = initSimpleToolBar("")

        // Starts the first intro request with the intent's possibly-null market and apply IDs.
        mPresenter.getIntroData(productId, marketId, applyId)
        // Fires the first purchase-hint request right away. The 60-second repeat is scheduled only
        // inside showHintView, so if a hint request never reaches showHintView, no further hint
        // requests are made.
        handler.sendEmptyMessage(GET_BUY_HINT)
        // The toolbar gift icon and the card's gift label both open the same gift dialog.
        findViewById<ImageView>(R.id.iv_toolbar_gift).setOnClickListener {
            showGiftDialog()
        }
        findViewById<TextView>(R.id.tv_gift).setOnClickListener {
            showGiftDialog()
        }
        // Opens the share-image screen with the literal type 3 and this productId.
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            UIHelper.gotoGenerateShareImageActivity(this,3, productId)
        }
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself, so no
        // call permission is needed. The chooser lets the user pick which dialer handles it.
        findViewById<LinearLayout>(R.id.ll_service).setOnClickListener {
            // 拨打客服电话
            val phone = Intent().apply {
                setData(Uri.parse("tel:00000000000"))
                setAction(Intent.ACTION_DIAL)
            }
            startActivity(Intent.createChooser(phone,"aa"))

        }
        // Coupon loading does not depend on intro data, so it starts in parallel with the intro
        // request.
        setCoupon()
    }
    /**
     * True means the coupon list currently shows only its first entry and the next tap will expand
     * it. It starts true to match the collapsed first render in doCouponSaleList.
     */
    private var isExpand = true
    /**
     * Builds a new gift dialog on every call and connects its gift click to giftCourse, which
     * picks the order route.
     */
    private fun showGiftDialog() {
        val dialog = GiftCourseDialog()
        dialog.onGiftClickListener = {
            giftCourse()
        }
        dialog.show(this)
    }

    /**
     * Sets up the coupon list, starts its request and wires the growth-story card. mListAdapter is
     * created first because doCouponSaleList and setExpandUp dereference it with !!.
     */
    private fun setCoupon() {
        mListAdapter = CouponListAdapter(currentActivity)
        findViewById<RecyclerView>(R.id.rv_coupon).apply {
            layoutManager = LinearLayoutManager(
                appDataContext,
                OrientationHelper.VERTICAL,
                false
            )
        }
        // The decoration receives 14dp, converted to pixels, as its second argument and zero for
        // the rest.
        val recyclerItemDecoration = RecyclerItemDecoration(0, DisyplayUtils.dipToPixel(appDataContext, 14f), 0, 0)
        findViewById<RecyclerView>(R.id.rv_coupon).addItemDecoration(recyclerItemDecoration)
        findViewById<RecyclerView>(R.id.rv_coupon).adapter = mListAdapter
        // Requests page 1 with up to 30 coupons and no useType filter. Only the first item is
        // shown until the toggle is tapped.
        doCouponSaleList(useType = null, productId = productId.toString(), index = 1, pageSize = 30)
        val grong_story = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_grow_story)
        // throttleFirst lets one click through and drops any further clicks for the next second,
        // so a double tap opens the page only once.
        grong_story.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // courseData stays null until initView runs, so clicks before the data arrive do
            // nothing. The !! chain throws when productInfo, column or title is missing, and the
            // catch turns that into a silent no-op.
            if (courseData != null) {
                try {
                    UIHelper.gotoVipIntroActivity(
                        currentActivity,
                        3,
                        WebStatics.getGrowingStory(courseData!!.productInfo!!.column!!.title!!),
                        courseData!!.productInfo!!.column!!.title!!
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Decides how the coupon block looks from the response. A null result leaves the block as it
     * is. A null or empty list hides ll_coupon. One coupon hides the expand toggle. More than one
     * coupon shows only the first and arms the toggle.
     */
    private fun doCouponSaleList(
        useType: Int?,
        productId: String,
        index: Int,
        pageSize: Int
    ) {
       RepositoryFactory.remote().index()
           .getCouponSaleList(useType, productId, index, pageSize)
           .subscribe(object : OnRequestObserver<CouponModel>() {
               override fun onSucceed(result: CouponModel?): Boolean {
                   return when {
                       result == null -> true
                       result.list == null -> {
                           findViewById<android.widget.LinearLayout>(R.id.ll_coupon).gone()
                           true
                       }
                       // Example: with 3 coupons, subList(0, 1) shows one row, the label is set to
                       // the expand text, and setExpandUp keeps all 3 for when the user expands.
                       result.list!!.size > 0 -> when {
                           result.list!!.size == 1 -> {
                               findViewById<android.widget.LinearLayout>(R.id.ll_up_down).gone()
                               mListAdapter!!.submitList(result.list)
                               true
                           }
                           else -> {
                               // subList returns a view that is backed by result.list. Copying it
                               // into a new ArrayList gives the adapter a separate list object.
                               var dataList = result.list!!.subList(0, 1)
                               mListAdapter!!.submitList(ArrayList(dataList))
                               findViewById<TextView>(R.id.tv_down_value).text = "展开"
                               findViewById<ImageView>(R.id.iv_down_type).setImageResource(R.drawable.icon_coupon_open)
                               setExpandUp(result.list!!)
                               true
                           }
                       }
                       else -> {
                           findViewById<LinearLayout>(R.id.ll_coupon).gone()
                           true
                       }
                   }
               }

           })
    }

    /**
     * Replaces the toggle's click listener with one that switches between the full list and its
     * first element. The list must have at least one element because subList(0, 1) throws on an
     * empty list. doCouponSaleList calls this only when there are more than one.
     */
    private fun setExpandUp(list: ArrayList<CouponItemModel>) {
        findViewById<LinearLayout>(R.id.ll_up_down).setOnClickListener {
            // Expanding shows every coupon and scrolls to the last row. Collapsing shows a copy of
            // the first row and scrolls back to the top. isExpand flips on every tap.
            if (isExpand) {
                isExpand = false
                findViewById<TextView>(R.id.tv_down_value).text = "收起"
                findViewById<ImageView>(R.id.iv_down_type).setImageResource(R.drawable.icon_coupon_close)
                mListAdapter!!.submitList(list)
                findViewById<RecyclerView>(R.id.rv_coupon).scrollToPosition(mListAdapter!!.itemCount - 1)
            } else {
                isExpand = true
                findViewById<TextView>(R.id.tv_down_value).text = "展开"
                findViewById<ImageView>(R.id.iv_down_type).setImageResource(R.drawable.icon_coupon_open)
                var dataList = list.subList(0, 1)
                mListAdapter!!.submitList(ArrayList(dataList))
                findViewById<RecyclerView>(R.id.rv_coupon).scrollToPosition(0)
            }
        }

    }

    /**
     * Chooses the gift-order route from the current promotion. It returns early when no intro data
     * has arrived. When marketInfo is absent, marketStatus is read as 0 and the plain gift order
     * is used.
     */
    private fun giftCourse() {
        if (courseData == null) return
        val giftAction = {
            UIHelper.gotoCourseConfirmOrderActivity(this, productId, true, null, null, null)
        }
        // Only status 1 uses a promotion for gifting. Under status 1, type 1 gifts at the limited
        // price with marketId, type 2 may use the price cut, type 3 falls back to the plain gift,
        // and any other type does nothing.
        when(courseData!!.marketInfo?.marketStatus ?: 0) {
            1 -> {
                when(courseData!!.marketInfo!!.marketType) {
                    1 -> {
                        UIHelper.gotoCourseConfirmOrderActivity(this, productId, true, 1, courseData!!.marketInfo!!.marketId, null)
                    }
                    2 -> {
                        val cutPrice = courseData!!.marketInfo!!.cutPrice!!
                        // A user who has already subscribed always gets the plain gift order, even
                        // while a price cut is running.
                        if(courseData!!.productInfo!!.column!!.isSubscribe() == 1) {
                            giftAction()
                        } else {
                            // && binds tighter than ||. The price-cut route is taken only when
                            // applyId equals 0 or isOriginator is not 0. Example: applyId null and
                            // isOriginator 0 make the inner test false, so the plain gift runs.
                            // applyId 5 and isOriginator 1 continue to order type 2 with applyId
                            // 5.
                            if (!(cutPrice.applyId != null && cutPrice.applyId == 0 || cutPrice.isOriginator != 0)) {
                                giftAction()
                                return
                            }
                            UIHelper.gotoCourseConfirmOrderActivity(this, productId, true, 2, courseData!!.marketInfo!!.marketId, cutPrice.applyId)
                        }
                    }
                    3 -> giftAction()
                    else -> { }
                }
            }
            else ->  giftAction()
        }
    }

    /**
     * Receives purchase hints, hands them to the hint view, starts its animation and schedules the
     * next request 60000 ms later. The list must be non-null and an ArrayList, or the !! and the
     * cast throw.
     */
    fun showHintView(result: PageB<CourseBuyHintB>){
        findViewById<CourseBuyHintView>(R.id.view_buy_hint).addData(result.list!! as ArrayList<CourseBuyHintB>)
        findViewById<CourseBuyHintView>(R.id.view_buy_hint).startAnim()
        handler.sendEmptyMessageDelayed(GET_BUY_HINT, 60000)
    }

    /**
     * Handler() with no arguments uses the Looper of the thread that creates it, which here is the
     * activity's main thread. Messages therefore run on the UI thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                GET_BUY_HINT -> {
                    // Each GET_BUY_HINT message asks the presenter for fresh hints for this
                    // product.
                    mPresenter.getBuyHint(productId)
                }
            }
        }
    }

    /**
     * The most recent intro data, stored by initView and refreshActivityView. giftCourse and the
     * growth-story click read it.
     */
    private var courseData : CourseIntroB? = null
    //视图初始化
    @SuppressLint("SetTextI18n", "CheckResult")
    fun initView(result: CourseIntroB) {
        try {
            courseData = result
            val column = result.productInfo!!.column!!
            findViewById<ImageView>(R.id.iv_image).loadUrl(column.picUrl)
            toolbarManager.setTitle(column.title ?: "")

            findViewById<TextView>(R.id.tv_course_title).text = column.title
            findViewById<TextView>(R.id.tv_course_intro).text = column.intro

            findViewById<ImageView>(R.id.iv_teacher_photo).loadUrlByCircle(
                column.teacherInfo!!.headUrl
            )
            findViewById<TextView>(R.id.tv_teacher_name).text = column.teacherInfo!!.name

            findViewById<TextView>(R.id.tv_message_cnt).text = column.comCnt.toString()

            initInterestLabel(column.keywords)

            // Example: updateChapter 3 and totalChapter 12 give "3/12" followed by the unit
            // suffix. Only the first four characters "3/12" are made bold and 1.6 times larger.
            val courseCntStr = "${column.updateChapter}/${column.totalChapter}"
            val courseCntSpan = SpannableStringBuilder("${courseCntStr}讲")
            courseCntSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                courseCntStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            courseCntSpan.setSpan(
                RelativeSizeSpan(1.6f),
                0,
                courseCntStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_course_cnt).text = courseCntSpan

            // Example: subscribeCnt 1250 enlarges and bolds the four digits "1250", and the suffix
            // keeps its normal style.
            val followCntStr = column.subscribeCnt.toString()
            val followCntSpan = SpannableStringBuilder("${followCntStr}人")
            followCntSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                followCntStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            followCntSpan.setSpan(
                RelativeSizeSpan(1.6f),
                0,
                followCntStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_follow_cnt).text = followCntSpan

            // Whether marketInfo is present decides between the promotion panel and the plain
            // pricing button. initActivityView also replaces the marketId field with the server's
            // value.
            if (result.marketInfo != null) {
                initActivityView(result)
            } else {
                initNoActivityView(result)
            }

            // isSubscribe() == 1 marks a subscribed user. This runs after the buy setup so it can
            // show the continue button and disable the promotion action that the earlier step may
            // have enabled.
            if (column.isSubscribe() == 1) {
                initSubscribeView(result)
            }
            initViewPager(result)

            // Sends touches on the tab bar to the ViewPager as well, so a swipe that starts on the
            // tabs also moves the pages.
            findViewById<ConstraintLayout>(R.id.cl_tab).setOnTouchListener { _, event ->
                dispatchTouchEventToViewPager(event)
            }

            // Setting a click listener makes cl_tab clickable. A clickable view consumes
            // ACTION_DOWN, so cl_tab keeps receiving the rest of the gesture and its touch
            // listener can forward every move.
            findViewById<ConstraintLayout>(R.id.cl_tab).setOnClickListener {

            }

            // lockStatus is compared as the string "1". A locked course gets the lock backgrounds,
            // the unlocked/total label, the lock gift icon, and white text on all nine card
            // labels.
            if (column.lockStatus == "1") {
                findViewById<ConstraintLayout>(R.id.cl_card_top).setBackgroundResource(R.drawable.shape_course_intro_card_top_lock_bg)
                findViewById<LinearLayout>(R.id.ll_card_bottom).setBackgroundResource(R.drawable.shape_course_intro_card_bottom_lock_bg)
                findViewById<TextView>(R.id.tv_course_cnt_text).text = "解锁/总讲数"
                findViewById<TextView>(R.id.tv_gift).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_course_lock_gift,
                    0,
                    0
                )
                arrayListOf<TextView>(
                    findViewById(R.id.tv_gift),
                    findViewById(R.id.tv_teacher_name),
                    findViewById(R.id.tv_teacher_text),
                    findViewById(R.id.tv_course_intro),
                    findViewById(R.id.tv_course_cnt),
                    findViewById(R.id.tv_course_title),
                    findViewById(R.id.tv_course_cnt_text),
                    findViewById(R.id.tv_follow_cnt),
                    findViewById(R.id.tv_follow_cnt_text)
                ).forEach {
                    it.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards one tab-bar touch to the pager and then restores the event, because the same
     * MotionEvent object goes on to cl_tab's own handling. An ACTION_UP reaches the pager as
     * ACTION_CANCEL, which ends its drag as cancelled instead of as a release.
     */
    private fun dispatchTouchEventToViewPager(event: MotionEvent): Boolean {
        val saveAction = event.action
        val saveY = event.y
        if (event.action == MotionEvent.ACTION_UP) {
            //修改event 为ACTION_CANCEL
            event.action = MotionEvent.ACTION_CANCEL
        }
        // While the pager handles the event, its y value is moved 200 pixels lower. The next two
        // lines put back the original y and action.
        event.setLocation(event.x, 200 + saveY)
        findViewById<ViewPager>(R.id.view_pager).dispatchTouchEvent(event)
        event.setLocation(event.x, saveY)
        event.action = saveAction
        // Returning false lets cl_tab's own touch handling run as well.
        return false
    }

    /**
     * Shows the subscribed state: a continue button that opens the chapter at currentDetailId, the
     * original-price link hidden, and the promotion action disabled.
     */
    @SuppressLint("SetTextI18n")
    private fun initSubscribeView(result: CourseIntroB) {
        findViewById<TextView>(R.id.tv_buy_state).visible()
        findViewById<TextView>(R.id.tv_continue).visible()
        findViewById<TextView>(R.id.tv_continue).isEnabled = true
        findViewById<TextView>(R.id.tv_continue).text = "继续第${result.productInfo!!.column!!.currentChapter}讲"
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            UIHelper.gotoCourseDetailActivity(this, result.productInfo!!.column!!.currentDetailId)
        }
        findViewById<TextView>(R.id.tv_buy_by_origin).gone()
        findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
    }

    /**
     * Sets the buy button when there is no promotion. feeType 1 is a free subscription. feeType 2
     * is free for members only. Any other value is paid, with a member price shown when it differs
     * from the original price.
     */
    @SuppressLint("SetTextI18n")
    private fun initNoActivityView(result: CourseIntroB) {
        when (result.productInfo!!.column!!.feeType) {
            1 -> {
                findViewById<PrimaryButtonView>(R.id.tv_buy).text = "免费订阅"
                findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                    mPresenter.getCourseForFree(productId)
                }
            }
            2 -> {
                // A missing user counts as level 0, so a logged-out user sees the normal paid
                // button.
                if ((UserCenter.getUserInfo()?.userLevel ?: 0) == 0) {
                    initNormalBuyBtn(result.productInfo!!.column!!.originalPrice)
                } else {
                    // Members get the member-free text followed by the original price at 0.8 size
                    // with a line through it, and tapping subscribes them for free.
                    val priceStr = "￥${result.productInfo!!.column!!.originalPrice}"
                    findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                        SpannableStringBuilder("会员免费订阅 ").append(
                            SpannableString(priceStr).apply {
                                setSpan(RelativeSizeSpan(0.8f), 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StrikethroughSpan(), 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        )
                    findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                        mPresenter.getCourseForFree(productId)
                    }
                }
            }
            else -> {
                val price = result.productInfo!!.column!!.originalPrice
                val vipPrice = result.productInfo!!.column!!.price
                if ((UserCenter.getUserInfo()?.userLevel ?: 0) == 0) {
                    initNormalBuyBtn(result.productInfo!!.column!!.originalPrice)
                } else if (price == vipPrice) {
                    initNormalBuyBtn(result.productInfo!!.column!!.originalPrice)
                } else {
                    val priceStr = "￥${price}"
                    val buyStr = "订阅专栏￥${vipPrice} "
                    findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                        SpannableStringBuilder(buyStr).append(
                            SpannableString(priceStr).apply {
                                setSpan(RelativeSizeSpan(0.8f), 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StrikethroughSpan(), 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        )
                    findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                        UIHelper.gotoCourseConfirmOrderActivity(this, productId, false, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Builds the detail, catalog and comment pages from the same column and productId. The catalog
     * page is told whether the user is subscribed.
     */
    private fun initViewPager(result: CourseIntroB) {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(CourseIntroDetailFragment.newInstance(result.productInfo!!.column!!))
        fragmentList.add(
            CourseIntroCatalogFragment.newInstance(
                result.productInfo!!.productId,
                result.productInfo!!.column!!.isSubscribe() == 1
            )
        )
        fragmentList.add(CourseIntroCommentFragment.newInstance(result.productInfo!!.productId))
        findViewById<ViewPager>(R.id.view_pager).adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        // With three fragments the limit is 2, and the pager keeps that many pages on each side of
        // the current one, so all three pages stay alive.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = fragmentList.size - 1
        tabViewList.add(findViewById(R.id.tv_intro))
        tabViewList.add(findViewById(R.id.tv_homework))
        tabViewList.add(findViewById(R.id.tv_message))
        tabViewList.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                changeChooseListType(index, textView)
            }
        }

        // Setting the pager to the item it already shows returns without firing onPageSelected
        // again. This keeps the tab-to-pager and pager-to-tab updates from calling each other in a
        // loop.
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                changeChooseListType(position, tabViewList[position])
            }
        })
        // Selects the first tab and page without animating between pages.
        changeChooseListType(0, tabViewList[0])
    }

    /**
     * Moves the pager to the given page and slides the indicator under the chosen tab. The
     * indicator's left and right constraints are re-pinned to that tab's left and right edges,
     * then only the chosen tab is drawn bold.
     */
    private fun changeChooseListType(position: Int, chooseView: TextView) {
        findViewById<ViewPager>(R.id.view_pager).currentItem = position
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.cl_tab))
        constraintSet.clear(findViewById<View>(R.id.view_indicator).id, ConstraintSet.LEFT)
        constraintSet.clear(findViewById<View>(R.id.view_indicator).id, ConstraintSet.RIGHT)
        constraintSet.connect(
            findViewById<View>(R.id.view_indicator).id,
            ConstraintSet.LEFT,
            chooseView.id,
            ConstraintSet.LEFT
        )
        constraintSet.connect(
            findViewById<View>(R.id.view_indicator).id,
            ConstraintSet.RIGHT,
            chooseView.id,
            ConstraintSet.RIGHT
        )
        val transition = ChangeBounds()
        transition.setInterpolator(DecelerateInterpolator())
        transition.setDuration(250)
        // beginDelayedTransition must run before applyTo so that the constraint change is animated
        // over 250 ms with deceleration instead of jumping.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.cl_tab), transition)
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.cl_tab))

        tabViewList.forEach {
            it.paint.isFakeBoldText = false
        }
        chooseView.paint.isFakeBoldText = true
    }

    /**
     * 展示兴趣标签
     */
    private fun initInterestLabel(keywords: List<CourseDetailB.ColumnBean.KeywordsBean>?) {
        if (keywords == null || keywords.isEmpty()) {
            findViewById<ViewWrapLayout>(R.id.ll_interest_label).gone()
        }
        // Clearing first keeps a second call from stacking new chips on top of the old ones.
        findViewById<ViewWrapLayout>(R.id.ll_interest_label).removeAllViews()
        for (keyword in keywords.orEmpty()) {
            val tv = TextView(this)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dip2px(16f)
            )
            layoutParams.rightMargin = dip2px(8f)
            tv.layoutParams = layoutParams
            tv.setPadding(dip2px(4f), 0, dip2px(4f), 0)
            tv.text = keyword.value
            tv.setTextColor(Color.parseColor("#ffffff"))
            tv.textSize = 10F
            val background = GradientDrawable()
            // A keyword whose value is null throws here, and initView's try stops the rest of the
            // page setup.
            background.setColor(InterestLabelUtil.getLabelColor(keyword.value!!))
            background.cornerRadius = dip2px(2f).toFloat()
            tv.background = background
            findViewById<ViewWrapLayout>(R.id.ll_interest_label).addView(tv)
        }
    }

    /**
     * Shows the plain subscribe text with the given price and sends a tap to a normal order with
     * no market or apply id.
     */
    private fun initNormalBuyBtn(price: String?) {
        findViewById<PrimaryButtonView>(R.id.tv_buy).text = "订阅专栏￥${price}"
        findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
            UIHelper.gotoCourseConfirmOrderActivity(this, productId, false, null, null, null)
        }
    }



    /**
     * Any RESULT_OK, whatever the request code, triggers a refetch with the trailing true, using
     * the current marketId and applyId fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getIntroData(productId, marketId, applyId, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending hint messages stops the Handler from calling the presenter after
        // destroy. Cancelling the timer stops the countdown callbacks.
        handler.removeMessages(GET_BUY_HINT)
        countDownTimer?.cancel()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_course_intro
    }

    /**
     * Uses the server's marketId from here on, builds the shared promotion views, then fills the
     * panel for the market type. Types other than 1, 2 and 3 get only the shared views.
     */
    private fun initActivityView(result: CourseIntroB) {
        val activityData = result.marketInfo!!
        this@CourseIntroActivity.marketId = activityData.marketId
        initCommonActivityView(activityData)
        when (activityData.marketType) {
            1 -> initLimitCoupon(activityData)
            2 -> initCutPrice(activityData)
            3 -> initGrouponView(result)
        }
    }


    /**
     * Makes the bottom bar toggle the member list, switching the arrow icon along with it, and
     * gives the list a new adapter. Each call replaces the adapter field.
     */
    private fun initCommonActivityView(activityData: CourseMarketInfoB) {
        findViewById<FrameLayout>(R.id.fl_activity_bottom).setOnClickListener {
            if (findViewById<RecyclerView>(R.id.rv_activity_member).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_activity_status).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_homework_expand,
                    0
                )
                findViewById<RecyclerView>(R.id.rv_activity_member).gone()
            } else {
                findViewById<TextView>(R.id.tv_activity_status).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_homework_pack_up,
                    0
                )
                findViewById<RecyclerView>(R.id.rv_activity_member).visible()
            }
        }

        adapter = ActivityMemberAdapter(this)
        findViewById<RecyclerView>(R.id.rv_activity_member).layoutManager = WrapContentLinearLayoutManger(this)
        findViewById<RecyclerView>(R.id.rv_activity_member).adapter = adapter
    }

    /**
     * Callbacks that each receive diffTime on every tick. Entries are added by
     * updateDivideCountDown, by the single-group card and by each list ViewHolder.
     */
    private var countDownListeners = ArrayList<Function1<Long, Unit>>()
    /**
     * The null check keeps this to one timer, however many countdowns register. The timer ticks
     * every second for 24 hours, and after that diffTime stops growing.
     */
    private fun initCountDown() {
        if(countDownTimer != null) return
        countDownTimer = object : CountDownTimer(24 * 60 * 60 * 1000L, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Each tick adds one to the shared elapsed-seconds count and then notifies every
                // listener in the order they were added.
                diffTime += 1
                countDownListeners.forEach {
                    it(diffTime)
                }
            }
            override fun onFinish() {

            }
        }
        countDownTimer!!.start()
    }
    /**
     * Seconds counted by the shared timer since it started. It begins at 0 and changes only in
     * onTick.
     */
    private var diffTime : Long = 0
    //分割倒计时
    private fun updateDivideCountDown(
        endTime: Long,
        tvDay: TextView,
        tvHour: TextView,
        tvMinute: TextView,
        tvSecond: TextView
    ) {
        // The remaining seconds are fixed here, and each tick subtracts the shared elapsed count
        // from them, offset by the count already elapsed at registration. Times are Unix seconds,
        // so currentTimeMillis is divided by 1000. This local diffTime shadows the elapsed-seconds
        // field.
        var diffTime = endTime - System.currentTimeMillis() / 1000 + this.diffTime
        // Example: if endTime is now + 90061 and this.diffTime is 10, the local value is 90071. At
        // tick 11 the time is 90060, which shows 1 day, 1 hour, 1 minute and 0 seconds. When the
        // time reaches 0 or less, the fields keep their last values, and numbers are not
        // zero-padded.
        countDownListeners.add {
            val time = diffTime - it
            if (time > 0) {
                tvDay.text = "${time / (24 * 3600)}"
                tvHour.text = "${(time / 3600) % 24}"
                tvMinute.text = "${(time / 60) % 60}"
                tvSecond.text = "${time % 60}"
            }
        }
        // Called after the listener is registered. If the timer already runs, this returns
        // immediately and the new listener is picked up at the next tick.
        initCountDown()
    }



    /**
     * The coupon list adapter, assigned in setCoupon before any coupon response can arrive.
     */
    private var mListAdapter : CouponListAdapter? = null
    @SuppressLint("SetTextI18n")
    private fun initLimitCoupon(activityData: CourseMarketInfoB) {
        // limitTime is required for type 1, and a null value throws here.
        val limitTime = activityData.limitTime!!
//        初始化限时优惠类型数据
        showAllViews(findViewById<FrameLayout>(R.id.fl_activity_top))
        findViewById<TextView>(R.id.tv_activity_type).text = "限时优惠"
        val typeStr = SpannableStringBuilder("原价")
            .appendColorSpan("￥${toPriceTypeStr(limitTime.originalPrice)}", Color.parseColor("#ffdc4c52"))
            .append("，限时优惠价")
            .appendColorSpan("￥${toPriceTypeStr(limitTime.marketPrice)}", Color.parseColor("#ffdc4c52"))
        findViewById<TextView>(R.id.tv_activity_detail).text = typeStr
        if (activityData.marketStatus == 1) {
            findViewById<LinearLayout>(R.id.ll_count_down).visible()
//                    开启倒计时
            updateDivideCountDown(
                limitTime.endTime,
                findViewById<TextView>(R.id.tv_day),
                findViewById<TextView>(R.id.tv_hour),
                findViewById<TextView>(R.id.tv_minute),
                findViewById<TextView>(R.id.tv_second)
            )

//                    订阅专栏文字
            initBuyBtnText("订阅专栏", "￥${toPriceTypeStr(limitTime.marketPrice)} ", "￥${toPriceTypeStr(limitTime.originalPrice)}")

            // The order uses market type 1 and the marketId that initActivityView stored just
            // before.
            findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                UIHelper.gotoCourseConfirmOrderActivity(
                    this@CourseIntroActivity, productId, false, 1,
                    marketId, null
                )
            }

        } else if (activityData.marketStatus == 2) {
//                入口文字
            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text = "活动已结束"
            initNormalBuyBtn(limitTime.originalPrice)
        } else {
            findViewById<TextView>(R.id.tv_buy_by_origin).visible()
            findViewById<TextView>(R.id.tv_buy_by_origin).text = "原价购买"
            findViewById<TextView>(R.id.tv_buy_by_origin).setOnClickListener {
                UIHelper.gotoCourseConfirmOrderActivity(
                    this@CourseIntroActivity,
                    productId,
                    false,
                    null, null, null
                )
            }

            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text =
                "活动开始时间：${second2TimeFormat(
                    limitTime.startTime,
                    DATE_FORMAT_TYPE_00
                )}"
            findViewById<PrimaryButtonView>(R.id.tv_buy).isEnabled = false
            findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                second2TimeFormat(limitTime.startTime, DATE_FORMAT_TYPE_02) + " 开始"
        }
    }

    /**
     * Fills the group-buy panel and stores the group's applyId for sharing and refetches. It
     * branches first on marketStatus (1 running, 2 ended, otherwise not started) and then on
     * whether the user has joined, was invited through an applyId, or is only browsing.
     */
    private fun initGrouponView(result: CourseIntroB) {
        val activityData = result.marketInfo!!
        val grouponData = activityData.groupon!!
        this@CourseIntroActivity.applyId = grouponData.applyId

        showAllViews(
            findViewById<FrameLayout>(R.id.fl_activity_top),
            findViewById<FrameLayout>(R.id.fl_activity_bottom),
            findViewById<View>(R.id.view_activity_line),
            findViewById<PrimaryButtonView>(R.id.tv_activity_action)
        )
        findViewById<TextView>(R.id.tv_activity_type).text = "拼团活动"
        findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "好友拼团"
        val typeStr = SpannableStringBuilder("${grouponData.personCnt}人成团，原价")
            .appendColorSpan("￥${toPriceTypeStr(grouponData.originalPrice)}", Color.parseColor("#ffdc4c52"))
            .append("，拼团价")
            .appendColorSpan("￥${toPriceTypeStr(grouponData.marketPrice)}", Color.parseColor("#ffdc4c52"))
        findViewById<TextView>(R.id.tv_activity_detail).text = typeStr

        // A total of 0 leaves tv_member_cnt unchanged. resetActivityView blanks it before a
        // refresh.
        if (grouponData.totalPersonCnt != 0) {
            val peopleStr = SpannableStringBuilder("")
                .appendColorSpan("${grouponData.totalPersonCnt}人", Color.parseColor("#ffdc4c52"))
                .append("参与")
            findViewById<TextView>(R.id.tv_member_cnt).text = peopleStr
        }

        if (activityData.marketStatus == 1) {
            findViewById<LinearLayout>(R.id.ll_count_down).visible()
            updateDivideCountDown(
                grouponData.endTime,
                findViewById<TextView>(R.id.tv_day),
                findViewById<TextView>(R.id.tv_hour),
                findViewById<TextView>(R.id.tv_minute),
                findViewById<TextView>(R.id.tv_second)
            )
            if (grouponData.isPartake == 1) {
                //                    加载成员数据并展示
                adapter?.setDataToAdapter(grouponData.memberList)
                // The member count adds one for the user alongside memberList. Example: personCnt
                // 3 with 2 listed members gives 3 >= 3, which counts as success even when status
                // is not 2.
                if (grouponData.status == 2 ||
                    grouponData.memberList!!.size + 1 >= grouponData.personCnt
                ) {
//                            已经拼团成功
                    findViewById<LinearLayout>(R.id.ll_count_down).gone()
                    findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "拼团成功"
                    findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您已拼团成功，团队成员${grouponData.memberList!!.size + 1}人"
                } else if (grouponData.status == 3) {
//                            拼团失败
                    findViewById<LinearLayout>(R.id.ll_count_down).gone()
                    findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "拼团失败"
                    findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您拼团失败，团队成员${grouponData.memberList!!.size + 1}人"
//                            原价购买
                    initNormalBuyBtn(grouponData.originalPrice)
                } else {
//                            拼团中
                    findViewById<PrimaryButtonView>(R.id.tv_activity_action).setOnClickListener {
                        shareActivity()
                    }
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "拼团进行中，团队成员${grouponData.memberList!!.size + 1}人"
                    findViewById<PrimaryButtonView>(R.id.tv_buy).text = "邀请好友"
                    findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                        shareActivity()
                    }
                }
            } else if (grouponData.applyId != null) {
//                        等待加入拼团
                findViewById<TextView>(R.id.tv_activity_status).text = "您的好友邀请您加入拼团"
                adapter?.setDataToAdapter(grouponData.memberList)
//                        修改关闭拼团按钮功能为分享
                findViewById<PrimaryButtonView>(R.id.tv_activity_action).setOnClickListener {
                    shareActivity()
                }
                findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                    "确认拼团￥${toPriceTypeStr(grouponData.marketPrice)}"
                findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(
                        this@CourseIntroActivity, productId, false, 3, marketId,
                        grouponData.applyId
                    )
                }
            } else {
//                        显示参与拼团信息
                findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "发起拼团"
                findViewById<TextView>(R.id.tv_activity_status).text =
                    "${grouponData.groupList?.size ?: 0}人正在拼团，可直接参与"

                // Browsing users see the open groups, and each row can join its own group through
                // the adapter.
                adapter?.setDataToAdapter(grouponData.groupList)
//                        展示单个班车
                if ((grouponData.groupList?.size ?: 0) != 0 && result.productInfo!!.column!!.isSubscribe() != 1) {
                    findViewById<ImageView>(R.id.iv_single_group_avatar)
                        .loadUrlByCircle(grouponData.groupList!![0].headUrl)
                    findViewById<TextView>(R.id.tv_single_group_desc).text = SpannableStringBuilder("还差")
                        .appendColorSpan(
                            "${grouponData.groupList!![0].needPerson}",
                            Color.parseColor("#ffdc4c52")
                        )
                        .append("人拼成")
                    val currentTime = System.currentTimeMillis() / 1000
                    // Uses the same offset as updateDivideCountDown. The card shows hours modulo
                    // 24 without days, so 93784 seconds is shown as 2:3:4.
                    val diffTime = grouponData.groupList!![0].endTime - currentTime + this@CourseIntroActivity.diffTime
                    countDownListeners.add {
                        val time = diffTime - it
                        if (time > 0) {
                            findViewById<TextView>(R.id.tv_single_group_count_down).text =
                                "剩余${(time / 3600) % 24}:${(time / 60) % 60}:${time % 60}"
                        }
                    }
                    findViewById<PrimaryButtonView>(R.id.tv_single_group_btn).setOnClickListener {
                        UIHelper.gotoCourseConfirmOrderActivity(
                            this@CourseIntroActivity, productId, false, 3, marketId,
                            grouponData.groupList!![0].applyId
                        )
                    }
                    findViewById<FrameLayout>(R.id.fl_single_group).visible()
                }
//                        去购买
                findViewById<PrimaryButtonView>(R.id.tv_activity_action).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(
                        this@CourseIntroActivity,
                        productId,
                        false,
                        3,
                        marketId,
                        null
                    )
                }
                findViewById<TextView>(R.id.tv_buy_by_origin).visible()
                findViewById<TextView>(R.id.tv_buy_by_origin).text = "原价购买"
                findViewById<TextView>(R.id.tv_buy_by_origin).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(this@CourseIntroActivity, productId, false, null, null, null)
                }

                findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                    "发起拼团￥${toPriceTypeStr(grouponData.marketPrice)}"
                findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(
                        this@CourseIntroActivity,
                        productId,
                        false,
                        3,
                        marketId,
                        null
                    )
                }
            }
        } else if (activityData.marketStatus == 2) {
            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text = "活动已结束"
            findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
            if (grouponData.isPartake == 1) {
                if (grouponData.status == 2 ||
                    grouponData.memberList!!.size + 1 >= grouponData.personCnt
                ) {
//                            已经拼团成功
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您已拼团成功，团队成员${grouponData.memberList!!.size + 1}人"
                } else {
//                            拼团失败
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您拼团失败，团队成员${grouponData.memberList!!.size + 1}人"
//                            原价购买
                    initNormalBuyBtn(grouponData.originalPrice)
                }
            } else if (grouponData.applyId != null) {
//                        等待加入拼团
                findViewById<TextView>(R.id.tv_activity_status).text = "您的好友邀请您加入拼团"
                adapter?.setDataToAdapter(grouponData.memberList)
                findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                    "确认拼团￥${toPriceTypeStr(grouponData.marketPrice)}"
                findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(
                        this@CourseIntroActivity, productId, false, 3, marketId,
                        grouponData.applyId
                    )
                }
            } else {
                findViewById<TextView>(R.id.tv_activity_status).gone()
                initNormalBuyBtn(grouponData.originalPrice)
            }
        } else {
            findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "发起拼团"
            findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text =
                "活动开始时间：${second2TimeFormat(
                    grouponData.startTime,
                    DATE_FORMAT_TYPE_00
                )}"
            findViewById<PrimaryButtonView>(R.id.tv_buy).isEnabled = false
            findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                second2TimeFormat(grouponData.startTime, DATE_FORMAT_TYPE_02) + " 开始"
        }
    }

    /**
     * Fills the price-cut panel. It stores the cut's applyId, makes the action share the link and
     * loads the helper rows before it branches on status. Under status 1: no applyId lets the user
     * start a cut, isOriginator 1 is the user's own cut, and any other case is viewing a friend's
     * cut.
     */
    @SuppressLint("SetTextI18n")
    private fun initCutPrice(activityData: CourseMarketInfoB) {
        val cutPrice = activityData.cutPrice!!
        this@CourseIntroActivity.applyId = activityData.cutPrice!!.applyId
        showAllViews(
            findViewById<FrameLayout>(R.id.fl_activity_top),
            findViewById<FrameLayout>(R.id.fl_activity_bottom),
            findViewById<View>(R.id.view_activity_line),
            findViewById<PrimaryButtonView>(R.id.tv_activity_action)
        )
        findViewById<TextView>(R.id.tv_activity_type).text = "砍价活动"
        findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "好友帮砍"
        findViewById<PrimaryButtonView>(R.id.tv_activity_action).setOnClickListener {
            shareActivity()
        }
        val typeStr = SpannableStringBuilder("原价")
            .appendColorSpan("￥${toPriceTypeStr(cutPrice.originalPrice)}", Color.parseColor("#ffdc4c52"))
            .append("，最低价")
            .appendColorSpan("￥${toPriceTypeStr(cutPrice.marketPrice)}", Color.parseColor("#ffdc4c52"))
        findViewById<TextView>(R.id.tv_activity_detail).text = typeStr
        //                    加载成员数据
        adapter?.setDataToAdapter(cutPrice.userList)
        if (activityData.marketStatus == 1) {
//                  开启倒计时
            updateDivideCountDown(
                cutPrice.endTime,
                findViewById<TextView>(R.id.tv_day),
                findViewById<TextView>(R.id.tv_hour),
                findViewById<TextView>(R.id.tv_minute),
                findViewById<TextView>(R.id.tv_second)
            )
            findViewById<LinearLayout>(R.id.ll_count_down).visible()
            // Starting a cut goes through the presenter, and initiateCutPriceSuccess then
            // refetches with the new applyId. The bottom helper bar is hidden because no helpers
            // exist yet.
            if (cutPrice.applyId == null) {
//                        没有发起砍价 可以发起砍价
                findViewById<PrimaryButtonView>(R.id.tv_activity_action).text = "发起砍价"
                findViewById<FrameLayout>(R.id.fl_activity_bottom).gone()
                findViewById<PrimaryButtonView>(R.id.tv_buy).text = "发起砍价"
                findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                    mPresenter.initiateCutPrice(activityData.marketId)
                }
                findViewById<PrimaryButtonView>(R.id.tv_activity_action).setOnClickListener {
                    mPresenter.initiateCutPrice(activityData.marketId)
                }
                findViewById<TextView>(R.id.tv_buy_by_origin).visible()
                findViewById<TextView>(R.id.tv_buy_by_origin).setOnClickListener {
                    UIHelper.gotoCourseConfirmOrderActivity(this@CourseIntroActivity, productId, false, null, null, null)
                }
            } else if (cutPrice.isOriginator == 1) {
                // An originator with no helpers buys at the original price. With helpers, the
                // button shows nowPrice and orders type 2 with this applyId.
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    findViewById<TextView>(R.id.tv_activity_status).text = "暂还没有好友帮忙砍价"
                    initNormalBuyBtn(cutPrice.originalPrice)
                } else {
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您已成功邀请${cutPrice.userList!!.size}位好友砍价"
                    initBuyBtnText("当前价格", "￥${cutPrice.nowPrice} ", "￥${cutPrice.originalPrice}")
                    findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                        UIHelper.gotoCourseConfirmOrderActivity(
                            this@CourseIntroActivity,
                            productId,
                            false,
                            2,
                            marketId,
                            cutPrice.applyId
                        )
                    }
                }
            } else {
//                        显示好友数据，帮砍按钮
                findViewById<PrimaryButtonView>(R.id.tv_buy).text = "帮TA砍价"
                // isPartake 1 means this user has already helped, so the help button is disabled.
                // applyId is non-null here because the first branch handled null.
                if (cutPrice.isPartake == 1) {
                    findViewById<PrimaryButtonView>(R.id.tv_buy).isEnabled = false
                } else {
                    findViewById<PrimaryButtonView>(R.id.tv_buy).setOnClickListener {
                        mPresenter.cutPrice(activityData.marketId, cutPrice.applyId!!)
                    }
                }
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    findViewById<TextView>(R.id.tv_activity_status).text = "暂还没有好友帮忙砍价"
                } else {
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "TA已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
            }
        } else if (activityData.marketStatus == 2) {
//                初始化活动结束
            findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text = "活动已结束"
            if (cutPrice.applyId == null) {
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    findViewById<TextView>(R.id.tv_activity_status).text = "暂还没有好友帮忙砍价"
                } else {
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "您已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
                initNormalBuyBtn(cutPrice.originalPrice)
            } else {
                if ((cutPrice.userList?.size ?: 0) == 0) {
                    findViewById<TextView>(R.id.tv_activity_status).text = "暂还没有好友帮忙砍价"
                } else {
                    findViewById<TextView>(R.id.tv_activity_status).text =
                        "TA已成功邀请${cutPrice.userList!!.size}位好友砍价"
                }
                findViewById<PrimaryButtonView>(R.id.tv_buy).text = "活动已结束"
                findViewById<PrimaryButtonView>(R.id.tv_buy).isEnabled = false
            }
        } else {
            findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = false
            findViewById<TextView>(R.id.tv_activity_finish_text).visible()
            findViewById<TextView>(R.id.tv_activity_finish_text).text =
                "活动开始时间：${second2TimeFormat(
                    cutPrice.startTime,
                    DATE_FORMAT_TYPE_00
                )}"
            findViewById<PrimaryButtonView>(R.id.tv_buy).isEnabled = false
            findViewById<PrimaryButtonView>(R.id.tv_buy).text =
                second2TimeFormat(cutPrice.startTime, DATE_FORMAT_TYPE_02) + " 开始"
        }
    }

    /**
     * Called after a free subscription succeeds. It shows a toast and refetches, which redraws the
     * subscribed state.
     */
    fun getCourseSuccess() {
        toastSuccess(this, "订阅成功")
        mPresenter.getIntroData(productId, marketId, applyId, true)
    }

    /**
     * Builds the promotion share link from productId and the current marketId and applyId fields,
     * with null ids passed as null, copies it to the clipboard and shows a toast from the copy
     * callback.
     */
    private fun shareActivity() {
        copyContent(
            WebStatics.getCourseActivityShare(
                productId,
                marketId?.toString(),
                applyId?.toString()
            )
        ) {
            showToast("已将课程链接复制至剪贴板")
        }
    }

    /**
     * Shows three kinds of row in one list, chosen by each item's runtime type. The ViewHolder
     * fills group rows, member rows and helper rows differently.
     */
    inner class ActivityMemberAdapter(context: Context) : BaseRecyclerAdapter<Any, Any>(context) {
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            // getViewHolder always creates this ViewHolder type, so the cast holds.
            holder as ViewHolder
            holder.onItemChange(getItem(position), position)
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_course_intro_activity_member
        }

        override fun getViewHolder(itemView: View?): ViewHolder {
            return ViewHolder(itemView!!)
        }
        inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
            /**
             * Each ViewHolder registers one listener at creation that calls whatever this slot
             * holds. Rebinding a recycled holder therefore swaps the countdown target without
             * registering another listener.
             */
            var onCountDownTick : ((Long) -> Unit)? = null
            init {
                countDownListeners.add {
                    onCountDownTick?.invoke(it)
                }
            }
            fun onItemChange(item: Any, position: Int) {
                // Items of any other type leave the row's views as they were.
                when (item) {
                    is CourseMarketInfoB.GrouponBean.GroupListBean -> {
                        itemView.findViewById<ImageView>(R.id.iv_list_avatar).loadUrlByCircle(item.headUrl)
                        itemView.findViewById<TextView>(R.id.tv_list_name).text = item.nickname
                        itemView.findViewById<TextView>(R.id.tv_list_status).visible()

//                    拼成需要人数
                        itemView.findViewById<TextView>(R.id.tv_list_status).text =
                            SpannableStringBuilder("还差").appendColorSpan(
                                "${item.needPerson}",
                                Color.parseColor("#ffdc4c52")
                            )
                                .append("人拼成")
                        itemView.findViewById<TextView>(R.id.tv_list_action).visible()
                        itemView.findViewById<TextView>(R.id.tv_list_action).text = "拼团"
                        itemView.findViewById<TextView>(R.id.tv_list_action).setOnClickListener {
                            UIHelper.gotoCourseConfirmOrderActivity(
                                this@CourseIntroActivity, productId, false, 3, marketId,
                                item.applyId
                            )
                        }
//                    倒计时

                        val currentTime = System.currentTimeMillis() / 1000
                        // Uses the same offset as updateDivideCountDown: the remaining seconds at
                        // bind time plus the elapsed count, minus each new tick.
                        val diffTime = item.endTime - currentTime + this@CourseIntroActivity.diffTime

                        onCountDownTick = {
                            val time = diffTime - it
                            if (time > 0) {
                                itemView.findViewById<TextView>(R.id.tv_list_member_text).text =
                                    "剩余${(time / 3600) % 24}:${(time / 60) % 60}:${time % 60}"
                            }
                        }
                    }
                    is CourseMarketInfoB.GrouponBean.MemberListBean -> {
                        itemView.findViewById<ImageView>(R.id.iv_list_avatar).loadUrlByCircle(item.headUrl)
                        itemView.findViewById<TextView>(R.id.tv_list_name).text = item.nickname
//                    加入时间
                        itemView.findViewById<TextView>(R.id.tv_list_member_text).text =
                            "${second2TimeFormat(
                                item.joinTime,
                                DATE_FORMAT_TYPE_00
                            )}加入"
                    }
                    is CourseMarketInfoB.CutPriceBean.UserListBean -> {
                        itemView.findViewById<ImageView>(R.id.iv_list_avatar).loadUrlByCircle(item.headUrl)
                        itemView.findViewById<TextView>(R.id.tv_list_name).text = item.nickname
//                    加入时间
                        itemView.findViewById<TextView>(R.id.tv_list_member_text).text =
                            "${second2TimeFormat(item.time, DATE_FORMAT_TYPE_00)}加入"
                        itemView.findViewById<TextView>(R.id.tv_list_status).setTextColor(Color.parseColor("#ffdc4c52"))
                        itemView.findViewById<TextView>(R.id.tv_list_status).visible()
//                    砍价
                        itemView.findViewById<TextView>(R.id.tv_list_status).text = item.cutPrice
                    }
                }
            }
        }
    }

    /**
     * Example: "订阅专栏", "￥69 " and "￥99" put the 69 price at 1.2 size and the 99 price at 0.8 size
     * with a line through it. The trailing space in the middle text separates the two prices.
     */
    private fun initBuyBtnText(preStr: String, middleStr: String, afterStr: String) {
        val str = SpannableStringBuilder(preStr)
            .append(middleStr, RelativeSizeSpan(1.2f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.append(SpannableString(afterStr).apply {
            setSpan(RelativeSizeSpan(0.8f), 0, afterStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StrikethroughSpan(), 0, afterStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        findViewById<PrimaryButtonView>(R.id.tv_buy).text = str
    }

    /**
     * Hides the finish text, countdown, promotion action and original-price link, blanks the
     * member count and re-enables the action button. initActivityView can then start from a
     * neutral state. The top and bottom promotion frames are not reset here.
     */
    private fun resetActivityView() {
//        营销活动相关控件
        val discountProductInfoArray = arrayOf<View>(
            findViewById<TextView>(R.id.tv_activity_finish_text),
            findViewById<LinearLayout>(R.id.ll_count_down),
            findViewById<PrimaryButtonView>(R.id.tv_activity_action),
            findViewById<TextView>(R.id.tv_buy_by_origin)
        )
        hideAllViews(*discountProductInfoArray)
        findViewById<TextView>(R.id.tv_member_cnt).text = ""

        findViewById<PrimaryButtonView>(R.id.tv_activity_action).isEnabled = true
    }

    /**
     * Redraws only the buy and promotion area and the subscribed state from new data. The header,
     * labels and pager are left as they are. Unlike initView, this runs without a surrounding try.
     */
    fun refreshActivityView(result: CourseIntroB) {
        courseData = result
        resetActivityView()
        if (result.marketInfo != null) {
            initActivityView(result)
        } else {
            initNoActivityView(result)
        }
        if (result.productInfo!!.column!!.isSubscribe() == 1) {
            initSubscribeView(result)
        }
    }

    /**
     * Refetches with the newly created applyId as an argument. The field itself is updated later
     * from the response in initCutPrice.
     */
    fun initiateCutPriceSuccess(applyId: Int) {
        mPresenter.getIntroData(productId, marketId, applyId, true)
    }

    @SuppressLint("SetTextI18n")
    fun cutPriceSuccess(result: CutPriceB) {
        SingleBtnDialog().apply {
            transmit("砍价成功", "成功帮好友砍价 ￥${toPriceTypeStr(result.price)}")
            setButtonClick("我知道了")
            setButtonClick {
                mPresenter.getIntroData(productId, marketId, applyId, true)
            }
            show(this@CourseIntroActivity)
        }
    }

}
