/*
 * Shows the comment list on a course detail screen, with a header that holds a styled comment
 * count and a sort control. Tapping the sort control opens a MenuDialog with three sort options.
 * Every comment row uses one layout, and itemViewChange leaves the rows unbound.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class CourseDetailCommentAdapter(context: Context) :BaseRecyclerWithFooterAdapter<Any,Any>(context){

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_comment_cnt).text = buildCommentCntText()
            val tvSort = findViewById<TextView>(R.id.tv_sort)
            initSortView(tvSort)
        }
    }

    /**
     * Each header bind sets a new listener that replaces the old one, so rebinding never stacks
     * dialogs.
     */
    private fun initSortView(sortView: TextView) {
        sortView.setOnClickListener {
            MenuDialog().apply {
                transmitMenu("排序", arrayListOf("热门排序", "最早回复", "最新回复"))
                setOnMenuClick {

                }
            }.show(mContext)
        }
    }

    /**
     * All three spans cover indices 0 to 2, which is only the label 留言. They make it bold, 1.5
     * times larger and coloured, and leave the number after it in the default style.
     */
    private fun buildCommentCntText():Spannable{
        return SpannableStringBuilder("留言 198").apply {
            setSpan(StyleSpan(Typeface.BOLD),0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.5f),0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(0xFF262020.toInt()),0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }



    override fun getHeaderLayoutRes(): Int {
        return R.layout.list_course_detail_comment_header
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {

    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_course_detail_comment
    }
}
