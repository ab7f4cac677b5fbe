/*
 * Binds course-progress rows in a list that can carry a footer. Each StudyingItemB fills an image,
 * a title, a progress count and an optional status tag. Tapping a row opens either the course
 * intro or the current lesson. Tag backgrounds come from getTagBg, which builds a new drawable on
 * every bind. The header type parameter is Int, and the header subclass reads that value as a sort
 * mode.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_home_studying.view.*

open class HomeStudyingAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Int, StudyingItemB>(context) {

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            iv_image.loadUrl(item.picPath)
            tv_title.text = item.title
            // Shows studied lessons over total lessons, so studySchedule 3 and totalCnt 12 give
            // "3讲/12讲".
            tv_course_cnt.text = "${item.studySchedule}讲/${item.totalCnt}讲"
            // Subscription takes precedence over free trial. The else branch hides the tag because
            // a recycled row may still show one from its previous item.
            if (item.isSubscribe){
                tv_trial_tag.background = getTagBg(0xFF83C2B8.toInt())
                tv_trial_tag.text = "已订阅"
                tv_trial_tag.visible()
            }
            else if (item.freeTrial == 1) {
                tv_trial_tag.background = getTagBg(0xFFA6B0CE.toInt())
                tv_trial_tag.text = "试听"
                tv_trial_tag.visible()
            } else {
                tv_trial_tag.gone()
            }
            setOnClickListener {
                // A currentDetailId of -1 routes to the intro page by pid, and any other value
                // opens that lesson. Both casts require the row's context to be a
                // BaseViewActivity.
                if (item.currentDetailId == -1) {
                    UIHelper.gotoCourseIntroActivity(context as BaseViewActivity,item.pid)
                } else {
                    UIHelper.gotoCourseDetailActivity(context as BaseViewActivity,item.currentDetailId)
                }
            }
        }
    }

    private fun getTagBg(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Converts 2dp to pixels for the current screen density.
            cornerRadius = mContext.dip2px(2.0f).toFloat()
            setColor(color)
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_home_studying
    }
}
