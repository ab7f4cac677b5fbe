/*
 * Adds a footer to BaseRecyclerAdapter whose look follows mState. Setting mState redraws one item,
 * and footerViewChange then shows one of three things: a spinner with loading text, no-more text,
 * or error text. For Idle and Hide it hides the footer view.
 */
package com.prilalin.aobama.origin.list

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

abstract class BaseRecyclerWithFooterAdapter<H, E>(mContext: Context) : BaseRecyclerAdapter<H, E>(mContext) {

    enum class State {
        Idle, // 空闲
        Loading, // 加载中
        TheEnd, // 滑到底了
        Hide, // 不显示
        ERROR,// 异常处理
    }

    /**
     * Each assignment calls notifyItemChanged at itemCount minus footViewSize, even if the value
     * is unchanged. For example, 11 items with a footer size of 1 redraw position 10, the last
     * item.
     */
    var mState = State.Idle
        set(value) {
            field = value
            notifyItemChanged(this.itemCount - this.footViewSize)
        }

    override fun getFooterLayoutRes(): Int {
        return R.layout.content_list_loading_footer

    }

    override fun footerViewChange(holder: BaseRecyclerViewHolder) {
        val itemView = holder.itemView
        when (mState) {
            State.Loading -> {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_tip).setText(R.string.base_loading)
                val bar = itemView.findViewById<ProgressBar>(R.id.progressBar)
                bar.visibility = View.VISIBLE
            }
            State.TheEnd -> {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_tip).setText(R.string.base_no_more)
                val bar = itemView.findViewById<ProgressBar>(R.id.progressBar)
                bar.visibility = View.GONE
            }
            State.ERROR -> {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_tip).setText(R.string.base_no_error)
                val bar = itemView.findViewById<ProgressBar>(R.id.progressBar)
                bar.visibility = View.GONE
            }
            else -> itemView.visibility = View.GONE
        }
    }
}
