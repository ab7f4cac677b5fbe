/*
 * Renders a home-page block that groups courses under tabs, one tab per column, and shows the
 * selected column's courses in a nested vertical list. The outer holder sets up the list and the
 * "more" link once, when it is constructed. Each bind rebuilds the tabs from the item and loads
 * the first column's courses. The nested adapter binds each course row and uses its fee type to
 * choose the price badge and which price labels show.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.CustomSlidingTabLayout
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeColumnB
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.universalib.ktx.addMiddleLine
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

/**
 * Holds one adapter for its whole life and refills it on each bind, so a recycled holder reuses
 * the same nested list.
 */
class HomeColumnViewHolder(view: View) : BaseRecyclerViewHolder(view) {
    private val adapter: ListAdapter

    /**
     * Runs once per holder, not per bind, so it sets up only what does not depend on the bound
     * item.
     */
    init {
        val context = itemView.context
        adapter = ListAdapter(context)
        itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The "more" link opens the all-courses screen and ignores the bound item, so one listener
        // set here is enough.
        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            UIHelper.gotoAllCourseActivity(itemView.context)
        }
    }

    fun onItemChange(item: HomeColumnB, position: Int) {
        // A recycled holder still has the previous item's tabs, so they are cleared before this
        // item's column names are added.
        itemView.findViewById<CustomSlidingTabLayout>(R.id.tab_layout).clearTab()
        item.columnList?.forEach {
            itemView.findViewById<CustomSlidingTabLayout>(R.id.tab_layout)
                .addNewTab(it.name)
        }
        // The listener is replaced on each bind so it captures the current item; a tab index maps
        // directly to the same index in columnList.
        itemView.findViewById<CustomSlidingTabLayout>(R.id.tab_layout)
            .setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    adapter.setDataToAdapter(item.columnList!![position].list)
                }

                override fun onTabReselect(position: Int) {
                }

            })
        // Shows the first column's courses on bind, to match the first tab.
        adapter.setDataToAdapter(item.columnList!![0].list)
    }

    /**
     * Adapter for one column's courses; items are CourseItemB and rows use the
     * list_home_column_list_item layout.
     */
    class ListAdapter(context: Context) : BaseRecyclerAdapter<Any, CourseItemB>(context) {
        override fun getViewHolder(itemView: View?): ItemViewHolder {
            return ItemViewHolder(itemView!!)
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            // The cast holds because getViewHolder always creates an ItemViewHolder.
            val item = getItem(position)
            (holder as ItemViewHolder).onItemChange(item, position)
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_home_column_list_item
        }

        class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
            fun onItemChange(item: CourseItemB, position: Int) {
                itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
                itemView.findViewById<TextView>(R.id.tv_title).text = item.title
                itemView.findViewById<TextView>(R.id.tv_intro).text = item.describe
                itemView.findViewById<TextView>(R.id.tv_detail_cnt).text =
                    "共${item.totalChapter}节丨${item.subscribeCnt}人订阅"
                // The click listener is reset on each bind so a recycled row opens the course it
                // now shows, by its productId.
                itemView.setOnClickListener {
                    UIHelper.gotoCourseIntroActivity(itemView.context, item.productId)
                }
                // Each branch sets the visibility of both price labels, so a recycled row never
                // keeps the previous course's state. Fee type 1 is free and hides both prices. Fee
                // type 2 is free for members and shows the sell price and the original price. Any
                // other value is paid and shows both prices as well.
                when (item.feeType) {
                    1 -> {
                        itemView.findViewById<TextView>(R.id.tv_price_tag).apply {
                            // Recolours the badge's existing GradientDrawable in place, which
                            // keeps its shape. A badge background of any other type fails this
                            // cast.
                            background = (background as GradientDrawable).apply {
                                setColor(0xFFA6B0CE.toInt())
                            }
                            text = "免费"
                        }
                        itemView.findViewById<TextView>(R.id.tv_price).gone()
                        itemView.findViewById<TextView>(R.id.tv_origin_price).gone()
                    }
                    2 -> {
                        itemView.findViewById<TextView>(R.id.tv_price_tag).apply {
                            background = (background as GradientDrawable).apply {
                                setColor(0xFFDC4C52.toInt())
                            }
                            text = "会员免费"
                        }
                        itemView.findViewById<TextView>(R.id.tv_origin_price).apply {
                            visible()
                            addMiddleLine()
                            text = item.originalPrice
                        }
                        itemView.findViewById<TextView>(R.id.tv_price).apply {
                            visible()
                            text = item.sellPrice
                        }
                    }
                    else -> {
                        itemView.findViewById<TextView>(R.id.tv_price_tag).apply {
                            background = (background as GradientDrawable).apply {
                                setColor(0xFFDC4C52.toInt())
                            }
                            text = "收费"
                        }
                        itemView.findViewById<TextView>(R.id.tv_price).apply {
                            visible()
                            text = item.sellPrice
                        }
                        itemView.findViewById<TextView>(R.id.tv_origin_price).apply {
                            visible()
                            addMiddleLine()
                            text = item.originalPrice
                        }
                    }
                }
            }

        }
    }
}
