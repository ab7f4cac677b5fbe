/*
 * Adds a sort header above the studying list. The header's Int data picks the sort label, and
 * tapping the label hands that TextView to the caller's callback. A second button opens study
 * history whatever the header state.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_home_studying_header.view.*

class HomeStudyingWithHeaderAdapter(context: Context,private val showSortListener:((TextView)->Unit)?) : HomeStudyingAdapter(context) {

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        // When a sort callback is supplied, the fl_root view inside the header is hidden.
        if (showSortListener != null){
            holder.itemView.findViewById<FrameLayout>(R.id.fl_root).gone()
        }
        // Null or 0 hides the whole header. The values 1 and 2 map to their own labels, and every
        // other value falls to the third label.
        if (headerData != null && headerData != 0) {
            holder.itemView.visible()
            holder.itemView.tv_sort.text = when (headerData) {
                1 -> "最近学习"
                2 -> "已学最多"
                else -> "最近完成"
            }
            holder.itemView.tv_sort.setOnClickListener {
                showSortListener!!.invoke(holder.itemView.tv_sort)
            }
        } else {
            holder.itemView.gone()
        }
        holder.itemView.tv_to_list.setOnClickListener {
            UIHelper.gotoStudyHistoryActivity(mContext)
        }
    }

    override fun getHeaderLayoutRes(): Int {
        return R.layout.list_home_studying_header
    }
}
