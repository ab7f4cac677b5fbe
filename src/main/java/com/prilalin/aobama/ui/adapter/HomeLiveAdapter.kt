/*
 * Fills one banner page per LiveModel for a banner built on BaseBannerAdapter, setting the title,
 * teacher, rounded cover and formatted start time. Tapping a page builds a live intro address from
 * the item's ids and opens it through AppLinkHelper. Empty text and image fields are cleared
 * rather than skipped, so a recycled page never keeps a previous item's values.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.DateUtils
import com.prilalin.aobama.utils.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.response.LiveModel
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import java.util.concurrent.TimeUnit

class HomeLiveAdapter(context: Context) :
    BaseBannerAdapter<LiveModel>() {

    /**
     * Held only so the click handler can pass it to AppLinkHelper.
     */
    var context: Context

    init {
        this.context = context
    }

    override fun bindData(
        holder: BaseViewHolder<LiveModel>,
        item: LiveModel,
        position: Int,
        pageSize: Int
    ) {
        if (!TextUtils.isEmpty(item.title)) {
            holder.itemView.findViewById<TextView>(R.id.tv_live_title).text = item.title
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_live_title).text = ""
        }
        if (!TextUtils.isEmpty(item.teacher)) {
            holder.itemView.findViewById<TextView>(R.id.tv_live_teacher).text = item.teacher
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_live_teacher).text = ""
        }
        if (!TextUtils.isEmpty(item.image)) {
            // The cover is loaded with a corner radius argument of 9, and clearing the drawable in
            // the else branch stops a reused page from showing the previous cover.
            holder.itemView.findViewById<ImageView>(R.id.iv_cover).loadUrlByRound(item.image, 9)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(null)
        }
        var startTime = item.startTime
        // startTime is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed to DateUtils as milliseconds, then a fixed suffix is appended.
        holder.itemView.findViewById<TextView>(R.id.tv_live_time)
            .setText(
                DateUtils.longToStr(
                    "yyyy-MM-dd HH:mm",
                    item.startTime * 1000
                ) + " \u5f00\u64ad"
            )
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens the page once.
        holder.itemView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(them@{
                try {
                    var liveUrl = ""
                    // Types 1 and 2 end the address with groupId followed by a fixed 0, and every
                    // other type uses liveId instead; for example, groupId 7 with liveId 42 ends
                    // in 7-42.
                    if (item.type == 1 || item.type == 2) {
                        liveUrl = "https://m.live.example/live/intro/" + item.groupId + "-0"
                    } else {
                        liveUrl =
                            "https://m.live.example/live/intro/" + item.groupId + "-" + item.liveId
                    }
                    LogUtils.i("liveUrl =" + liveUrl)
                    // A null title is passed on as an empty string.
                    AppLinkHelper.getInstance().receiveAppLink(context, liveUrl, item.title ?: "")
                } catch (e: Exception) {
                }
            })
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_live
    }

}
