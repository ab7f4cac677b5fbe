/*
 * Binds a home-screen row with up to five day tabs, a list of that day's events and a link to the
 * full event screen, and shows a live countdown on each event. Binding the row wires the tabs,
 * installs a fresh ListAdapter, clears the tick listeners and then clicks the first tab. A tab
 * click slides the underline to that tab, hands the day's events to the adapter and restarts a
 * one-second CountDownTimer. Each tick raises diffTime and is passed to every entry in
 * countDownListeners. Each inner holder registers one entry when it is created, and on every bind
 * points it at a closure that turns its start or end time, minus the ticks since binding, into
 * days, hours, minutes and seconds.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.prilalin.aobama.R
import com.prilalin.aobama.ui.activity.MainActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeRecentEventB
import com.pelvovel.repository.bean.bean.HomeRecentEventB.RecentActivitiesBean
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.list.decoration.CustomItemDecoration
import com.pelvovel.universalib.ktx.addMiddleLine

/**
 * The row's context must be a MainActivity, because the first tab click casts it to one to observe
 * its lifecycle.
 */
class HomeRecentEventViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    /**
     * Replaced on every bind. Tab click handlers read this field through adapter?. when clicked,
     * so a click feeds the adapter made by the latest bind, not the one that existed when the
     * handler was wired.
     */
    private var adapter: ListAdapter? = null

    /**
     * The five day tabs in layout order, found once and reused across binds; index 0 is the tab
     * clicked at the end of each bind.
     */
    private var tabList: ArrayList<ViewGroup>? = null

    /**
     * Seconds counted since the current tab was clicked; each countdown subtracts the part counted
     * since its item was bound from its own start value.
     */
    private var diffTime = 0L

    /**
     * Each tab click cancels the timer held here before starting a new one, and the destroy
     * observer cancels whatever this field holds at that moment.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Keeps the destroy observer to one per row holder, however many tab clicks happen.
     */
    private var destroyObserverAdded = false

    /**
     * One entry per inner holder, added in its init and cleared when the row makes a new adapter;
     * rebinding swaps that holder's onCountDownTick instead of adding another entry.
     */
    private var countDownListeners = ArrayList<(Long) -> Unit>()

    /**
     * View type codes returned by ListAdapter.getViewType and matched by getItemLayoutRes and
     * getViewHolder; any type other than TYPE_COURSE gets the offline layout and holder.
     */
    companion object {
        const val TYPE_COURSE = 11
        const val TYPE_OFFLINE = 12
    }

    /**
     * Rebinds the whole row, and the order of steps matters. The listener list is cleared before
     * the new adapter creates holders that register into it. The first tab is clicked only after
     * the adapter is attached, so that tab's events reach the new adapter and the timer starts.
     */
    fun onItemChange(item: HomeRecentEventB, position: Int) {
        itemView.apply {
            // Tab views are looked up on the first bind and wired on every bind. eventList must have
            // at most five entries or the index overruns tabList; with fewer, the remaining tabs get
            // no new click listener.
            if (tabList == null) {
                val tabDay1 = findViewById<LinearLayout>(R.id.ll_day_1)
                val tabDay2 = findViewById<LinearLayout>(R.id.ll_day_2)
                val tabDay3 = findViewById<LinearLayout>(R.id.ll_day_3)
                val tabDay4 = findViewById<LinearLayout>(R.id.ll_day_4)
                val tabDay5 = findViewById<LinearLayout>(R.id.ll_day_5)
                tabList = arrayListOf(tabDay1, tabDay2, tabDay3, tabDay4, tabDay5)
            }
            item.eventList.forEachIndexed { index, recentActivitiesBean ->
                initTabVew(tabList!![index], recentActivitiesBean)
            }

            findViewById<RecyclerView>(R.id.rv_event).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            // The check keeps rebinding from stacking dividers: one 0.3 dp divider between items,
            // inset 16 dp on the left.
            if (findViewById<RecyclerView>(R.id.rv_event).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.rv_event).addItemDecoration(
                CustomItemDecoration(
                    itemView.context,
                    DividerItemDecoration.VERTICAL,
                    context.dip2px(0.3f),
                    false,
                    false
                ).apply {
                    setPaddingLeft(context.dip2px(16f))
                }
            )
            // The entries belong to holders of the previous adapter, which rv_event drops when the
            // new adapter is attached below; holders of the new adapter add their own entries from
            // their init blocks.
            countDownListeners.clear()
            adapter = ListAdapter(itemView.context)
            findViewById<RecyclerView>(R.id.rv_event).adapter = adapter
            findViewById<TextView>(R.id.tv_more).setOnClickListener {
                UIHelper.gotoMainActivityForEvent(itemView.context)
            }

            // Clicking the first tab on every bind resets the list and the countdown to the first
            // day, even if another tab was selected before the row was rebound.
            tabList!![0].performClick()

        }
    }

    /**
     * Labels a tab with the day's week and date text, assuming its first two children are
     * TextViews, and installs the click handler that selects that day.
     */
    private fun initTabVew(view: ViewGroup, eventItem: RecentActivitiesBean) {
        (view.getChildAt(0) as TextView).text = eventItem.week
        (view.getChildAt(1) as TextView).text = eventItem.date

        view.setOnClickListener {
            tabChoose(view)
            adapter?.setDataToAdapter(eventItem.list)
            //倒计时
            diffTime = 0L
            // diffTime is reset and the old timer cancelled before the new one starts, so one
            // timer raises diffTime and counts from an earlier tab never mix with the current one.
            countDownTimer?.cancel()

            // 24 * 60 * 60 * 1000 ms with a 1000 ms interval runs for one day at about one tick
            // per second. onFinish does nothing, so after a day diffTime stops rising and the
            // countdowns keep their last values.
            countDownTimer = object : CountDownTimer((24 * 60 * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Every listener gets the same new count; each holder subtracts the count it
                    // saw at bind time to get the seconds elapsed since then.
                    ++diffTime
                    countDownListeners.forEach {
                        it.invoke(diffTime)
                    }
                }

                override fun onFinish() {
                }

            }
            countDownTimer!!.start()
            // The cast throws a ClassCastException in any other context. The observer is added
            // once but reads countDownTimer when the activity is destroyed, so it cancels the
            // timer of the tab clicked last.
            if (!destroyObserverAdded) (itemView.context as MainActivity).apply {
                destroyObserverAdded = true
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy(owner: LifecycleOwner) {
                        countDownTimer?.cancel()
                    }
                })
            }
        }
    }

    /**
     * Moves the underline v_line under the given tab by pinning its left and right edges to the
     * tab's, animated over 250 ms with a decelerating ChangeBounds. beginDelayedTransition runs
     * before applyTo so the transition captures the old bounds as its start. The tab must be a
     * child of cl_date for these constraints to resolve.
     */
    private fun tabChoose(view: View) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(itemView.findViewById<ConstraintLayout>(R.id.cl_date))
        constraintSet.connect(R.id.v_line, ConstraintSet.LEFT, view.id, ConstraintSet.LEFT, 0)
        constraintSet.connect(R.id.v_line, ConstraintSet.RIGHT, view.id, ConstraintSet.RIGHT, 0)
        val transition = ChangeBounds()
        transition.interpolator = DecelerateInterpolator()
        transition.duration = 250
        TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.cl_date), transition)
        constraintSet.applyTo(itemView.findViewById<ConstraintLayout>(R.id.cl_date))
    }


    /**
     * Lists one day's events and picks one of two item layouts and holders per item by product
     * type. Its holders register in the outer row's countDownListeners, so the row's timer drives
     * them.
     */
    inner class ListAdapter(mContext: Context) :
        BaseRecyclerAdapter<Any, RecentActivitiesBean.ListBean>(mContext) {


        override fun getItemLayoutRes(): Int {
            return 0
        }

        /**
         * Only TYPE_COURSE gets the course layout; every other code, TYPE_OFFLINE included, gets
         * the offline layout.
         */
        override fun getItemLayoutRes(viewType: Int): Int {
            return when (viewType) {
                TYPE_COURSE -> R.layout.list_home_recent_event_item
                else -> R.layout.list_home_recent_event_offline_item
            }
        }

        /**
         * Example: productType 1 gives TYPE_OFFLINE (12), so the item uses the offline layout and
         * OfflineViewHolder; 0, 2 or any other value gives TYPE_COURSE (11).
         */
        override fun getViewType(position: Int): Int {
            val item = getItem(position) as RecentActivitiesBean.ListBean
            return when (item.productType) {
                1 -> TYPE_OFFLINE
                else -> TYPE_COURSE
            }
        }

        /**
         * Must match getItemLayoutRes for the same view type so each holder finds its own view
         * ids; itemView is asserted non-null.
         */
        override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
            return when (viewType) {
                TYPE_COURSE -> ViewHolder(itemView!!)
                else -> OfflineViewHolder(itemView!!)
            }
        }

        /**
         * Dispatches by holder class rather than by view type; a holder of any other class is left
         * unbound.
         */
        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position) as RecentActivitiesBean.ListBean
            if (holder is ViewHolder) {
                holder.onItemChange(item, position)
            } else if (holder is OfflineViewHolder) {
                holder.onItemChange(item, position)
            }

        }

        /**
         * Shows an offline-type event; it differs from ViewHolder only in its view ids and the
         * detail screen it opens.
         */
        inner class OfflineViewHolder(view: View) : BaseRecyclerViewHolder(view) {

            /**
             * Replaced on each bind and read by the entry registered in init; null means ticks
             * change nothing.
             */
            var onCountDownTick: ((Long) -> Unit)? = null

            init {

                // Registered once, when the adapter creates the holder. Holders created before the
                // latest clear of countDownListeners no longer receive ticks.
                countDownListeners.add {
                    onCountDownTick?.invoke(it)
                }

                // Called once at creation rather than on each bind, since the same view is kept
                // across binds.
                itemView.findViewById<TextView>(R.id.tv_offline_origin_price).addMiddleLine()

            }

            fun onItemChange(item: RecentActivitiesBean.ListBean, position: Int) {
                itemView.apply {
                    // The label is picked by marketType: 1 and 2 have their own labels, and every
                    // other value falls back to the third.
                    findViewById<TextView>(R.id.tv_offline_event_name).text =
                        when (item.marketType) {
                            1 -> "限时特价"
                            2 -> "砍价活动"
                            else -> "拼团活动"
                        }
                    findViewById<ImageView>(R.id.iv_offline_tag)
                        .setImageResource(getTagRes(item))
                    findViewById<ImageView>(R.id.iv_offline_image).loadUrl(
                        item.picUrl
                    )
                    findViewById<TextView>(R.id.tv_offline_title).text = item.title
                    findViewById<TextView>(R.id.tv_offline_desc).text = item.describe
                    findViewById<TextView>(R.id.tv_offline_price).text =
                        "￥${item.marketPrice?.toPriceTypeStr()}"
                    findViewById<TextView>(R.id.tv_offline_origin_price).text =
                        "￥${item.originalPrice?.toPriceTypeStr()}"

                    // Each bind replaces this listener, so the detail screen opens with the
                    // product and market ids of the item bound last.
                    setOnClickListener {
                        UIHelper.gotoOfflineCourseDetailActivity(
                            mContext,
                            item.productId,
                            item.marketId
                        )
                    }
                }

                // Runs after the views are filled and replaces onCountDownTick, so a recycled
                // holder stops ticking for its previous item.
                initCountDown(item)
            }

            /**
             * Uses the _9_ drawables when marketSubType is 3. A marketType outside 1 to 3 yields
             * 0, which leaves the tag ImageView without a drawable. Example: marketSubType 3 with
             * marketType 2 gives ic_home_cut_9_tag.
             */
            private fun getTagRes(item: RecentActivitiesBean.ListBean): Int {
                return when (item.marketSubType) {
                    3 -> when (item.marketType) {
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
             * Compares the current time in epoch seconds with startTime and endTime, which must
             * use the same unit. Before the start it counts down to startTime; at or after endTime
             * it shows zeros and drops the tick callback; otherwise it counts down to endTime.
             * Example: now 1000 and startTime 4600 give endTime 3600, and one tick after binding
             * shows 0, 0, 59, 59.
             */
            private fun initCountDown(item: RecentActivitiesBean.ListBean) {
                var diffSecond = System.currentTimeMillis() / 1000
                val endTime: Long
                when {
                    item.startTime > diffSecond -> {
                        itemView.findViewById<TextView>(R.id.tv_offline_event_state).text = "距开始"
                        endTime = item.startTime - diffSecond
                    }
                    item.endTime <= diffSecond -> {
                        itemView.findViewById<TextView>(R.id.tv_offline_event_state).text = "已结束"
                        itemView.findViewById<TextView>(R.id.tv_offline_day).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_offline_hour).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_offline_minute).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_offline_second).text = 0.toString()
                        endTime = 0
                    }
                    else -> {
                        itemView.findViewById<TextView>(R.id.tv_offline_event_state).text = "距结束"
                        endTime = item.endTime - diffSecond
                    }
                }

                // Remaining seconds = endTime minus the ticks since this item was bound. Example:
                // endTime 90061 after 0 ticks shows 1 day, 1 hour, 1 minute, 1 second.
                if (endTime > 0) {
                    // Example: bound at tick 40 with endTime 100, the holder shows 99 seconds at
                    // tick 41. The digit fields are written only by ticks, so they keep their
                    // earlier text until the next tick. Once intervalTime reaches 0 they keep
                    // their last values, and the state label is not updated.
                    val boundTick = diffTime
                    onCountDownTick = {
                        val intervalTime = endTime - (it - boundTick)
                        if (intervalTime > 0) {
                            itemView.findViewById<TextView>(R.id.tv_offline_day).text =
                                (intervalTime / 60 / 60 / 24).toString()
                            itemView.findViewById<TextView>(R.id.tv_offline_hour).text =
                                ((intervalTime / 60 / 60) % 24).toString()
                            itemView.findViewById<TextView>(R.id.tv_offline_minute).text =
                                ((intervalTime / 60) % 60).toString()
                            itemView.findViewById<TextView>(R.id.tv_offline_second).text =
                                (intervalTime % 60).toString()
                        }
                    }
                } else {
                    // Ended items need no updates, so ticks are ignored and the zeros written
                    // above stay.
                    onCountDownTick = null
                }
            }
        }


        /**
         * Shows a course-type event with the same logic as OfflineViewHolder, but with its own
         * view ids and the course intro screen.
         */
        inner class ViewHolder(view: View) : BaseRecyclerViewHolder(view) {

            var onCountDownTick: ((Long) -> Unit)? = null

            init {

                // Same single registration as the offline holder: the entry survives rebinding,
                // but not the next outer bind, which clears the list.
                countDownListeners.add {
                    onCountDownTick?.invoke(it)
                }

                itemView.findViewById<TextView>(R.id.tv_origin_price).addMiddleLine()

            }

            fun onItemChange(item: RecentActivitiesBean.ListBean, position: Int) {
                itemView.apply {
                    findViewById<TextView>(R.id.tv_event_name).text = when (item.marketType) {
                        1 -> "限时特价"
                        2 -> "砍价活动"
                        else -> "拼团活动"
                    }
                    findViewById<ImageView>(R.id.iv_tag).setImageResource(getTagRes(item))
                    findViewById<ImageView>(R.id.iv_image).loadUrl(
                        item.picUrl
                    )
                    findViewById<TextView>(R.id.tv_title).text = item.title
                    findViewById<TextView>(R.id.tv_intro).text = item.describe
                    findViewById<TextView>(R.id.tv_price).text =
                        "￥${item.marketPrice?.toPriceTypeStr()}"
                    findViewById<TextView>(R.id.tv_origin_price).text =
                        "￥${item.originalPrice?.toPriceTypeStr()}"

                    // Opens the course intro screen with the ids of the item bound last.
                    setOnClickListener {
                        UIHelper.gotoCourseIntroActivity(
                            mContext,
                            item.productId,
                            item.marketId
                        )
                    }
                }

                initCountDown(item)
            }

            /**
             * Repeats the offline holder's mapping, so changing one leaves the other item type's
             * tags unchanged.
             */
            private fun getTagRes(item: RecentActivitiesBean.ListBean): Int {
                return when (item.marketSubType) {
                    3 -> when (item.marketType) {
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
             * Same three-way choice as the offline holder, writing to tv_event_state and the
             * tv_day to tv_second fields. Example: now 5000 and endTime 4000 fall in the ended
             * case, so all four fields show 0 and ticks are ignored.
             */
            private fun initCountDown(item: RecentActivitiesBean.ListBean) {
                var diffSecond = System.currentTimeMillis() / 1000
                val endTime: Long
                when {
                    item.startTime > diffSecond -> {
                        itemView.findViewById<TextView>(R.id.tv_event_state).text = "距开始"
                        endTime = item.startTime - diffSecond
                    }
                    item.endTime <= diffSecond -> {
                        itemView.findViewById<TextView>(R.id.tv_event_state).text = "已结束"
                        itemView.findViewById<TextView>(R.id.tv_day).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_hour).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_minute).text = 0.toString()
                        itemView.findViewById<TextView>(R.id.tv_second).text = 0.toString()
                        endTime = 0
                    }
                    else -> {
                        itemView.findViewById<TextView>(R.id.tv_event_state).text = "距结束"
                        endTime = item.endTime - diffSecond
                    }
                }

                // Remaining seconds = endTime minus the ticks since this item was bound. Example:
                // endTime 3725 after 5 ticks leaves 3720, shown as 0 days, 1 hour, 2 minutes, 0
                // seconds.
                if (endTime > 0) {
                    // Example: bound at tick 0 with endTime 86400, tick 1 leaves 86399, shown as 0
                    // days, 23 hours, 59 minutes, 59 seconds.
                    val boundTick = diffTime
                    onCountDownTick = {
                        val intervalTime = endTime - (it - boundTick)
                        if (intervalTime > 0) {
                            itemView.findViewById<TextView>(R.id.tv_day).text =
                                (intervalTime / 60 / 60 / 24).toString()
                            itemView.findViewById<TextView>(R.id.tv_hour).text =
                                ((intervalTime / 60 / 60) % 24).toString()
                            itemView.findViewById<TextView>(R.id.tv_minute).text =
                                ((intervalTime / 60) % 60).toString()
                            itemView.findViewById<TextView>(R.id.tv_second).text =
                                (intervalTime % 60).toString()
                        }
                    }
                } else {
                    // Cleared for ended items so a recycled holder stops writing its previous
                    // item's countdown.
                    onCountDownTick = null
                }
            }
        }


    }


}
