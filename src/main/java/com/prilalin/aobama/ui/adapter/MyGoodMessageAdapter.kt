/*
 * Binds a footer-capable list of GoodMessageItemB entries into one row layout that shows the
 * poster's circular avatar, a tag for higher levels, the name, the content and the formatted time.
 * Tapping a row opens a course intro, course detail or topic detail screen, depending on the
 * item's type and ids.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.GoodMessageItemB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2AllFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_my_good_message.view.*

class MyGoodMessageAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, GoodMessageItemB>(context) {
    override fun getItemLayoutRes(): Int {
        return R.layout.list_my_good_message
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.itemView) {
            // Each userInfo!! throws if the item has no userInfo.
            iv_avatar.loadUrlByCircle(item.userInfo!!.photoUrl)
            // A level above 1, such as 2, shows the tag, and 1 or below hides it; both branches
            // set the visibility, so a recycled row keeps no stale tag.
            if (item.userInfo!!.level > 1) {
                view_tag.visible()
            } else {
                view_tag.gone()
            }
            tv_name.text = item.userInfo!!.nickname
            tv_content.text = item.content
            tv_time.text = item.time.second2AllFormat()

            setOnClickListener {
                // For type 1, a columnDetailId of 0 opens the course intro by productId and any
                // nonzero id opens that course detail; every other type opens the topic by
                // topicId.
                if (item.type == 1) {
                    if (item.columnDetailId == 0) {
                        UIHelper.gotoCourseIntroActivity(mContext, item.productId)
                    } else {
                        UIHelper.gotoCourseDetailActivity(mContext, item.columnDetailId)
                    }
                } else {
                    UIHelper.gotoTopicDetailActivity(mContext, item.topicId)
                }
            }
        }
    }

}
