/*
 * Binds the home header card: a banner carousel shown only when banners exist, and a four-column
 * grid of entrance shortcuts. Before the grid is filled, the intro list is edited in place. When
 * intro.more is 1, one entry with openType -1 is appended, and one entry matching a fixed title is
 * removed. Each shortcut click is routed through AppLinkHelper with the entry's link and title.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.RatioHomeBannerFrameLayout
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.ViewUtil
import com.rd.PageIndicatorView
import com.pelvovel.repository.bean.bean.HomeHeaderB
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.HomeIntroB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeHeaderViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeHeaderB, position: Int) {

        // A non-null, non-empty list is required. Otherwise the whole banner frame is set to gone
        // rather than left blank.
        if (item.bannerList != null && item.bannerList!!.size > 0) {
            itemView.findViewById<RatioHomeBannerFrameLayout>(R.id.fl_home_banner).visible()
            initBanner(item.bannerList!!)
        } else {
            itemView.findViewById<RatioHomeBannerFrameLayout>(R.id.fl_home_banner).gone()
        }

        if (item.intro.more == 1) {
            item.intro.list?.let {
                // The openType -1 entry is added only when none exists yet, so rebinding the same
                // item appends no duplicates. The change is made in the bean's own list and
                // persists across binds.
                if (it.none { bean -> bean.openType == -1 }) it.add(HomeIntroB.ListBean().apply { openType = -1 })
            }
        }
        itemView.findViewById<RecyclerView>(R.id.rv_main_entrance).layoutManager = GridLayoutManager(itemView.context, 4)
        val adapter = HomeMainEntranceAdapter(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_main_entrance).adapter = adapter
        // removeItem drops only the first entry with the matching title, so further duplicates
        // stay. A null or empty list is left untouched.
        removeItem(item.intro.list)
        adapter.setDataToAdapter(item.intro.list)
    }

    private fun removeItem(list: ArrayList<HomeIntroB.ListBean>?) {
        if (list != null && list.size > 0) {
            val bean = list.find { it.title.equals("扶小鹰测评") }
            bean?.let { list.remove(it) }
        }
    }

    /**
     * 初始化banner条
     */
    private fun initBanner(bannerList: ArrayList<BannerB>) {
        // Passes the carousel and its page indicator, both found in this row, to ViewUtil together
        // with the list; the holder keeps no banner state itself.
        ViewUtil.initBannerView(itemView.context,
            itemView.findViewById<ConvenientBanner<BannerB>>(R.id.banner),
            itemView.findViewById<PageIndicatorView>(R.id.pageIndicatorView),
            bannerList)
    }

    inner class HomeMainEntranceAdapter(context: Context) :
        BaseRecyclerAdapter<Any, HomeIntroB.ListBean>(context) {

        override fun getItemLayoutRes(): Int {
            return R.layout.list_home_main_entrance
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            // Every entry, including one appended with openType -1, is bound the same way here,
            // from its picUrl and title.
            val item: HomeIntroB.ListBean = getItem(position) as HomeIntroB.ListBean

            holder.itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.title
            // Both link and title must be non-null at click time, because both are unwrapped with
            // !!.
            holder.itemView.setOnClickListener {
                //首页入口跳转跟全局applink 用同一套
                AppLinkHelper.getInstance().receiveAppLink(mContext, item.link!!, item.title!!)
            }
        }
    }
}
