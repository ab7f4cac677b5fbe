/*
 * Shows a ranked list inside one home-screen row, chosen by two selectors: three period buttons
 * (week, month, total) and three category tabs. currentTimeIndex and currentTabIndex hold the
 * selection, and refreshRankData reads both to pick one list from the bound HomeRankListB and hand
 * it to the inner ListAdapter. Each bind creates a fresh adapter and wires the period buttons. It
 * wires the tabs only once per holder, then clicks the first period button to fill the list.
 * Tapping a tab slides the iv_date_tab indicator under it with a constraint animation.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeRankListB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeRankListViewHolder(view: View) : BaseRecyclerViewHolder(view) {
    /**
     * 0 picks week, 1 picks month, anything else picks all; each bind resets it to 0 through
     * performClick.
     */
    internal var currentTimeIndex = 0
    /**
     * 0 picks good, 1 picks hot, anything else picks topic; a bind does not reset it, so a rebound
     * item keeps the last chosen tab.
     */
    internal var currentTabIndex = 0
    /**
     * Replaced on every bind; while it is null, refreshRankData has nowhere to send data.
     */
    private var adapter: ListAdapter? = null
    /**
     * Once non-null, this marks that the tab listeners are already attached to this holder.
     */
    private var tabList: ArrayList<View>? = null
    /**
     * Tab listeners are attached only once, so they read this field to act on the item bound most
     * recently, not the one captured at first bind.
     */
    private var boundItem: HomeRankListB? = null

    fun onItemChange(item: HomeRankListB, position: Int) {
        boundItem = item
        itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

        adapter = ListAdapter(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter

        val timeList = arrayListOf(
            itemView.findViewById<TextView>(R.id.tv_rank_category_week),
            itemView.findViewById<TextView>(R.id.tv_rank_category_month),
            itemView.findViewById<TextView>(R.id.tv_rank_category_total),
        )

        // Each listener captures this bind's item and button list.
        timeList.forEachIndexed { index, view ->
            view.setOnClickListener { active ->
                timeList.forEach { it.isSelected = false }
                active.isSelected = true
                currentTimeIndex = index
                refreshRankData(item)
            }
        }

        // Repeated binds skip this step, which is safe because the tab listeners use boundItem.
        if (tabList == null) {
            initTabView(item)
        }

        // This runs the week listener: it selects week, sets currentTimeIndex to 0 and fills the
        // new adapter, so it must come after the adapter is attached.
        timeList[0].performClick()
    }

    private fun initTabView(item: HomeRankListB) {
        // One ConstraintSet is shared by all tabs, and each click re-clones cl_date before editing
        // it.
        val tagParams = ConstraintSet()
        tabList = arrayListOf(
            itemView.findViewById<TextView>(R.id.tv_tag_good),
            itemView.findViewById<TextView>(R.id.tv_tag_hot_comment),
            itemView.findViewById<TextView>(R.id.tv_tag_topic),
        )

        tabList?.forEachIndexed { index, tab ->
            tab.setOnClickListener { active ->
                tagParams.clone(itemView.findViewById<ConstraintLayout>(R.id.cl_date))
                // Tying both of the indicator's sides to the same sides of the tapped tab places
                // it across that tab's width.
                tagParams.connect(R.id.iv_date_tab, ConstraintSet.LEFT, active.id, ConstraintSet.LEFT, 0)
                tagParams.connect(R.id.iv_date_tab, ConstraintSet.RIGHT, active.id, ConstraintSet.RIGHT, 0)

                val animation = ChangeBounds()
                animation.interpolator = DecelerateInterpolator()
                animation.duration = 250
                // The transition must begin before applyTo so ChangeBounds animates the constraint
                // change over 250 ms.
                TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.cl_date), animation)
                tagParams.applyTo(itemView.findViewById<ConstraintLayout>(R.id.cl_date))

                currentTabIndex = index
                refreshRankData(boundItem ?: item)
            }
        }
    }

    /**
     * For example, time index 1 and tab index 2 give item.month?.topic; a missing period gives
     * null data.
     */
    internal fun refreshRankData(item: HomeRankListB) {
        val targetItem = when (currentTimeIndex) {
            0 -> item.week
            1 -> item.month
            else -> item.all
        }

        val data = when (currentTabIndex) {
            0 -> targetItem?.good
            1 -> targetItem?.hot
            else -> targetItem?.topic
        }

        adapter?.setDataToAdapter(data)
    }

    /**
     * Items are untyped, so each row is drawn according to its runtime class.
     */
    inner class ListAdapter(context: Context) : BaseRecyclerAdapter<Any, Any>(context) {
        @SuppressLint("SetTextI18n")
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)

            // Course rows get a one-line title, a visible intro and course tag, and a subscriber
            // count.
            if (item is HomeRankListB.RankItemB.CourseBean) {
                holder.itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
                holder.itemView.findViewById<ImageView>(R.id.iv_course_tag).visible()

                holder.itemView.findViewById<TextView>(R.id.tv_title).maxLines = 1
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title

                holder.itemView.findViewById<TextView>(R.id.tv_intro).visible()
                holder.itemView.findViewById<TextView>(R.id.tv_intro).text = item.describe
                holder.itemView.findViewById<TextView>(R.id.tv_cnt).text = "${item.subscribeCnt}人订阅"

                holder.itemView.setOnClickListener {
                    UIHelper.gotoCourseIntroActivity(mContext, item.productId)
                }
            } else if (item is HomeRankListB.RankItemB.TopicBean) {
                holder.itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
                holder.itemView.findViewById<ImageView>(R.id.iv_course_tag).gone()

                holder.itemView.findViewById<TextView>(R.id.tv_title).maxLines = 2
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title

                holder.itemView.findViewById<TextView>(R.id.tv_intro).gone()
                holder.itemView.findViewById<TextView>(R.id.tv_cnt).text = "${item.voteCnt ?: 0}人参与"

                holder.itemView.setOnClickListener {
                    UIHelper.gotoTopicDetailActivity(mContext, item.topicId)
                }
            }

            // Positions 0 to 3 get their own badges, and position 4 onward all share
            // ic_rank_tag_5.
            holder.itemView.findViewById<ImageView>(R.id.iv_rank_tag).setImageResource(
                when (position) {
                    0 -> R.drawable.ic_rank_tag_1
                    1 -> R.drawable.ic_rank_tag_2
                    2 -> R.drawable.ic_rank_tag_3
                    3 -> R.drawable.ic_rank_tag_4
                    else -> R.drawable.ic_rank_tag_5
                }
            )
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_home_rank_list_item
        }
    }
}
