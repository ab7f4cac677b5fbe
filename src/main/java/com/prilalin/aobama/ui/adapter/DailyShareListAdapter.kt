/*
 * Binds a list of daily share rows, each with a title, an optional trial tag, an optional link to
 * the related course and a teacher, date and duration line. Tapping the course link opens the
 * course intro for the row's productId. Tapping anywhere else on the row starts its audio in the
 * global player and then records the row's productId and detailId as course statistics.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.prilalin.aobama.utils.UIHelper
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.pelvovel.repository.bean.response.DailyShareItemB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class DailyShareListAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, DailyShareItemB>(context) {

    override fun getItemLayoutRes(): Int = R.layout.list_daily_share_list

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.itemView) {
            findViewById<TextView>(R.id.tv_title).apply {
                // shareInfo is required on every row; a row without it throws.
                text = item.shareInfo!!.content
            }
            findViewById<TextView>(R.id.tv_trial_tag).apply {
                // Only isTrial 1 shows the tag. Both branches are set because row views are
                // reused.
                if (item.shareInfo!!.isTrial == 1) {
                    visible()
                } else {
                    gone()
                }
            }
            // A productId of 0 means the share has no course, so the link is hidden.
            if (item.shareInfo!!.productId == 0) {
                findViewById<TextView>(R.id.tv_course_detail).apply {
                    gone()
                }
            } else {
                findViewById<TextView>(R.id.tv_course_detail).apply {
                    visible()
                }
                findViewById<TextView>(R.id.tv_course_detail).setOnClickListener {
                    UIHelper.gotoCourseIntroActivity(mContext, item.shareInfo!!.productId)
                }
            }
            // Joins the teacher name, date and audio length with the 丨 separator. The duration is
            // shown exactly as stored in audioTime.
            findViewById<TextView>(R.id.tv_detail).text =
                "${item.teacherInfo?.name}丨${item.shareInfo!!.date}丨时长${item.shareInfo!!.audioTime}"
            // The row click starts playback first and only then sets the statistics info for this
            // row.
            setOnClickListener {
                GlobalAudioPlayer.mInstance.setAudioDataAndPlay(
                    -1,
                    item.shareInfo!!.content,
                    item.shareInfo!!.audioUrl,
                    "",
                    false
                )
                val productId = item.shareInfo!!.productId
                // The study time is counted toward the row that the user plays.
                QiNiuPlayerCenter.setCourseStatisticInfo(
                    productId,
                    item.shareInfo!!.detailId
                )
            }
        }
    }

}
