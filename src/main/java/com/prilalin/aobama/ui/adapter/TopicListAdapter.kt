/*
 * Feeds a footer-capable recycler list that mixes three kinds of items: a TodayTagB marker, an
 * AllTagB header carrying a count and a sort type, and TopicItemB topic entries. getViewType maps
 * each item's class to a constant. getItemLayoutRes and getViewHolder turn that constant into a
 * layout and a holder. itemViewChange casts the item back and hands it to that holder's
 * onDataChange. Topic holders fill in text, an optional image, a VoteView and comment rows built
 * in code, while the header passes the sort button's screen position to showSortListener.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.view.VoteView
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.TopicItemB
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_topic_list.view.iv_topic_image
import kotlinx.android.synthetic.main.list_topic_list.view.ll_comment
import kotlinx.android.synthetic.main.list_topic_list.view.ll_comment_list
import kotlinx.android.synthetic.main.list_topic_list.view.tv_topic_content
import kotlinx.android.synthetic.main.list_topic_list.view.view_vote
import kotlinx.android.synthetic.main.list_topic_list_all_tag.view.tv_sort
import kotlinx.android.synthetic.main.list_topic_list_all_tag.view.tv_topic_cnt

class TopicListAdapter(
    context: Context,
    val showSortListener: (v: View, left: Int, bottom: Int) -> Unit,
) : BaseRecyclerWithFooterAdapter<Any, Any>(context) {
    override fun getViewType(position: Int): Int {
        val item = getItem(position)

        // Any item that is not one of these three classes throws, so the list may only hold these
        // types.
        return when {
            item is TodayTagB -> TYPE_TODAY_TAG
            item is AllTagB -> TYPE_ALL_TAG
            item is TopicItemB -> TYPE_TOPIC_ITEM
            else -> throw RuntimeException("unsupport type")
        }
    }

    /**
     * Every view type other than topic item and all-tag falls through to TodayTagViewHolder, and
     * itemView is assumed to be non-null.
     */
    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder = when (viewType) {
        TYPE_TOPIC_ITEM -> ItemViewHolder(itemView!!)
        TYPE_ALL_TAG -> AllTagViewHolder(itemView!!)
        else -> TodayTagViewHolder(itemView!!)
    }

    /**
     * TodayTag holders get no binding call because their items carry no data.
     */
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.onDataChange(getItem(position) as TopicItemB, position)
        } else if (holder is AllTagViewHolder) {
            holder.onDataChange(getItem(position) as AllTagB, position)
        }
    }

    override fun getItemLayoutRes(): Int = 0

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_TODAY_TAG -> R.layout.list_topic_list_today_tag
            TYPE_ALL_TAG -> R.layout.list_topic_list_all_tag
            else -> R.layout.list_topic_list
        }
    }

    inner class TodayTagViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView)

    inner class AllTagViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onDataChange(item: AllTagB, position: Int) {
            itemView.tv_topic_cnt.text = item.totalCnt.toString()

            // The listener is replaced on each bind, and location receives the view's top-left
            // corner on screen from getLocationOnScreen.
            itemView.tv_sort.setOnClickListener {
                val location = intArrayOf(0, 0)
                it.getLocationOnScreen(location)
                val left = location[0] + it.measuredWidth //x方向  偏移
                val bottom = location[1] + it.measuredHeight //y方向  偏移
                showSortListener.invoke(it, left, bottom)
            }

            // A sortType of 1 shows the first label, and any other value shows the second.
            itemView.tv_sort.text = if (item.sortType == 1) "最新话题" else "最热话题"
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {
            // This is set once per holder rather than on each bind, because the color never
            // depends on the item.
            itemView.view_vote.textColor = 0xFF262020.toInt()
        }

        fun onDataChange(item: TopicItemB, position: Int) {
            itemView.tv_topic_content.text = item.content

            // Both branches set visibility because holders are reused, so a view that hid its
            // image for one item must show it again for the next.
            if (item.picUrl == null) {
                itemView.iv_topic_image.gone()
            } else {
                itemView.iv_topic_image.loadUrl(item.picUrl)
                itemView.iv_topic_image.visible()
            }

            itemView.setOnClickListener {
                UIHelper.gotoTopicDetailActivity(mContext, item.topicId)
            }

            initVoteView(item)

            initCommentView(item)
        }

        private fun initVoteView(item: TopicItemB) {
            val votList = ArrayList<VoteView.VoteItem>()
            // This stays -1 when no option has isSelected == 1, and if several options do, the
            // last one wins.
            var selectIndex = -1

            item.list?.forEachIndexed { i, ite ->
                votList.add(VoteView.VoteItem(
                    title = ite.optionName,
                    voteCnt = ite.cnt,
                    optId = ite.optionNo
                ))

                if (ite.isSelected == 1) {
                    selectIndex = i
                }
            }

            // endTime is compared with seconds since the epoch, and integer division truncates: 3
            // days 5 hours left gives 280800 / 86400 = 3, while 10 hours past gives -36000 / 86400
            // = 0.
            val lastDay = ((item.endTime - System.currentTimeMillis() / 1000) / (24 * 60 * 60)).toInt()

            val voteData = VoteView.VoteData(
                voteId = item.topicId,
                voteItemList = votList,
                title = item.title,
                totalVoteCnt = item.allVoteCnt,
                untilEnd = lastDay,
            )

            // On a vote, this marks the matching option in the item's own list, so the selection
            // is still there when this item is bound again.
            itemView.view_vote.onVoteItem = { optId ->
                item.list?.forEach {
                    if (it.optionNo == optId) {
                        it.isSelected = 1
                    }
                }
            }

            itemView.view_vote.setVoteData(voteData, selectIndex)
        }

        private fun initCommentView(item: TopicItemB) {
            // A null or empty comList hides the block. Otherwise the old rows are removed first,
            // so rebinding a recycled holder does not pile up rows.
            if (item.comList.isNullOrEmpty()) {
                itemView.ll_comment.gone()
            } else {
                itemView.ll_comment_list.removeAllViews()
                item.comList?.forEach {
                    itemView.ll_comment_list.addView(TextView(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = mContext.dip2px(8f)
                        }
                        textSize = 14f
                        setTextColor(0xFF535455.toInt())
                        // Each row shows the sender's nickname and a colon in a darker color,
                        // followed by the comment text in the row's color.
                        text = SpannableStringBuilder("")
                            .appendColorSpan("${it.fromUser!!.nickname}：", 0xFF262020.toInt())
                            .append(it.comContent)
                    })
                }

                itemView.ll_comment.visible()
            }
        }
    }

    class TodayTagB

    /**
     * totalCnt is shown as the topic count, and sortType picks the sort label.
     */
    class AllTagB(val totalCnt: Int, val sortType: Int)

    companion object {
        /**
         * These distinct values tie getViewType, getViewHolder and getItemLayoutRes together.
         */
        const val TYPE_TOPIC_ITEM = 11

        const val TYPE_TODAY_TAG = 12

        const val TYPE_ALL_TAG = 13
    }
}
