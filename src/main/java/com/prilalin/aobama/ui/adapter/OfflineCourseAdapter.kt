/*
 * Binds offline-course rows in a footer-capable list adapter and drives one shared per-second
 * countdown for all visible rows. resetCountDownTimer starts a one-second CountDownTimer that
 * increments diffTime and calls every function in countDownListeners. Each ViewHolder adds one
 * listener when it is created, and that listener forwards to the holder's current onCountDownTick.
 * onItemChange, reached through itemViewChange at bind time, swaps in a callback that works out
 * the bound item's remaining seconds. Rows show empty countdown text until resetCountDownTimer has
 * run and ticked, and the timer is cancelled when the hosting activity is destroyed.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.OfflineCourseItemB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_offline_course.view.*

class OfflineCourseAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, OfflineCourseItemB>(context) {

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        /**
         * Replaced on every bind, so a recycled holder's single listener always formats the item
         * it shows now.
         */
        var onCountDownTick: ((diffTime: Long) -> Unit)? = null

        init {
            // The lambda reads onCountDownTick at each tick instead of capturing it, so rebinding
            // the holder to another item needs no new listener.
            countDownListeners.add {
                onCountDownTick?.invoke(it)
            }
        }

        fun onItemChange(item: OfflineCourseItemB, position: Int) {
            itemView.apply {
                iv_image.loadUrl(item.picUrl)
                tv_title.text = item.title
                tv_teacher.text = item.teacher
                tv_course_cnt.text = "${item.enrollCnt}人报名"
                tv_price.text = item.sellPrice.toString()

                val endTime = item.endTime
                // endTime is in seconds, since it is compared with the current time divided by
                // 1000. This is the number of seconds left at bind time, plus the ticks already
                // counted, which each tick takes off again with diffTime.
                val orgEndDiffTime = endTime - System.currentTimeMillis() / 1000 + diffTime
                // Cleared so a recycled row does not show the previous item's countdown until the
                // next tick arrives.
                tv_count_down.text = ""
                onCountDownTick = {
                    val diff = (orgEndDiffTime - diffTime)
                    if (diff > 0) {
                        val secondsInAMinute = 60
                        val secondsInAnHour = 60 * 60
                        val secondsInADay = 60 * 60 * 24
                        // Example: diff 90061 gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute
                        // and 1 second.
                        val days = diff / secondsInADay
                        val hours = (diff / secondsInAnHour) % 24
                        val minutes = (diff / secondsInAMinute) % 60
                        val seconds = diff % secondsInAMinute

                        // Used only on the numbers, so the unit labels keep the view's own colour.
                        val red = 0xffdc4c52.toInt()

                        // append(text, span, flags) covers just the appended number, and
                        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the labels
                        // appended after it.
                        tv_count_down.text = SpannableStringBuilder("距结束")
                            .append(
                                days.toString(),
                                ForegroundColorSpan(red),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            .append("天")
                            .append(
                                hours.toString(),
                                ForegroundColorSpan(red),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            .append("小时")
                            .append(
                                minutes.toString(),
                                ForegroundColorSpan(red),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            .append("分")
                            .append(
                                seconds.toString(),
                                ForegroundColorSpan(red),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            .append("秒")
                    } else {
                        // Reached once the end time has passed, so finished courses show no
                        // countdown.
                        tv_count_down.text = ""
                    }
                }

                setOnClickListener {
                    UIHelper.gotoOfflineCourseDetailActivity(mContext, item.productId)
                }
            }
        }
    }

    // The cast holds because getViewHolder creates only this adapter's ViewHolder.
    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ViewHolder).onItemChange(item, position)
    }

    override fun getViewHolder(itemView: View?): ViewHolder {
        return ViewHolder(itemView!!)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_offline_course
    }

    private var countDownTimer: CountDownTimer? = null
    // Seconds counted since the last resetCountDownTimer. Rows read it at bind time to offset
    // their remaining time.
    var diffTime = 0L
    private var countDownListeners = ArrayList<(Long) -> Unit>()

    // Counts elapsed seconds for up to a day and pushes them to every bound item.
    fun resetCountDownTimer() {
        // The observer below is added only on the first call, because it cancels whichever timer
        // countDownTimer holds at destroy time.
        val firstStart = countDownTimer == null
        countDownTimer?.cancel()
        // Zeroed together with the rebinding in notifyDataSetChanged below, so every row
        // recomputes orgEndDiffTime against the fresh count.
        diffTime = 0L

        // Runs for 86,400,000 ms at 1,000 ms steps. After one day onFinish does nothing and the
        // countdowns stop changing.
        countDownTimer = object : CountDownTimer(1000 * 60 * 60 * 24, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diffTime++
                countDownListeners.forEach {
                    it.invoke(diffTime)
                }
            }

            override fun onFinish() {}
        }.apply {
            start()
        }
        // Requires mContext to be a BaseViewActivity, otherwise this cast throws.
        if (firstStart) (mContext as BaseViewActivity).lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        notifyDataSetChanged()
    }

}
