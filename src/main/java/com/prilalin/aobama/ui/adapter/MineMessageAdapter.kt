/*
 * Fills each message row with its title, body, formatted creation time and an unread marker, and
 * makes the row open the item's appLink through AppLinkHelper when one is present; rows without a
 * link get no arrow and do nothing on tap.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.AppLinkHelper
import com.pelvovel.repository.bean.response.MineMessageItemB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.second2AllFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

import kotlinx.android.synthetic.main.list_mine_message.view.*

class MineMessageAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, MineMessageItemB>(context) {

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.apply {
            this.tv_item_title.text = item.title
            this.tv_item_content.text = item.msg
            this.tv_item_time.text = item.createTime.second2AllFormat()

            // Only readStatus 0 shows the marker; every other value hides it, and both branches
            // are needed because a recycled row may still show the previous item's state.
            if (item.readStatus == 0) {
                this.view_item_new.visible()
            } else {
                this.view_item_new.gone()
            }

            // An empty listener replaces the one a recycled row may carry from an earlier linked
            // item, so tapping an unlinked message does nothing.
            if (item.appLink == null || item.appLink == "") {
                this.tv_item_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                this.setOnClickListener {}
            } else {
                this.tv_item_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_discover_right_arrow, 0)
                this.setOnClickListener {
                    // This branch runs only when appLink was non-null and non-empty at bind time;
                    // the lambda reads the property again when tapped.
                    AppLinkHelper.getInstance().receiveAppLink(mContext, item.appLink!!)
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.list_mine_message

}
