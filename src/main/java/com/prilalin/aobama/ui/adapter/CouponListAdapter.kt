/*
 * Fills item_presell_coupon rows with a coupon's price, use scope, expiry date and daily-limit
 * text and progress bar. It then picks between an available state, whose throttled click opens
 * PreCouponActivity with the item, and a sold-out state with a gray button and a visible cover.
 * Null fields fall back to empty text or zero.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.coupon.PreCouponActivity
import com.prilalin.aobama.utils.DateUtils
import com.prilalin.aobama.utils.DecimalUtils
import com.prilalin.aobama.utils.StringUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.response.CouponItemModel
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import java.util.concurrent.TimeUnit

class CouponListAdapter(val application: Context) :
    BaseQuickAdapter<CouponItemModel, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_presell_coupon, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponItemModel?) {
        item ?: return
        val pbLimitNumber = holder.itemView.findViewById<ProgressBar>(R.id.pb_limit_number)
        val tvPrice = holder.itemView.findViewById<Button>(R.id.btn_price)
        val vCover = holder.itemView.findViewById<View>(R.id.v_cover)
        holder.itemView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                PreCouponActivity.goToTHisActivity(application, item)
            }
        item.amount?.let {
            holder.setText(R.id.tv_price, StringUtils.subZeroAndDot(item.amount.toString()))
        }
        if(!TextUtils.isEmpty(item.useScope)){
            holder.setText(R.id.tv_coupon_description, item.useScope)
        }else{
            holder.setText(R.id.tv_coupon_description, "")
        }
        item.useEndTime?.let {
            // useEndTime is multiplied by 1000L before formatting, so the field is read as seconds
            // and the formatter receives milliseconds; a null value clears the label.
            holder.setText(R.id.tv_use_end_time, "到期时间:"+DateUtils.longToStr("yyyy-MM-dd",item.useEndTime!!*1000L))
        } ?: kotlin.run {
            holder.setText(R.id.tv_use_end_time, "")
        }

        if(item.dailyCount!=null&&item.dailySellCount!=null){
            // A limit of 0 shows no text, which also keeps the ratio below from dividing by zero;
            // otherwise the sold count over the limit is scaled by 100, e.g. 20 of 50 gives 0.4
            // and then 40.0, before the percent sign is added.
            if (item.dailyCount == 0) {
                holder.setText(R.id.tv_number, "")
            } else {
                holder.setText(R.id.tv_number, "限量"+item.dailyCount+"张，已抢"+ (StringUtils.subZeroAndDot(DecimalUtils.mul(DecimalUtils.divide(item.dailySellCount!!.toDouble(), item.dailyCount!!.toDouble()), 100.0).toString()) + "%"))
            }
        }else {
            holder.setText(R.id.tv_number, "")
        }
        // Null counts become 0, so a missing limit gives an empty bar.
        pbLimitNumber.max = item.dailyCount ?: 0
        pbLimitNumber.progress = item.dailySellCount ?: 0
        // Sold out needs a positive limit exactly equal to the sold count: 50 of 50 matches, while
        // a null or zero limit falls to the available branch.
        if ((item.dailyCount ?: 0) > 0 && item.dailyCount == item.dailySellCount) {
            tvPrice.text = "已抢光"
            tvPrice.setBackgroundResource(R.drawable.shape_gray_radius17)
            // Sold out: replace the click handler with one that does nothing
            holder.itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                }
            vCover.visible()
        } else {
            vCover.gone()
            // The cover and background are reset here because a recycled row may have shown a
            // sold-out coupon before.
            tvPrice.setBackgroundResource(R.drawable.shape_blue_radius17)
            item.price?.let {
                tvPrice.text = StringUtils.subZeroAndDot(item.price.toString()) +"元抢"
            } ?: kotlin.run {
                tvPrice.text = "0"+"元抢"
            }
            holder.itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PreCouponActivity.goToTHisActivity(application, item)
                }
        }
    }
}
