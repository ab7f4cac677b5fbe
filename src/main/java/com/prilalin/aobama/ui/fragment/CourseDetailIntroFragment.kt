/*
 * Builds the introduction tab of a course detail screen: the lesson now playing, links to the
 * previous and next lessons, the course summary card with subscription state, an optional notice,
 * and a horizontal row of recommended courses. newInstance packs two serializable beans and two
 * flags into the fragment arguments. beforeViewAttach unpacks them into the fields, and
 * afterViewAttach then runs initView, which fills every view once from those fields. The lateinit
 * beans must be set before initView reads them, so the arguments step has to come first. Every
 * navigation goes through UIHelper.
 */
package com.prilalin.aobama.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.CourseDetailIntroB
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.view.base.BaseViewFragment
import kotlinx.android.synthetic.main.fragment_course_detail_intro.view.*
import kotlinx.android.synthetic.main.list_course_detail_more_course.view.*

class CourseDetailIntroFragment : BaseViewFragment() {

    private lateinit var mediaData: CourseMediaUrlB
    private lateinit var introData: CourseDetailIntroB
    private var hasDraft = false
    private var isSubscribe = false

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The arguments are force-unwrapped, so a fragment created without newInstance throws
        // here. The keys must match the ones written in newInstance.
        introData = arguments!!.getSerializable("introData") as CourseDetailIntroB
        mediaData = arguments!!.getSerializable("mediaData") as CourseMediaUrlB
        // A missing flag reads as false, which hides the draft icon and shows the unsubscribed
        // texts.
        hasDraft = arguments!!.getBoolean("hasDraft", false)
        isSubscribe = arguments!!.getBoolean("isSubscribe", false)
    }

    companion object {
        fun newInstance(introData: CourseDetailIntroB, mediaData: CourseMediaUrlB, hasDraft: Boolean, isSubscribe: Boolean): CourseDetailIntroFragment {
            val fragment = CourseDetailIntroFragment()
            val bundle = Bundle()
            bundle.putSerializable("introData", introData)
            bundle.putSerializable("mediaData", mediaData)
            bundle.putBoolean("hasDraft", hasDraft)
            bundle.putBoolean("isSubscribe",isSubscribe)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sets a white status bar and navigation bar, with dark status bar icons so they stay
        // visible on white.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_course_detail_intro
    }

    private fun initView() {
        // menu and menu.now are force-unwrapped, so the media data must always carry the current
        // lesson.
        view!!.tv_title.text = "正在播放：${mediaData.menu!!.now!!.title}"
        // The draft icon opens the current lesson's draft, passing its columnDetailId together
        // with the subscription flag.
        if (hasDraft){
            view!!.iv_draft.visible()
            view!!.iv_draft.setOnClickListener {
                UIHelper.gotoCourseDraftActivity(context, mediaData.menu!!.now!!.columnDetailId,isSubscribe)
            }
        }else{
            view!!.iv_draft.gone()
        }

        // The previous-lesson row is set up only when a previous lesson exists. Otherwise it keeps
        // its layout state.
        if (mediaData.menu?.pre != null) {
            view!!.ll_pre_course.visible()
            view!!.tv_pre_course.text = "上一讲：${mediaData.menu!!.pre?.title ?: ""}"

            // The trial tag is only ever made visible here, never hidden, so without a trial it
            // keeps its layout state.
            if (mediaData.menu!!.pre!!.freeTrial == 1){
                view!!.tv_pre_trial_tag.visible()
            }

            // Unlocked ("1") or unknown lock state: the entry stays clickable
            if (mediaData.menu!!.pre!!.lockStatus == "1" || mediaData.menu!!.pre!!.lockStatus == null){
                view!!.ll_pre_course.setOnClickListener {
                    UIHelper.gotoCourseDetailActivity(context as Activity, mediaData.menu!!.pre!!.columnDetailId)
                }
            }else{
                // Locked styling uses a translucent black background, grey text and a lock icon
                // drawn at the text's start.
                view!!.ll_pre_course.setBackgroundColor(0x0D000000)
                // 0xFF999999 is larger than Int.MAX_VALUE, so Kotlin types it as Long. toInt()
                // gives the ARGB colour int that setTextColor needs.
                view!!.tv_pre_course.setTextColor(0xFF999999.toInt())
                view!!.tv_pre_course.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_course_intro_lock,0,0,0)
            }
        }

        if (mediaData.menu?.next != null) {
            view!!.ll_next_course.visible()

            view!!.tv_next_course.text = "下一讲：${mediaData.menu!!.next?.title ?: ""}"

            if (mediaData.menu!!.next!!.freeTrial == 1){
                view!!.tv_next_trial_tag.visible()
            }

            // Uses the same unlock rule as the previous lesson: lockStatus "1" or null stays
            // clickable.
            if (mediaData.menu!!.next!!.lockStatus == "1" || mediaData.menu!!.next!!.lockStatus == null){
                view!!.ll_next_course.setOnClickListener {
                    UIHelper.gotoCourseDetailActivity(context as Activity, mediaData.menu!!.next!!.columnDetailId)
                }
            }else{
                view!!.ll_next_course.setBackgroundColor(0x0D000000)
                view!!.tv_next_course.setTextColor(0xFF999999.toInt())
                view!!.tv_next_course.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_course_intro_lock,0,0,0)
            }
        }

        // The button opens the course intro by productId. Its label, set below, depends on
        // isSubscribe.
        view!!.tv_to_detail.setOnClickListener {
            UIHelper.gotoCourseIntroActivity(context, introData.columnInfo!!.productId)
        }


        view!!.iv_course_image.loadUrl(introData.columnInfo!!.picUrl)
        view!!.tv_course_title.text = introData.columnInfo!!.title
        // Formats the summary from updateChapter and totalChapter, for example 5 and 20 give
        // "更新至第5讲丨共20讲".
        view!!.tv_course_desc.text =
            "更新至第${introData.columnInfo!!.updateChapter}讲丨共${introData.columnInfo!!.totalChapter}讲"
        view!!.tv_follow_cnt.text = "${introData.columnInfo!!.subscribeCnt}人已订阅"
        view!!.tv_follow_state.text = if (isSubscribe) "已订阅" else "未订阅"
        view!!.tv_to_detail.text = if (isSubscribe) "查看详情" else "立即订阅"
        if (introData.notice != "") {
            view!!.tv_rule.visible()
            view!!.tv_rule_title.visible()
            // The notice is decoded twice. The first pass turns escaped entities into markup text,
            // and the second renders that markup. For example, "&lt;b&gt;x&lt;/b&gt;" becomes
            // "<b>x</b>", which then displays as a bold x.
            view!!.tv_rule.text = Html.fromHtml(Html.fromHtml(introData.notice).toString())
        }

        view!!.rv_more_course.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // context!! requires the fragment to be attached when initView runs.
        val adapter = MoreCourseAdapter(context!!)
        view!!.rv_more_course.adapter = adapter
        adapter.setDataToAdapter(introData.recommend)
    }

    inner class MoreCourseAdapter(context: Context) :
        BaseRecyclerAdapter<Any, CourseDetailIntroB.RecommendBean>(
            context,
        ) {
        /**
         * Binds one recommended course per row. The item is cast from the adapter's Any-typed
         * data.
         */
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position) as CourseDetailIntroB.RecommendBean

            holder.itemView.apply {
                val mLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Only the last item gets a 16dp right margin, so the row ends with spacing. Every
                // other position resets it to 0 because recycled holders may still carry the
                // margin. With 3 items, only position 2 gets the margin.
                mLayoutParams.rightMargin = if (position == dataList.size - 1) this@CourseDetailIntroFragment.context.dip2px(16f) else 0
                layoutParams = mLayoutParams
                iv_image_1.loadUrl(item.picUrl)
                tv_title_1.text = item.title
                tv_price_1.text = item.price
            }

            // The listener is replaced on each bind, so it always opens the productId of the item
            // currently shown.
            holder.itemView.setOnClickListener {
                UIHelper.gotoCourseIntroActivity(this@CourseDetailIntroFragment.context, item.productId)
            }
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_course_detail_more_course
        }

    }


}
