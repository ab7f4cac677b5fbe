/*
 * Lists special-sale topics. Each row shows a rounded cover image, a title and a start-to-end
 * time, and opens that sale's detail screen when tapped.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.SpecialSaleItemB
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_13
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

/**
 * DESC: 选专题
 */
class SpecialSaleListAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Int, SpecialSaleItemB>(context) {

    override fun getItemLayoutRes() = R.layout.list_special_sale_list

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {

        val item = getItem(position)
        with(holder.itemView) {

            // A missing picUrl is passed as an empty string, so the loader call never receives
            // null.
            findViewById<ImageView>(R.id.iv_image).loadUrlByRound(
                item.picUrl ?: "",
                4,
                true,
                false,
                true,
                false
            )

            findViewById<TextView>(R.id.tv_title).text = item.title
            // Both ends use the same DATE_FORMAT_TYPE_13 pattern and are joined by a spaced dash,
            // giving "start  -  end".
            findViewById<TextView>(R.id.tv_time).text =
                item.startTime.second2TimeFormat(DATE_FORMAT_TYPE_13) + "  -  " +
                        item.endTime.second2TimeFormat(DATE_FORMAT_TYPE_13)


            // The click captures this item's fdId. The listener is reset on each bind so a
            // recycled row opens the sale it now shows.
            setOnClickListener {
                UIHelper.gotoSpecialSaleDetailActivity(mContext, item.fdId)
            }
        }

    }
}
