/*
 * Shows activity products under a header of four type tabs, with one of two row layouts per item.
 * getViewType splits items by productType, getItemLayoutRes(viewType) and getViewHolder follow the
 * same split, and itemViewChange passes each item to the matching holder to bind. The header tabs
 * and changeType share currentType: a tap stores the chosen type, reports it through onTypeChange
 * and re-marks the tabs at once. Tapping a row opens a course screen or an offline-course screen
 * with the item's productId and marketId.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.HomeActivityB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.ktx.addMiddleLine

class NineDotNineAdapter<H>(
    context: Context,
    val onTypeChange: (Int) -> Unit
) : BaseRecyclerWithFooterAdapter<H, HomeActivityB.ActivityItemB>(context) {

    /**
     * Selected tab, 1 to 4, matching tv_all_item, tv_limit_time, tv_group and tv_cut_price; the
     * default of 2 means tv_limit_time starts selected.
     */
    var currentType = 2

    /**
     * View-type codes returned by getViewType and read back by getItemLayoutRes and getViewHolder.
     */
    companion object {
        const val TYPE_COURSE = 11
        const val TYPE_OFFLINE = 12
    }

    /**
     * Example: productType 1 gives TYPE_OFFLINE (12); productType 0, 2 or any other value gives
     * TYPE_COURSE (11).
     */
    override fun getViewType(position: Int): Int =
        getItem(position).let {
            when (it.productType) {
                1 -> TYPE_OFFLINE
                else -> TYPE_COURSE
            }
        }


    override fun getHeaderLayoutRes(): Int = R.layout.list_nine_dot_nine_header

    // Layouts are picked per view type instead
    override fun getItemLayoutRes(): Int = 0

    /**
     * Any view type other than TYPE_COURSE gets the offline layout, and getViewHolder makes the
     * same choice, so each holder only looks up ids that exist in its own layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int = when (viewType) {
        TYPE_COURSE -> R.layout.list_home_activity
        else -> R.layout.list_home_activity_offline
    }

    override fun getEmptyLayoutRes(): Int = R.layout.layout_list_empty

    /**
     * itemView is unwrapped with !!, so a null view throws here.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder = when (viewType) {
        TYPE_COURSE -> ViewHolder(itemView!!)
        else -> OfflineViewHolder(itemView!!)
    }

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        holder.itemView.initTypeView()
    }

    /**
     * Runs on every header bind, so listeners are re-attached and every tab re-syncs
     * with currentType.
     */
    private fun View.initTypeView() {
        with(findViewById<TextView>(R.id.tv_all_item)) {
            setOnClickListener { changeType(1, this@initTypeView) }
            isSelected = currentType == 1
        }
        with(findViewById<TextView>(R.id.tv_limit_time)) {
            setOnClickListener { changeType(2, this@initTypeView) }
            isSelected = currentType == 2
        }
        with(findViewById<TextView>(R.id.tv_group)) {
            setOnClickListener { changeType(3, this@initTypeView) }
            isSelected = currentType == 3
        }
        with(findViewById<TextView>(R.id.tv_cut_price)) {
            setOnClickListener { changeType(4, this@initTypeView) }
            isSelected = currentType == 4
        }
    }

    /**
     * State is stored and onTypeChange is called before the tab views are updated, so the callback
     * already sees currentType set to the new value. The tabs are re-marked directly on the header
     * view instead of waiting for the header to be rebound.
     */
    private fun changeType(targetType: Int, itemView: View) {
        currentType = targetType
        onTypeChange(targetType)
        itemView.findViewById<TextView>(R.id.tv_limit_time).isSelected = targetType == 2
        itemView.findViewById<TextView>(R.id.tv_group).isSelected = targetType == 3
        itemView.findViewById<TextView>(R.id.tv_cut_price).isSelected = targetType == 4
        itemView.findViewById<TextView>(R.id.tv_all_item).isSelected = targetType == 1
    }

    /**
     * Holders of any other class, such as the header, match neither branch and are left untouched
     * here.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is NineDotNineAdapter<*>.ViewHolder -> holder.onItemChange(item, position)
            is NineDotNineAdapter<*>.OfflineViewHolder -> holder.onItemChange(item, position)
        }
    }

    private inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        /**
         * Runs once per holder, not per bind, so the strike-through on the original price is
         * applied a single time and then kept as the holder is reused.
         */
        init {
            itemView.findViewById<TextView>(R.id.tv_origin_price).addMiddleLine()
        }

        fun onItemChange(item: HomeActivityB.ActivityItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_tag).setImageResource(getTagRes(item))
            itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_title).text = item.productTitle
            itemView.findViewById<TextView>(R.id.tv_intro).text = item.describe
            // tv_price shows marketPrice and tv_origin_price shows sellPrice, each after the
            // fullwidth yen sign U+FFE5.
            itemView.findViewById<TextView>(R.id.tv_price).text =
                "\uffe5" + item.marketPrice.toPriceTypeStr()
            itemView.findViewById<TextView>(R.id.tv_origin_price).text =
                "\uffe5" + item.sellPrice.toPriceTypeStr()
            itemView.setOnClickListener {
                UIHelper.gotoCourseIntroActivity(
                    mContext, item.productId, item.marketId
                )
            }
        }

        /**
         * marketSubType 3 selects the "_9_" variants, and marketType 1, 2 and 3 select time, cut
         * and group. Example: marketSubType 3 with marketType 2 gives ic_home_cut_9_tag, and
         * marketSubType 1 with marketType 2 gives ic_home_cut_tag. Any other marketType gives 0.
         */
        private fun getTagRes(item: HomeActivityB.ActivityItemB) = when {
            item.marketSubType == 3 -> when (item.marketType) {
                1 -> R.drawable.ic_home_time_9_tag
                2 -> R.drawable.ic_home_cut_9_tag
                3 -> R.drawable.ic_home_group_9_tag
                else -> 0
            }
            else -> when (item.marketType) {
                1 -> R.drawable.ic_home_time_tag
                2 -> R.drawable.ic_home_cut_tag
                3 -> R.drawable.ic_home_group_tag
                else -> 0
            }
        }

    }

    /**
     * Binds the same fields as ViewHolder, but uses the offline_ ids, shows a subscriber count
     * instead of describe, and opens the offline-course detail screen.
     */
    private inner class OfflineViewHolder(
        itemView: View
    ) : BaseRecyclerViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.tv_offline_origin_price).addMiddleLine()
        }

        fun onItemChange(item: HomeActivityB.ActivityItemB, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_offline_tag).setImageResource(getTagRes(item))
            itemView.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_offline_title).text = item.productTitle
            // Example: subscribeCnt 0 leaves the text empty, and 25 gives "25人订阅".
            itemView.findViewById<TextView>(R.id.tv_offline_intro).text = when (item.subscribeCnt) {
                !in intArrayOf(0) -> "${item.subscribeCnt}人订阅"
                else -> ""
            }
            itemView.findViewById<TextView>(R.id.tv_offline_price).text =
                "\uffe5" + item.marketPrice.toPriceTypeStr()
            itemView.findViewById<TextView>(R.id.tv_offline_origin_price).text =
                "\uffe5" + item.sellPrice.toPriceTypeStr()
            itemView.setOnClickListener {
                UIHelper.gotoOfflineCourseDetailActivity(
                    mContext, item.productId, item.marketId
                )
            }
        }

        /**
         * Same mapping as ViewHolder.getTagRes, so a change to the tag rules has to be made in
         * both.
         */
        private fun getTagRes(item: HomeActivityB.ActivityItemB) = when {
            item.marketSubType == 3 -> when (item.marketType) {
                1 -> R.drawable.ic_home_time_9_tag
                2 -> R.drawable.ic_home_cut_9_tag
                3 -> R.drawable.ic_home_group_9_tag
                else -> 0
            }
            else -> when (item.marketType) {
                1 -> R.drawable.ic_home_time_tag
                2 -> R.drawable.ic_home_cut_tag
                3 -> R.drawable.ic_home_group_tag
                else -> 0
            }
        }
    }

}

/** The home activity list: the same type tabs and rows, with the banners as its header data. */
typealias HomeActivityAdapter = NineDotNineAdapter<ArrayList<BannerB>>
