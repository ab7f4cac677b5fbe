/*
 * Binds a topic detail list: a header with the topic's text, optional picture, sort label and a
 * vote widget, then one row per comment with a like toggle. The base adapter calls
 * headerViewChange for the header and itemViewChange for each row position. originHeaderData
 * remembers the last header bound, so rebinding the same header data is skipped. Tapping the sort
 * label passes the label's bottom-right screen corner to showSortListener. Tapping like sends a
 * request, and only its success updates the comment and rebinds every row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.view.VoteView
import com.pelvovel.repository.bean.response.CommentItemB
import com.pelvovel.repository.bean.response.TopicDetailB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class TopicDetailAdapter(
    context: Context,
    private val showSortListener: (v: View, x: Int, y: Int) -> Unit
) : BaseRecyclerWithFooterAdapter<TopicDetailB, CommentItemB>(context) {
    /**
     * Compared with headerData using equals and set before the views are filled, so the header is
     * rebuilt only when a different topic object arrives.
     */
    private var originHeaderData: TopicDetailB? = null
    override fun getItemLayoutRes(): Int {
        return R.layout.list_topic_detail
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.layout_list_empty
    }

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        if (headerData == null) {
            return
        }
        if (headerData == originHeaderData) {
            // 和上一次刷新的数据一致，就不再刷新了
            return
        }
        originHeaderData = headerData
        // A sortType of 1 shows "最新" (latest); any other value shows "最热" (hottest).
        holder.itemView.findViewById<TextView>(R.id.tv_sort).text =
            if (headerData!!.sortType == 1) {
                "最新"
            } else {
                "最热"
            }

        holder.itemView.findViewById<TextView>(R.id.tv_topic_content).text = headerData!!.content
        // A null picUrl hides the image; otherwise it is loaded and made visible again, since a
        // hidden view may be reused.
        if (headerData!!.picUrl == null) {
            holder.itemView.findViewById<ImageView>(R.id.iv_topic_image).gone()
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_topic_image).loadUrl(headerData!!.picUrl)
            holder.itemView.findViewById<ImageView>(R.id.iv_topic_image).visible()
        }


        initVoteView(holder.itemView, headerData!!)

        holder.itemView.findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            // getLocationOnScreen gives the top-left corner; adding the measured size gives the
            // bottom-right, e.g. a label at (100, 400) sized 80x40 reports (180, 440).
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val x = location[0] + it.measuredWidth
            val y = location[1] + it.measuredHeight
            showSortListener(it, x, y)
        }
    }

    private fun initVoteView(itemView: View, item: TopicDetailB) {
        // -1 means no option chosen; if several options have isSelected == 1, the last one wins.
        var voteIndex = -1
        val votes = arrayListOf<VoteView.VoteItem>()
        item.list?.forEachIndexed { index, optionsB ->
            votes.add(VoteView.VoteItem(optionsB.optionName, optionsB.cnt, optionsB.optionNo))
            if (optionsB.isSelected == 1) {
                voteIndex = index
            }
        }
        // endTime is compared in seconds, hence the division by 1000; toInt drops the fraction, so
        // 129600 seconds left (1.5 days) gives 1, and a passed end time gives zero or less.
        val voteDay = (item.endTime - System.currentTimeMillis() / 1000) / (24 * 3600)
        val voteData = VoteView.VoteData(item.topicId, votes, item.title, item.allVoteCnt, voteDay.toInt())
        itemView.findViewById<VoteView>(R.id.view_vote).textColor = 0xFF262020.toInt()
        // Marks the voted option as selected in the backing list, so a later full rebind shows the
        // choice.
        itemView.findViewById<VoteView>(R.id.view_vote).onVoteItem = { opId ->
            item.list?.forEach {
                if (it.optionNo == opId) {
                    it.isSelected = 1
                }
            }
        }
        itemView.findViewById<VoteView>(R.id.view_vote).setVoteData(voteData, voteIndex)
    }

    override fun getHeaderLayoutRes(): Int {
        return R.layout.list_topic_detail_header
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)

        // fromUser is asserted non-null, so a comment without it throws here.
        holder.itemView.findViewById<ImageView>(R.id.iv_avatar).loadUrlByCircle(item.fromUser!!.photoUrl)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.fromUser!!.nickname
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = item.createTime.second2TimeFormat(DATE_FORMAT_TYPE_00)
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.comContent
        holder.itemView.findViewById<TextView>(R.id.tv_like).isSelected = item.isLike == 1
        // Zero likes shows empty text rather than "0".
        holder.itemView.findViewById<TextView>(R.id.tv_like).text = if (item.likeCnt == 0) {
            ""
        } else {
            item.likeCnt.toString()
        }

        holder.itemView.findViewById<TextView>(R.id.tv_like).setOnClickListener {
            // Flips the current state: a liked comment sends an unlike.
            val isLike = item.isLike != 1
            likeComment(item.topicComId, isLike, item)
        }

    }

    private fun likeComment(comId: Int, isLike: Boolean, item: CommentItemB) {
        // Status 1 means like and 2 means unlike; on success the same code is stored in isLike,
        // which is why itemViewChange treats 1 as liked.
        val stateCode = if (isLike) {
            1
        } else {
            2
        }
        val body = RequestBodyHelper()
            .addRaw("topicComId", comId)
            .addRaw("status", stateCode)
            .builder()
        RepositoryFactory.remote().course().likeTopicComment(body).subscribe(object :
            OnRequestObserver<String>() {
            // The count and flag change only after the server accepts, and notifyDataSetChanged
            // rebinds all rows to show the new values.
            override fun onSucceed(result: String?): Boolean {
                if (isLike) {
                    item.likeCnt += 1
                } else {
                    item.likeCnt -= 1
                }
                item.isLike = stateCode
                notifyDataSetChanged()
                return true
            }
        })
    }
}
