/*
 * Shows a poll as a title, a participant line and one tappable row per option, each with a bar
 * sized to its share of the total votes. setVoteData rebuilds the rows, keeping itemViews and
 * itemCnts as parallel lists indexed by option. A tap raises the local counts, sends the vote,
 * reveals the results and reports the option id through onVoteItem. setSelectData pushes the
 * counts and total into every row and turns clicking off. animIsStart blocks further reveals while
 * a delayed, animated one is pending.
 */
package com.prilalin.aobama.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.dip2px

class VoteView: LinearLayout {
    /**
     * Set during an animated reveal and cleared about one second later; while true, setSelectData
     * does nothing.
     */
    internal var animIsStart = false
    /**
     * Starts from the data's total and grows by one per tap, giving the denominator for every bar.
     */
    internal var totalCnt = 0
    internal val itemViews = arrayListOf<VoteItemView>()
    internal val itemCnts = arrayListOf<Int>()
    /**
     * Applied only inside setVoteData, so it must be set before that call.
     */
    var textColor = 0xFFFFFFFF.toInt()
    var onVoteItem: ((optId: String)->Unit)? = null
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
                init(attrs)
            }

    private fun init(attrs: AttributeSet?) {
        this.orientation = VERTICAL
        inflate(context, R.layout.view_vote, this)
    }

    fun setVoteData(data: VoteData, selectIndex:Int = -1) {
        if (data.voteItemList.size != 0) {
            clearAllData()
        }
        findViewById<TextView>(R.id.tv_vote_title).text = data.title
        findViewById<TextView>(R.id.tv_vote_title).setTextColor(textColor)
        findViewById<TextView>(R.id.tv_vote_num).setTextColor(textColor)
        totalCnt = data.totalVoteCnt
        for ((index, item) in data.voteItemList.withIndex()) {
            itemCnts.add(item.voteCnt)
            var itemView = VoteItemView(this, context)
            itemView.findViewById<TextView>(R.id.tv_item_title).text = item.title
            itemView.setOnClickListener {
                // Counts are raised locally before the request, so the bars include this vote
                // without waiting for a reply.
                itemCnts[index] += 1
                totalCnt += 1
                requestVoteSelect(data.voteId, item.optId)
                // With no animated reveal pending, this disables every row, so the list takes one
                // vote.
                setSelectData(index, false)
                onVoteItem?.invoke(item.optId)
            }
            itemViews.add(itemView)
            // Inserting before the last child keeps that inflated view below all option rows.
            addView(itemView, childCount - 1)
        }
        // -1 means no prior choice; any other index reveals the results at once with that row
        // highlighted.
        if (selectIndex != -1) {
            setSelectData(selectIndex, false)
        }
        // A negative untilEnd means the poll has ended: results are shown with -1, which matches
        // no row, so none is highlighted.
        if (data.untilEnd < 0) {
            findViewById<TextView>(R.id.tv_vote_num).text = "${data.totalVoteCnt}人参与丨已结束"
            setSelectData(-1, false)
        } else {
            findViewById<TextView>(R.id.tv_vote_num).text = "${data.totalVoteCnt}人参与丨还有${data.untilEnd}天结束"
        }
    }

    internal fun requestVoteSelect(voteId: Int, optId: String) {
        val body = RequestBodyHelper()
            .addRaw("topicId", voteId)
            .addRaw("optionNo", optId)
            .builder()
        // The returned stream is subscribed with no callbacks, so the reply is not read here.
        RepositoryFactory.remote().index().voteTopic(body).subscribe()
    }

    private fun clearAllData() {
        totalCnt = 0
        // Only the option rows are removed; the inflated title and count views stay.
        for (itemView in itemViews) {
            removeView(itemView)
        }
        itemViews.clear()
        itemCnts.clear()
    }

    fun setSelectData(selectIndex: Int, needAnim: Boolean = false) {
        // Calls that arrive while an animated reveal is pending are dropped entirely, including
        // their disabling of clicks.
        if (animIsStart) {
            return
        }
        itemViews.forEach {
            it.isClickable = false
        }
        if (needAnim) {
            animIsStart = true
            // The animated path waits 500 ms before starting the bars, then clears the flag 500 ms
            // after that.
            Handler().postDelayed({
                itemViews.forEachIndexed { index, itemView ->
                    itemViews[index].setSelectData(selectIndex == index, itemCnts[index], totalCnt, needAnim)
                    itemView.isClickable = false
                }
                Handler().postDelayed({animIsStart = false}, 500)
            }, 500)
        } else {
            itemViews.forEachIndexed { index, itemView ->
                itemViews[index].setSelectData(selectIndex == index, itemCnts[index], totalCnt, needAnim)
                itemView.isClickable = false
            }
        }
    }

    class VoteData(
        val voteId: Int,
        val voteItemList: ArrayList<VoteItem>,
        val title: String,
        val totalVoteCnt: Int,
        val untilEnd: Int
    )
    class VoteItem(
        val title: String,
        val voteCnt: Int,
        val optId: String
    )

    /**
     * One option row: a rounded, outlined box with a progress view behind its title and count,
     * whose width is set to the option's share of the row's width.
     */
    class VoteItemView: FrameLayout {
        private val voteView: VoteView
        constructor(view: VoteView, context: Context): this(view, context, null)
        constructor(view: VoteView, context: Context, attrs: AttributeSet?): this(view, context, attrs, 0)
        constructor(view: VoteView, context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
            voteView = view
            initItemView(attrs)
        }
        constructor(view: VoteView, context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
                super(context, attrs, defStyleAttr, defStyleRes) {
            voteView = view
            initItemView(attrs)
        }

        private fun initItemView(attrs: AttributeSet?) {
            inflate(context, R.layout.view_vote_item, this)
            // LinearLayout params with an 8 dp top margin space the rows apart inside the parent
            // VoteView.
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.topMargin = context.dip2px(8f)
            layoutParams = lp
            val drawable = GradientDrawable()
            drawable.setShape(GradientDrawable.RECTANGLE)
            drawable.cornerRadius = context.dip2px(3f).toFloat()
            drawable.setStroke(context.dip2px(0.5f), 0xFF303263.toInt())
            drawable.setColor(0xFFEAEFF7.toInt())
            background = drawable
            val progress = findViewById<View>(R.id.view_progress)
            val progressBg = GradientDrawable()
            progressBg.setShape(GradientDrawable.RECTANGLE)
            progressBg.cornerRadius = context.dip2px(3f).toFloat()
            progressBg.setColor(0xFFC5D9F3.toInt())
            progress.background = progressBg
        }

        fun setSelectData(isSelect: Boolean, itemCnt: Int, totalCnt: Int, needAnim: Boolean) {
            // Example: 30 votes of 120 on a 400 px row give 0.25 and a 100 px bar; with both
            // counts 0 the ratio is NaN, which toInt turns into 0.
            val itemPercent = itemCnt.toFloat() / totalCnt.toFloat()
            findViewById<TextView>(R.id.tv_vote_percent).text = itemCnt.toString()
            val drawable = background as GradientDrawable
            // Revealing the results replaces the row's initial fill and stroke colors.
            drawable.setColor(0xFFFFFFFF.toInt())
            drawable.setStroke(context.dip2px(0.5f), 0xFF999999.toInt())
            background = drawable
            if (isSelect) {
                findViewById<TextView>(R.id.tv_item_title).setTextColor(0xFF535455.toInt())
                findViewById<TextView>(R.id.tv_vote_percent).setTextColor(0xFF535455.toInt())
            } else {
                findViewById<TextView>(R.id.tv_item_title).setTextColor(0xFF999999.toInt())
                findViewById<TextView>(R.id.tv_vote_percent).setTextColor(0xFF999999.toInt())
            }

            if (needAnim) {
                startAnim(itemPercent)
            } else {
                // Before the first measure the width is 0, so the update is posted to run after
                // layout, when measuredWidth is known.
                if (measuredWidth == 0) {
                    post {
                        var lp = findViewById<View>(R.id.view_progress).layoutParams
                        lp.width = (measuredWidth * itemPercent).toInt()
                        findViewById<View>(R.id.view_progress).layoutParams = lp
                    }
                } else {
                    var lp = findViewById<View>(R.id.view_progress).layoutParams
                    lp.width = (measuredWidth * itemPercent).toInt()
                    findViewById<View>(R.id.view_progress).layoutParams = lp
                }
            }
        }

        fun startAnim(itemPercent: Float) {
            // Grows the bar from 0 to its final width over 1000 ms, resetting the layout params on
            // each frame; a row not yet measured gets a target of 0.
            val animator = ValueAnimator.ofInt(0, (measuredWidth * itemPercent).toInt())
            animator.addUpdateListener { anim ->
                var lp = findViewById<View>(R.id.view_progress).layoutParams
                lp.width = anim.animatedValue as Int
                findViewById<View>(R.id.view_progress).layoutParams = lp
            }
            animator.duration = 1000
            animator.start()
        }
    }

}
