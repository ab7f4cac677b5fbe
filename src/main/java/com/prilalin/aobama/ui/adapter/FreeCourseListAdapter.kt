/*
 * Shows a free-column course list with a header holding the fixed title 免费专栏 and the count passed
 * as header data. Item rows are built and filled by HomeColumnViewHolder's item holder rather than
 * by this adapter.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.adapter.viewholder.HomeColumnViewHolder
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class FreeCourseListAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Int, CourseItemB>(context) {

    override fun getItemLayoutRes(): Int = R.layout.list_home_column_list_item

    override fun getHeaderLayoutRes(): Int = R.layout.list_comment_cnt_list_header

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tv_cnt_title).let {
            it.text = "免费专栏"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_cnt_num).let {
            // headerData is the Int course count and is shown as plain text.
            it.text = headerData.toString()
        }
    }

    /**
     * Creating this holder type is what lets itemViewChange cast every row holder to it. itemView
     * must be non-null.
     */
    override fun getViewHolder(itemView: View?): HomeColumnViewHolder.ListAdapter.ItemViewHolder {
        return HomeColumnViewHolder.ListAdapter.ItemViewHolder(itemView!!)
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        (holder as HomeColumnViewHolder.ListAdapter.ItemViewHolder).onItemChange(
            item, position
        )
    }

}
