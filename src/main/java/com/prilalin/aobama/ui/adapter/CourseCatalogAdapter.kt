/*
 * Shows a course's catalog as one flat list that mixes category headings (CatalogCategoryB) with
 * lesson rows (CourseCatalogB.ListBean), picking a view type and layout from each element's
 * runtime class. Category rows only show a title. Lesson rows build a title with placeholder spans
 * for the trial and homework tags, set index, media icons, duration, a divider and a progress or
 * lock label. Whether a lesson is locked decides its background, icon and whether a click opens
 * the course detail screen. The isSubscribe flag, fixed at construction, hides the free-trial tag
 * for subscribers.
 */
package com.prilalin.aobama.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.view.MyTextWithPlaceholderSpan
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.CatalogCategoryB
import com.pelvovel.repository.bean.response.CourseCatalogB
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.invisible
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class CourseCatalogAdapter(context: Context,val isSubscribe:Boolean) : BaseRecyclerWithFooterAdapter<Any,Any>(context) {

    companion object {
        const val TYPE_CATEGORY = 0x15
        const val TYPE_ITEM = 0x16
    }

    override fun getViewType(position: Int): Int {
        // The data list may only hold the two bean types; any other element throws here when its
        // view type is asked for.
        return when (val item = getItem(position)) {
            is CatalogCategoryB -> {
                TYPE_CATEGORY
            }
            is CourseCatalogB.ListBean -> {
                TYPE_ITEM
            }
            else -> {
                throw RuntimeException("unsupport type")
            }
        }
    }

    /**
     * Any view type other than TYPE_ITEM gets a CategoryViewHolder, and itemView must be non-null.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return if (viewType == TYPE_ITEM){
            ItemViewHolder(itemView!!)
        }else{
            CategoryViewHolder(itemView!!)
        }
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CategoryViewHolder){
            holder.onItemChange(item as CatalogCategoryB,position)
        }else if (holder is ItemViewHolder){
            //判断是否是列表最后一个元素
            val isLast = (position >= (dataList.size -1)) || (getItem(position+1) is CatalogCategoryB)
            // A lesson counts as last when it is the final element or the next one is a category,
            // so its divider is hidden. Example: with 5 elements, position 4 is last; position 2
            // followed by a category at 3 is also last. The size check is evaluated first, so
            // getItem(position+1) is never read past the end.
            holder.onItemChange(item as CourseCatalogB.ListBean,position, !isLast)
        }
    }

    override fun getItemLayoutRes(): Int {
        return 0
    }

    /**
     * An unknown view type yields 0, which is not a valid layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when(viewType){
            TYPE_CATEGORY->{
                R.layout.list_course_catalog_category
            }
            TYPE_ITEM->{
                R.layout.list_course_catalog_item
            }
            else->0
        }
    }

    inner class CategoryViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView){
        fun onItemChange(item: CatalogCategoryB, position: Int){
            itemView.findViewById<TextView>(R.id.tv_category_title).text = item.title
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView){
        fun onItemChange(item: CourseCatalogB.ListBean, position: Int,nextIsItem:Boolean){
            //章节标题设置
            var ssb = SpannableStringBuilder(item.title)
            // The tag view is shown separately, and a leading space carrying a placeholder span
            // built from 32dp in pixels is put before the title.
            if (item.freeTrial == 1 && !isSubscribe){
                ssb = SpannableStringBuilder(" ").apply {
                    setSpan(MyTextWithPlaceholderSpan(mContext.dip2px(32f)), 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.append(ssb)
                itemView.findViewById<TextView>(R.id.tv_trial_tag).visible()
            }else{
                itemView.findViewById<TextView>(R.id.tv_trial_tag).gone()
            }

            if (item.taskStatus == 1){
                // This prefix goes in front of the result so far, so a trial lesson with homework
                // ends up as homework placeholder, then trial placeholder, then title.
                ssb = SpannableStringBuilder(" ").apply {
                    setSpan(MyTextWithPlaceholderSpan(mContext.dip2px(32f)), 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.append(ssb)
                itemView.findViewById<TextView>(R.id.tv_homework_tag).visible()
            }else{
                itemView.findViewById<TextView>(R.id.tv_homework_tag).gone()
            }
            itemView.findViewById<TextView>(R.id.tv_title).text = ssb

            itemView.findViewById<TextView>(R.id.tv_index).text = item.indexTag.toString()

            //音频/视频tag设置
            if (item.audioStatus==1) itemView.findViewById<ImageView>(R.id.iv_audio_tag).visible()
            else itemView.findViewById<ImageView>(R.id.iv_audio_tag).gone()

            if (item.videoStatus==1) itemView.findViewById<ImageView>(R.id.iv_video_tag).visible()
            else itemView.findViewById<ImageView>(R.id.iv_video_tag).gone()

            //时长设置
            itemView.findViewById<TextView>(R.id.tv_during).text ="时长"+item.duration

            //分割线显示
            if (nextIsItem) itemView.findViewById<View>(R.id.view_line).visible()
            else itemView.findViewById<View>(R.id.view_line).invisible()

            //播放进度/解锁状态信息显示
            itemView.findViewById<TextView>(R.id.tv_progress).let {
                // The branches are checked in order, so lock states win over progress: a lesson
                // with lockStatus "0" at 100% still shows 「未解锁」. With lockStatus "1" or null,
                // progress 0 hides the label and 45 shows 播放45%. With any other status, such as
                // "3", at 0 the else branch shows 播放0%.
                when {
                    //未解锁
                    item.lockStatus == "0" -> {
                        it.text = "「未解锁」"
                        it.visible()
                    }
                    //明日解锁
                    item.lockStatus == "2" -> {
                        it.text = "「明日解锁」"
                        it.visible()
                    }
                    //播放到百分之百
                    item.progressPercent == 100 -> {
                        it.text = "已播完"
                        it.visible()
                    }
                    //未播放，不显示
                    ( item.lockStatus == "1" || item.lockStatus == null)&&item.progressPercent == 0 -> {
                        it.gone()
                    }
                    //其余情况，为播放到百分之..
                    else ->{
                        it.text = "播放${item.progressPercent}%"
                        it.visible()
                    }
                }
            }

            //锁定状态显示+添加点击监听
            if (item.lockStatus != "1"&&item.lockStatus!=null){
                // Any non-null status other than "1" counts as locked, for example "0" and "2".
                itemView.findViewById<ConstraintLayout>(R.id.cl_item_root).setBackgroundColor(0x0D000000)
                itemView.findViewById<TextView>(R.id.tv_index).invisible()
                itemView.findViewById<ImageView>(R.id.iv_lock).visible()
                itemView.setOnClickListener {

                }
            }else{
                // Every view touched in the locked branch is reset here, because recycled holders
                // would otherwise keep a previous row's locked look.
                itemView.findViewById<ConstraintLayout>(R.id.cl_item_root).background = null
                itemView.findViewById<TextView>(R.id.tv_index).visible()
                itemView.findViewById<ImageView>(R.id.iv_lock).gone()
                itemView.setOnClickListener {
                    // mContext is cast to Activity, so the adapter must be built with an Activity
                    // context or this throws on click.
                    UIHelper.gotoCourseDetailActivity(mContext as Activity, item.columnDetailId)
                }
            }
        }


    }
}
