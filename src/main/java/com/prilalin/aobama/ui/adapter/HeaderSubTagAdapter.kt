/*
 * Shows a single header row where categories are split into pages of ten inside a ViewPager2 with
 * a page indicator. onBindViewHolder chunks tagList into groups and hands them to the nested
 * SubTagPagerAdapter, which shows each group in a grid through SubtagFragmentAdapter and forwards
 * item taps to itemClick. The holder keeps the page-change callback it registered, so a rebind
 * removes the previous one before adding a new one and the indicator follows one callback.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prilalin.aobama.R
import com.prilalin.library.data.GoodsCategoryListModel
import com.rd.PageIndicatorView
import kotlin.math.ceil
import unnamed.setupGridLayout

class HeaderSubTagAdapter : BaseSingleItemAdapter<Any, HeaderSubTagAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null until the first bind; afterwards holds the callback registered on this holder's
         * pager so the next bind can unregister it.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    /**
     * Each pager item is one group of up to ten categories, and taps inside its grid are passed to
     * pagerItemClick.
     */
    class SubTagPagerAdapter(
        private val pagerItemClick: (GoodsCategoryListModel.ListBean) -> Unit
    ) :
        BaseQuickAdapter<ArrayList<GoodsCategoryListModel.ListBean>, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            val viewHolder = QuickViewHolder(
                R.layout.layout_test_sub_view,
                parent
            )
            return viewHolder
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ArrayList<GoodsCategoryListModel.ListBean>?
        ) {
            val view = holder.getView<RecyclerView>(R.id.mRecyclerView)
            view.setupGridLayout(5)
            // A new inner adapter is made on every bind, so nothing from the holder's previous
            // page carries over.
            val mAdapter = SubtagFragmentAdapter()
            view.adapter = mAdapter
            mAdapter.submitList(item)
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val clickedItem = adapter.getItem(position) ?: return@setOnItemClickListener
                pagerItemClick(clickedItem)
            }
        }
    }

    /**
     * Both must be assigned by the caller before the first bind, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagList: ArrayList<GoodsCategoryListModel.ListBean>
    lateinit var itemClick: (GoodsCategoryListModel.ListBean) -> Unit

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewHolder = VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_header_sub_tag_view, parent, false)
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {
        val mViewPager2 = holder.itemView.findViewById<ViewPager2>(R.id.mmViewPager)

        val groupList = ArrayList<ArrayList<GoodsCategoryListModel.ListBean>>()
        val scrollDataList = arrayListOf<GoodsCategoryListModel.ListBean>()
        // ten categories per page
        if (tagList.size > 0) {
            // Page count rounds up: 23 tags give ceil(2.3) = 3 pages holding 10, 10 and 3.
            val size = ceil(tagList.size / 10.toDouble()).toInt()
            for (i in 0 until size) {
                // scrollDataList is reused for every page, so it is cleared here and copied when
                // added; adding it directly would leave every page pointing at one list holding
                // only the last page's items.
                scrollDataList.clear()
                // Each pass scans the whole list and keeps indices from i * 10 up to but not
                // including (i + 1) * 10.
                tagList.forEachIndexed { index, listBean ->
                    if (i * 10 <= index && index < ((i + 1) * 10)) {
                        scrollDataList.add(listBean)
                    }
                }
                if (scrollDataList.size > 0) {
                    groupList.add(ArrayList(scrollDataList))
                }
            }
        }

        // The lambda reads itemClick when a tap happens, not at bind time, so a later reassignment
        // still takes effect.
        val mPagerAdapter = SubTagPagerAdapter { itemClick(it) }
        mViewPager2.adapter = mPagerAdapter
        mPagerAdapter.submitList(groupList)
        val mPageIndicatorView =
            holder.itemView.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        // With an empty tagList no groups are built, so the pager is empty and the indicator count
        // is 0.
        mPageIndicatorView.count = groupList.size
        mPageIndicatorView.selection = 0
        mViewPager2.currentItem = 0
        // Removing the previous bind's callback first stops callbacks from piling up on a reused
        // holder's pager.
        holder.pageCallback?.let { mViewPager2.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPageIndicatorView.selection = position
            }
        }
        holder.pageCallback = pageCallback
        mViewPager2.registerOnPageChangeCallback(pageCallback)
    }
}
