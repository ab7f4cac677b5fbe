/*
 * Binds one home topic card: it shows the topic text, links the more button to the topic list, and
 * builds a VoteView from the topic's options. initVoteView turns each option into a VoteItem and
 * remembers which option the bean marks as selected. It then wires the vote callback and the join
 * button to this same item.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.VoteView
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeTopicB
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeTopicViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeTopicB, position: Int) {
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.content
        itemView.findViewById<TextView>(R.id.tv_join).setOnClickListener { }
        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            UIHelper.gotoTopicListActivity(itemView.context)
        }

        initVoteView(item)
    }

    private fun initVoteView(item: HomeTopicB) {
        // Index of the last option with isSelected == 1; it stays -1 when no option is marked or
        // the list is null.
        var curSelected = -1

        val voteItemList = arrayListOf<VoteView.VoteItem>()
        item.list?.forEachIndexed { index, homeTopicListB ->
            voteItemList.add(VoteView.VoteItem(homeTopicListB.optionName, homeTopicListB.cnt, homeTopicListB.optionNo))

            if(homeTopicListB.isSelected == 1) curSelected = index
        }

        // Remaining days until the vote ends (endTime is in seconds)
        val countDown: Int = ((item.endTime - System.currentTimeMillis() / 1000) / (60 * 60 * 24)).toInt()
        // countDown is whole days, truncated toward zero: an endTime 200000 s ahead of now gives
        // 200000 / 86400 = 2, and the value turns negative once endTime has passed.
        val voteData = VoteView.VoteData(item.topicId, voteItemList, item.title, item.allVoteCnt, countDown)
        // Writes a vote back into the bean by flagging the option whose optionNo matches the
        // callback value, so a later rebind passes that option's index as curSelected.
        itemView.findViewById<VoteView>(R.id.view_vote).onVoteItem = {
            item.list?.forEach { listB ->
                if(listB.optionNo == it) {
                    listB.isSelected = 1
                }
            }
        }
        itemView.findViewById<VoteView>(R.id.view_vote).setVoteData(voteData, curSelected)
        // Replaces the empty listener set in onItemChange, so join opens the detail page for this
        // topic.
        itemView.findViewById<TextView>(R.id.tv_join).setOnClickListener {
            UIHelper.gotoTopicDetailActivity(itemView.context, item.topicId)
        }
    }
}
