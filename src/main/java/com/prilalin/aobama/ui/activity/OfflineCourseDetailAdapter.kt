/*
 * Binds a course detail screen as a recycler list with one header and a mixed body. The header
 * shows a CourseIntroB, and the body rows are OfflineDateB date entries or WillStartCourseB and
 * PreviousCourseB marker objects that render as section tags. headerViewChange fills the header
 * text and then passes the same header view to startCountDown, showIntroText and setCoupon.
 * setCoupon starts a coupon request whose result drives a collapsible coupon list. The timer,
 * coupon adapter, expand flag and rich-text helper are fields that last across header binds, so a
 * rebind keeps the running timer and loaded page but replaces the coupon adapter.
 */
package com.prilalin.aobama.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.adapter.CouponListAdapter
import com.prilalin.aobama.ui.view.decoration.RecyclerItemDecoration
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.DisyplayUtils
import com.prilalin.aobama.utils.RichTextDisplayActionHelper
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.pelvovel.repository.bean.response.CouponItemModel
import com.pelvovel.repository.bean.response.CouponModel
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import java.util.concurrent.TimeUnit

/**
 * Header data is a CourseIntroB, and the item type is Any so that date rows and the two tag
 * markers can share one list.
 */
class OfflineCourseDetailAdapter(val context: Context) :
    BaseRecyclerWithFooterAdapter<CourseIntroB, Any>(context) {
    /**
     * True while the coupon list shows only its first entry. setExpandUp flips it on each tap, and
     * doCouponSaleList resets it to true on every load that returns more than one coupon.
     */
    private var isExpand = true
    /**
     * Created by the first startCountDown call and then reused. It is cancelled only through the
     * activity destroy listener registered in showIntroText.
     */
    private var timer: CountDownTimer? = null
    /**
     * A new instance is made on every setCoupon call, and the request callback and expand click
     * use whichever instance is current when they run.
     */
    private var mListAdapter: CouponListAdapter? = null

    /**
     * Assigned after loadUrl in showIntroText. onPageFinished reads it with a safe call, so while
     * it is null the page loads but no course detail is rendered.
     */
    private var displayActionHelper: RichTextDisplayActionHelper? = null

    /**
     * Returns early when no header data is set. Beyond that it assumes productInfo and course are
     * non-null and throws if either is missing.
     */
    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        if (headerData == null) return
        val course = headerData!!.productInfo!!.course!!
        val itemView = holder.itemView
        with(itemView) {
            findViewById<ImageView>(R.id.iv_image).loadUrl(course.picUrl)
            findViewById<TextView>(R.id.tv_title).text = course.title
            findViewById<TextView>(R.id.tv_intro).text = course.className
            findViewById<ImageView>(R.id.iv_teacher_photo).loadUrlByCircle(course.teacherInfo?.headUrl ?: "")
            findViewById<TextView>(R.id.tv_teacher_name).text = course.teacherInfo?.name ?: ""
            findViewById<TextView>(R.id.tv_tel).text = "联系电话：" + course.tel
            findViewById<TextView>(R.id.tv_header_time).text = "课程时间：${second2TimeFormat(
                course.startTime,
                DATE_FORMAT_TYPE_00
            )
            } ~ ${second2TimeFormat(course.endTime, DATE_FORMAT_TYPE_00)
            }"

            // The remaining count is maxCnt minus enrollCnt, shown as 0 when it is negative. For
            // example, enrollCnt 12 and maxCnt 10 displays 12/0, while enrollCnt 7 and maxCnt 10
            // displays 7/3.
            val joinCount = headerData!!.productInfo!!.course!!.enrollCnt
            val surpluCount = headerData!!.productInfo!!.course!!.maxCnt - joinCount

            var ssb =
                SpannableStringBuilder("${joinCount}/${if (surpluCount < 0) 0 else surpluCount}")
            ssb.setSpan(RelativeSizeSpan(1.5f), 0, ssb.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The enrolled/remaining pair is drawn 1.5 times larger, and the trailing 人 unit keeps
            // the normal size.
            ssb = SpannableStringBuilder()
                .append(
                    "${joinCount}/${if (surpluCount < 0) 0 else surpluCount}",
                    RelativeSizeSpan(1.5f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                .append("人")
            findViewById<TextView>(R.id.tv_member_cnt).text = ssb

            findViewById<TextView>(R.id.tv_last_address).text = headerData!!.productInfo!!.course!!.address

            val tvExpand = findViewById<TextView>(R.id.tv_expand)
            val flWebview = findViewById<FrameLayout>(R.id.fl_webview)
            // The expanded state is read from the label text itself. When the label reads 收起问题,
            // the web view frame is clamped to 100dp and the label switches to 展开问题. In any other
            // case, the frame wraps its content and the label switches back.
            tvExpand.setOnClickListener {
                if (tvExpand.textStr == "收起问题") {
                    flWebview.layoutParams = flWebview.layoutParams.apply {
                        height = this@OfflineCourseDetailAdapter.mContext.dip2px(100f)
                    }
                    tvExpand.text = "展开问题"

                    tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        R.drawable.ic_homework_expand
                    )
                } else {
                    flWebview.layoutParams = flWebview.layoutParams.apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    tvExpand.text = "收起问题"

                    tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        R.drawable.ic_homework_pack_up
                    )
                }
            }

            // All three receive the same header view and data. The first two skip their work on a
            // rebind (timer already running, page already loaded), while setCoupon reissues its
            // request every time.
            startCountDown(holder.itemView, headerData!!)
            showIntroText(holder.itemView, headerData!!)
            setCoupon(holder.itemView, headerData!!)
        }
    }

    private fun setCoupon(itemView: View, item: CourseIntroB) {
        mListAdapter = CouponListAdapter(context)
        val rvCoupon = itemView.findViewById<RecyclerView>(R.id.rv_coupon)
        rvCoupon.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The decoration is added only when none exists, so rebinding the header does not stack
        // extra 14dp spacing.
        if (rvCoupon.itemDecorationCount == 0) rvCoupon.addItemDecoration(
            RecyclerItemDecoration(
                0,
                DisyplayUtils.dipToPixel(context, 14f),
                0,
                0
            )
        )
        rvCoupon.adapter = mListAdapter
        // Requests the first page of up to 30 coupons for this product, with no use-type filter.
        doCouponSaleList(itemView, null, item.productInfo!!.productId.toString(), 1, 30)

        // throttleFirst drops repeated taps that arrive within one second of the first. Opening
        // the page needs the course title from the header data.
        itemView.findViewById<ConstraintLayout>(R.id.cl_grow_story).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (item != null) {
                try {
                    UIHelper.gotoVipIntroActivity(
                        context,
                        3, WebStatics.getGrowingStory(item.productInfo!!.course!!.title!!),
                        item.productInfo!!.course!!.title!!
                    )
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * The callback writes to the header views captured when this call was made, and to the coupon
     * adapter field as it stands when the response arrives.
     */
    private fun doCouponSaleList(
        itemView: View,
        useType: Int?,
        pid: String,
        index: Int,
        pageSize: Int
    ) {

        RepositoryFactory
            .remote()
            .index()
            .getCouponSaleList(useType, pid, index, pageSize)
            .subscribe(object : OnRequestObserver<CouponModel>() {
                // With one coupon, it is shown as is and the expand bar is hidden. With several,
                // only the first is shown, the bar is reset to its collapsed label and icon, and
                // the bar is wired with the full list. An empty or null list hides the whole
                // coupon block, and a null result changes nothing. The method always reports true.
                override fun onSucceed(result: CouponModel?): Boolean {
                    if (result != null) {
                        if (result.list != null) {
                            if (result.list!!.size > 0) {
                                if (result.list!!.size == 1) {
                                    itemView.findViewById<LinearLayout>(R.id.ll_up_down).gone()
                                    mListAdapter!!.submitList(result.list)
                                } else {
                                    // Copies the first entry into a new ArrayList, so the adapter
                                    // receives a list of its own rather than a subList view of the
                                    // response.
                                    mListAdapter!!.submitList(
                                        ArrayList(
                                            result.list!!.subList(
                                                0,
                                                1
                                            )
                                        )
                                    )
                                    itemView.findViewById<TextView>(R.id.tv_down_value).text = "展开"
                                    itemView.findViewById<ImageView>(R.id.iv_down_type)
                                        .setImageResource(R.drawable.icon_coupon_open)
                                    isExpand = true
                                    setExpandUp(itemView, result.list!!)
                                }
                            } else {
                                itemView.findViewById<LinearLayout>(R.id.ll_coupon).gone()
                            }
                        } else {
                            itemView.findViewById<LinearLayout>(R.id.ll_coupon).gone()
                        }
                    }
                    return true
                }
            })
    }

    /**
     * Each load replaces the click listener with one that holds that load's full list. Expanding
     * submits every entry and scrolls to the adapter's last position; collapsing submits only the
     * first entry and scrolls to the top. For example, with 3 coupons the first tap shows all 3
     * and scrolls to index 2.
     */
    private fun setExpandUp(itemView: View, list: ArrayList<CouponItemModel>) {
        itemView.findViewById<LinearLayout>(R.id.ll_up_down).setOnClickListener {
            if (isExpand) {
                isExpand = false
                itemView.findViewById<TextView>(R.id.tv_down_value).text = "收起"
                itemView.findViewById<ImageView>(R.id.iv_down_type).setImageResource(R.drawable.icon_coupon_close)
                mListAdapter!!.submitList(list)
                itemView.findViewById<RecyclerView>(R.id.rv_coupon).scrollToPosition(mListAdapter!!.itemCount - 1)
            } else {
                isExpand = true
                itemView.findViewById<TextView>(R.id.tv_down_value).text = "展开"
                itemView.findViewById<ImageView>(R.id.iv_down_type).setImageResource(R.drawable.icon_coupon_open)
                mListAdapter!!.submitList(ArrayList(list.subList(0, 1)))
                itemView.findViewById<RecyclerView>(R.id.rv_coupon).scrollToPosition(0)
            }
        }
    }

    /**
     * The guard makes this run once per adapter, so later header binds never start a second timer
     * or switch its label.
     */
    private fun startCountDown(itemView: View, headerData: CourseIntroB) {
        if (timer != null) return

        val s: String
        val time: Long

        // Course times are in seconds and are scaled to milliseconds before comparing with the
        // clock. Before the start time it counts down to startTime with the 距开始 prefix; after that
        // it counts down to endTime with 距结束.
        if (headerData.productInfo!!.course!!.startTime * 1000L > System.currentTimeMillis()) {
            s = "距开始"
            time = headerData.productInfo!!.course!!.startTime * 1000L - System.currentTimeMillis()
        } else {
            s = "距结束"

            time = headerData.productInfo!!.course!!.endTime * 1000L - System.currentTimeMillis()
        }

        // Ticks once per second for the computed duration.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is split into day, hour, minute and second fields. For
                // example, 93,784,000 ms gives 93784 s: 93784/86400 = 1 day; 93784/3600 = 26, and
                // 26 mod 24 = 2 hours; 93784/60 = 1563, and 1563 mod 60 = 3 minutes; 93784 mod 60
                // = 4 seconds.
                val totalSeconds = millisUntilFinished / 1000
                val day = totalSeconds / (60 * 60 * 24)
                val hour = totalSeconds / (60 * 60) % 24
                val minutes = totalSeconds / 60 % 60
                val seconds = totalSeconds % 60

                // The text is built as the prefix, then days, hours, minutes and seconds. Each
                // number carries one fixed foreground color, while the prefix and unit words keep
                // the view's default color.
                itemView.findViewById<TextView>(R.id.tv_count_down).text =
                    SpannableStringBuilder(s)
                        .append(
                            day.toString(),
                            ForegroundColorSpan(0XFFDC4C52.toInt()),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        .append("天")
                        .append(
                            hour.toString(),
                            ForegroundColorSpan(0XFFDC4C52.toInt()),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        .append("小时")
                        .append(
                            minutes.toString(),
                            ForegroundColorSpan(0XFFDC4C52.toInt()),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        .append("分")
                        .append(
                            seconds.toString(),
                            ForegroundColorSpan(0XFFDC4C52.toInt()),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        .append("秒")
            }

            override fun onFinish() {

            }

        }.apply {
            start()
        }

    }

    /**
     * 加载课程介绍网页
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun showIntroText(itemView: View, item: CourseIntroB) {
        // A non-empty url means the page was already loaded in an earlier bind, so setup is not
        // repeated.
        if (!itemView.findViewById<WebView>(R.id.webView).url.isNullOrEmpty()) return

        itemView.findViewById<WebView>(R.id.webView).initWebView()

        val webView = itemView.findViewById<WebView>(R.id.webView)
        // Returning true for move events consumes them before the web view sees them, so it does
        // not scroll by dragging. All other touch events pass through.
        webView.setOnTouchListener { _, motionEvent ->
            motionEvent?.action == MotionEvent.ACTION_MOVE
        }

        (mContext as OfflineCourseDetailActivity).onActivityDestroyListener = {
            webView.destroyWebView()
            timer?.cancel()
        }

        // The client is set before loadUrl so that the first page load reaches onPageFinished.
        itemView.findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Once the render page has loaded, the course detail HTML is handed to it, or an
                // empty string if the detail is missing.
                displayActionHelper?.renderHtml(item.productInfo?.course?.detail ?: "")
            }

            // Every navigation request is passed to AppLinkHelper, and returning true keeps the
            // web view itself from loading it.
            override fun shouldOverrideUrlLoading(webview: WebView?, url: String): Boolean {
                AppLinkHelper.instance.receiveAppLink(mContext, url)
                return true
            }
        }
        // Loads the shared render page. The course content arrives later through onPageFinished.
        itemView.findViewById<WebView>(R.id.webView).loadUrl(WebStatics.articleRenderPage)

        displayActionHelper = RichTextDisplayActionHelper(itemView.findViewById(R.id.webView))

    }


    /**
     * Chooses the view type from the runtime class of each item. Any class other than the three
     * known ones throws.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is OfflineDateB -> TYPE_ITEM
            is WillStartCourseB -> TYPE_WILL_START_TAG
            is PreviousCourseB -> TYPE_PREVIOUS_TAG
            else -> throw RuntimeException("unsupport type")
        }
    }

    /**
     * Any view type other than TYPE_ITEM or TYPE_WILL_START_TAG falls to the else branch, so
     * TYPE_PREVIOUS_TAG is handled by default.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(itemView!!)
            TYPE_WILL_START_TAG -> WillStartCourseViewHolder(itemView!!)
            else -> PreviousCourseViewHolder(itemView!!)
        }
    }

    /**
     * The casts hold because getViewHolder chose each holder from the type of the item at that
     * position.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ItemViewHolder -> holder.onDataChange(item as OfflineDateB, position)
            is WillStartCourseViewHolder -> holder.onDataChange(item as WillStartCourseB, position)
            is PreviousCourseViewHolder -> holder.onDataChange(item as PreviousCourseB, position)
        }
    }

    override fun getHeaderLayoutRes(): Int = R.layout.list_offline_course_detail_header


    override fun getItemLayoutRes(): Int = 0
    /**
     * Both tag markers share the tag layout, and only date rows use the full row layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return if (viewType == TYPE_ITEM) {
            R.layout.list_offline_course_detail
        } else {
            R.layout.list_offline_course_detail_tag
        }
    }

    /**
     * The item carries no data; its class alone selects the fixed 即将开始 label.
     */
    inner class WillStartCourseViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: WillStartCourseB, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_date_tag).text = "即将开始"
        }
    }

    /**
     * Same layout as the other tag holder, with the fixed 往期课程 label.
     */
    inner class PreviousCourseViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: PreviousCourseB, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_date_tag).text = "往期课程"
        }
    }

    /**
     * Fills a date row with its name, a start–end time range in the shared date format, and its
     * address.
     */
    inner class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: OfflineDateB, position: Int) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_title).text = item.name
                findViewById<TextView>(R.id.tv_time).text = "${second2TimeFormat(
                    item.startTime,
                    DATE_FORMAT_TYPE_00
                )} ~ ${second2TimeFormat(
                    item.endTime,
                    DATE_FORMAT_TYPE_00
                )}"
                findViewById<TextView>(R.id.tv_location).text = item.address

                val tvTag = findViewById<TextView>(R.id.tv_tag)
                // Only rows of type 1 show a tag. It reads 满员 when isFull is 1, and otherwise
                // shows the remaining count from surplusCnt; rows of any other type hide the tag.
                if (item.type == 1) {
                    tvTag.visible()
                    if (item.isFull == 1) {
                        tvTag.text = "满员"
                    } else {
                        tvTag.text = "仅剩${item.surplusCnt}人"
                    }
                } else {
                    tvTag.gone()
                }
            }
        }
    }

    /**
     * Marker class with no fields. Placing an instance in the list produces a section tag row.
     */
    class WillStartCourseB

    class PreviousCourseB

    /**
     * View-type ids used together by getViewType, getViewHolder and getItemLayoutRes.
     */
    companion object {
        const val TYPE_ITEM = 21
        const val TYPE_WILL_START_TAG = 22
        const val TYPE_PREVIOUS_TAG = 23
    }
}
