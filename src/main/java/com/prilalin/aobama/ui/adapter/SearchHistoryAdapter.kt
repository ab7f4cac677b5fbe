/*
 * Shows saved search keywords as a list. Tapping a row hands its keyword to clickListener. Tapping
 * its delete icon drops the row from this adapter first, then passes the same keyword to
 * deleteListener.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class SearchHistoryAdapter(
        mContext: Context,
        val clickListener: (String) -> Unit,
        val deleteListener: (String) -> Unit
) :
        BaseRecyclerAdapter<Any, String>(mContext) {

    override fun getItemLayoutRes(): Int = R.layout.list_search_history

    /**
     * Listeners are set again on every bind because each one captures this row's keyword, and a
     * recycled row would otherwise report the previous keyword.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val iKey = getItem(position)

        holder.itemView.findViewById<TextView>(R.id.tv_history).apply {
            text = iKey
        }
        holder.itemView.setOnClickListener {
            clickListener(iKey)
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            removeItem(position)
            deleteListener(iKey)
        }
    }

}
