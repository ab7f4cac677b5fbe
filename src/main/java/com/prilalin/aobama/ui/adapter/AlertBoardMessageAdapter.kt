/*
 * Binds each MessageModel to an item_alert_board_message row: the title and begin time are always
 * shown, the content only when type is not 1, and a detail marker plus a row click that passes
 * linkUrl to AppLinkHelper only when the link is non-empty.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.AppLinkHelper
import com.pelvovel.repository.bean.response.MessageModel
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.item_alert_board_message.view.*

class AlertBoardMessageAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, MessageModel>(context) {

    override fun getItemLayoutRes(): Int {
        return R.layout.item_alert_board_message
    }

    // Both branches of each check set visibility and the click listener because rows are recycled,
    // so skipping either side would leave a previous message's content, marker or link handler on
    // this row.
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.run {
            tv_item_title.text = item.title
            if (item.type == 1) {
                tv_item_content.visibility = View.GONE
            } else {
                tv_item_content.visibility = View.VISIBLE
                tv_item_content.text = item.content
            }
            tv_item_time.text = item.beginTime
            if (!TextUtils.isEmpty(item.linkUrl)) {
                tv_detail.visibility = View.VISIBLE
                setOnClickListener {
                    // The !! cannot fail here because this listener is set only after isEmpty
                    // returned false for linkUrl.
                    AppLinkHelper.getInstance().receiveAppLink(context, item.linkUrl!!)
                }
            } else {
                tv_detail.visibility = View.GONE
                // No link: clicking the item does nothing
                setOnClickListener {
                }
            }

        }
    }

}
