/*
 * Binds a home-screen live row: it fills a banner pager and its indicator from the model's live
 * list, shows the status of the first entry, and updates that status whenever the pager selects
 * another page. The "more" view opens a fixed live-list link, and taps on it are throttled.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.prilalin.aobama.R
import com.prilalin.aobama.ui.activity.MainActivity
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.DateUtils
import com.prilalin.aobama.utils.UIUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.bean.HomeLiveModel
import com.pelvovel.repository.bean.response.LiveModel
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

import java.util.concurrent.TimeUnit

class HomeLiveViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    /**
     * If liveList is null or empty, the banner and status label are left as they were, but the
     * "more" click is still subscribed.
     */
    fun onItemChange(item: HomeLiveModel, position: Int) {

        item.liveList?.let {

            if (it.size > 0) {
                try {
                    val data = item.liveList!![0]
                    liveStatus(data)

                    val bannerViewPager = itemView.findViewById<BannerViewPager<View>>(R.id.bannerViewPager)
                    val indicatorView = itemView.findViewById<IndicatorView>(R.id.indicator_view)
                    // The item view's context must be MainActivity; any other context throws here,
                    // and the try block around it catches that.
                    val main = itemView.context as MainActivity

                    UIUtils.setHomeLiveAdapter(bannerViewPager, indicatorView, main, it)

                    // keep the status label in sync with the currently shown banner page
                    itemView.findViewById<BannerViewPager<View>>(R.id.bannerViewPager)
                        .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)

                                // The selected page position is used directly as an index into
                                // liveList, read when the page is selected.
                                val dataItem = item.liveList!![position]

                                liveStatus(dataItem)
                            }
                        })

                } catch (e: Exception) {
                }
            }
        }

        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap opens the link once.
        itemView.findViewById<TextView>(R.id.tv_more).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            try {
                AppLinkHelper.getInstance().receiveAppLink(itemView.context, "https://m.app.example/live/list", "直播 - 傲爸妈")
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Maps liveStatus to the label: 1 shows the start time, 2 and 3 share the in-progress text, 4
     * shows ended, and any other value shows only the base label.
     */
    private fun liveStatus(dataItem: LiveModel) {
        if (dataItem.liveStatus == 1) {
            // startTime is in seconds and is scaled to milliseconds for longToStr, so 1700000000
            // is passed as 1700000000000.
            itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播 · ${
                DateUtils.longToStr(
                    "MM-dd HH:mm",
                    dataItem.startTime * 1_000
                )
            }"
        } else if (dataItem.liveStatus == 2 || dataItem.liveStatus == 3) {
            itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播 ·直播中"
        } else if (dataItem.liveStatus == 4) {
            itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播 ·已结束"
        } else {
            itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播"
        }

    }
}
