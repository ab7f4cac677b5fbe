/*
 * Binds one upcoming-product card on the home page. On each bind it fills the image, title,
 * description, reservation count and two price labels from the item.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilalin.aobama.R
import com.pelvovel.repository.bean.bean.HomeComingSoonB
import com.pelvovel.universalib.ktx.addMiddleLine
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeComingSoonViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeComingSoonB, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {

        }
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {

        }
        itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
        itemView.findViewById<TextView>(R.id.tv_title).text = item.productTitle
        itemView.findViewById<TextView>(R.id.tv_intro).text = item.describe
        itemView.findViewById<TextView>(R.id.tv_reserve_cnt).text =
            "${item.subscribeCnt}人预定"
        // Both prices go through toPriceTypeStr and get a "￥" prefix. Only the original-price
        // label is given a middle line.
        itemView.findViewById<TextView>(R.id.tv_price).text =
            "￥${item.marketPrice.toPriceTypeStr()}"
        itemView.findViewById<TextView>(R.id.tv_origin_price).apply {
            text = "￥${item.sellPrice.toPriceTypeStr()}"
            addMiddleLine()
        }
    }
}
