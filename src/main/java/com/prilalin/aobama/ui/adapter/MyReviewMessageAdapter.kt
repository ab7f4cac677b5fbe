/*
 * Binds review messages into a footer-capable list, each row showing the review text, the
 * teacher's reply, a star score, the course title and a formatted time. With no holder subclass,
 * every bind looks its views up on the base holder's itemView.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.view.CourseStarView
import com.pelvovel.repository.bean.response.ReviewMessageItemB
import com.pelvovel.universalib.ktx.second2AllFormat
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class MyReviewMessageAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, ReviewMessageItemB>(context) {
    override fun getItemLayoutRes(): Int {
        return R.layout.list_my_review_message
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.content
        // Teacher name and reply are joined with a full-width colon.
        holder.itemView.findViewById<TextView>(R.id.tv_replay).text = StringBuilder("${item.teacher}：${item.respone}").toString()
        holder.itemView.findViewById<CourseStarView>(R.id.view_star).setStar(item.score)
        holder.itemView.findViewById<TextView>(R.id.tv_course).text = item.title
        // The raw time value is turned into display text by the second2AllFormat extension.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = item.time.second2AllFormat()
    }
}
