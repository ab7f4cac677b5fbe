/*
 * Fills a recommended-course card from HomeRecommendStudyB with its subscriber count, image,
 * title, intro, update progress and two formatted prices. Tapping the card opens the course intro
 * for its productId.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeRecommendStudyB
import com.pelvovel.universalib.ktx.addMiddleLine
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeRecommendStudyViewHolder(view: View) : BaseRecyclerViewHolder(view) {
    fun onItemChange(item: HomeRecommendStudyB, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_cnt).text = "${item.subscribeCnt}已订阅"
        itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
        itemView.findViewById<TextView>(R.id.tv_title).text = item.productTitle
        itemView.findViewById<TextView>(R.id.tv_intro).text = item.describe
        itemView.findViewById<TextView>(R.id.tv_progress).text = "更新至第${item.updateCnt}讲丨共${item.totalCnt}讲"

        // marketPrice goes to tv_price and sellPrice goes to tv_origin_price, and only the second
        // one is struck through.
        itemView.findViewById<TextView>(R.id.tv_price).text = "￥${item.marketPrice.toPriceTypeStr()}"
        itemView.findViewById<TextView>(R.id.tv_origin_price).text = "￥${item.sellPrice.toPriceTypeStr()}"
        itemView.findViewById<TextView>(R.id.tv_origin_price).addMiddleLine()

        // The listener is set again on every bind, so a reused view opens the item it currently
        // shows.
        itemView.setOnClickListener {
            UIHelper.gotoCourseIntroActivity(itemView.context, item.productId)
        }
    }
}
