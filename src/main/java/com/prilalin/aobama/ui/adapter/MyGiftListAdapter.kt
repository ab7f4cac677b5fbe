/*
 * Binds a footer-capable list of MyGiftItemB records, choosing for each item a course or VIP row
 * layout and a matching view holder. getViewType picks a type code. getItemLayoutRes(viewType) and
 * getViewHolder branch on that same code, so the three when-blocks must stay keyed alike.
 * itemViewChange fills the row through its holder and attaches a click that opens the gift detail
 * screen, passing isUse along.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_my_gift_course.view.*
import kotlinx.android.synthetic.main.list_my_gift_offline.view.*
import kotlinx.android.synthetic.main.list_my_gift_vip.view.*

class MyGiftListAdapter(context: Context, val isUse: Boolean) :
    BaseRecyclerWithFooterAdapter<Any, MyGiftItemB>(context) {

    // View-type codes shared by getViewType, getItemLayoutRes and getViewHolder;
    // TYPE_OFFLINE_COURSE has layout and holder branches, but getViewType returns only the other
    // two codes.
    companion object {
        const val TYPE_COURSE = 21
        const val TYPE_OFFLINE_COURSE = 22
        const val TYPE_VIP = 23
    }

    override fun getViewType(position: Int): Int {
        // Only type 1 maps to TYPE_COURSE; any other value, such as 0 or 2, falls to TYPE_VIP.
        return when (getItem(position).type) {
            1 -> TYPE_COURSE
            else -> TYPE_VIP
        }
    }

    override fun getItemLayoutRes(): Int {
        return 0
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        // Any unmatched view type falls back to the VIP layout, matching the else branch of
        // getViewHolder.
        return when (viewType) {
            TYPE_COURSE -> R.layout.list_my_gift_course
            TYPE_OFFLINE_COURSE -> R.layout.list_my_gift_offline
            else -> R.layout.list_my_gift_vip
        }
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class, fixed when it was created for its view type, selects which binding
        // runs; a holder matching none of the three gets no data but still gets the click
        // listener.
        when (holder) {
            is CourseViewHolder -> holder.onDataChange(item, position)
            is OfflineViewHolder -> holder.onDataChange(item, position)
            is VipViewHolder -> holder.onDataChange(item, position)
        }
        // Set again on every bind, so the listener captures the item at this position rather than
        // one from an earlier use of the recycled view.
        holder.itemView.setOnClickListener {
            UIHelper.gotoGiftDetailActivity(mContext, item, isUse)
        }
    }

    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when (viewType) {
            // itemView!! throws if a null view is passed in.
            TYPE_COURSE -> CourseViewHolder(itemView!!)
            TYPE_OFFLINE_COURSE -> OfflineViewHolder(itemView!!)
            else -> VipViewHolder(itemView!!)
        }
    }

    inner class CourseViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: MyGiftItemB, position: Int) {

            itemView.iv_course_image.loadUrl(item.picPath)
            itemView.tv_course_title.text = item.title
            itemView.tv_course_teacher.text = item.teacherName
            // The price text is the yuan sign followed by the price as formatted by
            // toPriceTypeStr.
            itemView.tv_course_price.text = "￥" + item.price.toPriceTypeStr()

            // The gift label is made visible only when isUse is false; this block has no branch
            // that hides it.
            if (!isUse) {
                itemView.tv_course_to_gift.visible()
            }
        }
    }

    inner class OfflineViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: MyGiftItemB, position: Int) {

            itemView.iv_offline_image.loadUrl(item.picPath)
            itemView.tv_offline_title.text = item.title
            itemView.tv_offline_teacher.text = item.teacherName
            itemView.tv_offline_price.text = "￥" + item.price.toPriceTypeStr()

            if (!isUse) {
                itemView.tv_offline_to_gift.visible()
            }
        }
    }

    inner class VipViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: MyGiftItemB, position: Int) {

            itemView.iv_vip_image.loadUrl(item.picPath)
            // A days value of -1 selects the membership title built from vipYears; any other
            // value, for example 7, gives the trial-card title "VIP会员7天体验卡".
            if (item.days == -1) {
                itemView.tv_vip_title.text = "VIP会员有效期${item.vipYears}年"
            } else {
                itemView.tv_vip_title.text = "VIP会员${item.days}天体验卡"
            }

            // The price text is shown only when price is neither null nor empty, and cleared otherwise.
            if (!item.price.isNullOrEmpty()) {
                itemView.tv_vip_price.text = "￥" + item.price.toPriceTypeStr()
            } else {
                itemView.tv_vip_price.text = ""
            }
            if (!isUse) {
                itemView.tv_vip_to_gift.visible()
            }
        }
    }
}
