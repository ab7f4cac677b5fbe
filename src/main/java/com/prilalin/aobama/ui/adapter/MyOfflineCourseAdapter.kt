/*
 * Binds the user's offline-course orders into a footer-capable list, showing title, teacher,
 * enrollment and a status that is either fixed text or a live countdown to the course start. One
 * CountDownTimer owned by the adapter increments diffTime each second and calls every registered
 * listener. Each view holder registers one listener when it is created and points it at its
 * current item through onCountDownTick. resetCountDownTimer must be called to start counting, and
 * it rebinds all rows so their countdowns are recomputed against the reset counter.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.MyOfflineCourseB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class MyOfflineCourseAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, MyOfflineCourseB>(context) {

    /**
     * Null until resetCountDownTimer first runs; rows bound before then show their countdown once
     * but get no ticks.
     */
    private var countDownTimer: CountDownTimer? = null
    private var diffTime = 0L//已计时秒数
    /**
     * Shared by all view holders; each holder adds one entry in its init block, and onTick calls
     * them in insertion order.
     */
    private var countDownListeners = ArrayList<(Long) -> Unit>()

    fun resetCountDownTimer() {
        // Read before the timer is replaced, so the lifecycle observer is added only on the first
        // call and later resets don't stack observers.
        val firstStart = countDownTimer == null
        countDownTimer?.cancel()
        // Rows compute remaining time from diffTime, so zeroing it must be followed by the rebind
        // at the end of this method.
        diffTime = 0L
        // 86400000 ms with a 1000 ms interval gives about one tick per second for a day; onFinish
        // does nothing, so ticks simply stop after that.
        countDownTimer = object : CountDownTimer(86400000, 1000) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                diffTime++
                countDownListeners.forEach {
                    it.invoke(diffTime)
                }
            }
        }
        countDownTimer?.start()
        // Requires mContext to be a BaseViewActivity, or the cast throws. The observer reads the
        // field at destroy time, so it cancels whichever timer is current then.
        if (firstStart) (mContext as BaseViewActivity).lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        // Rebinds every row so each recomputes totalTime with diffTime back at zero.
        notifyDataSetChanged()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_my_offline_course
    }

    override fun getViewHolder(itemView: View?): ItemViewHolder {
        return ItemViewHolder(itemView!!);
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.onItemChange(getItem(position), position)
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        var onCountDownTick: ((Long) -> Unit)? = null

        /**
         * Registered once per holder, not per bind; the lambda forwards to onCountDownTick, which
         * onItemChange swaps, so a recycled holder follows its new item.
         */
        init {
            countDownListeners.add {
                onCountDownTick?.invoke(it)
            }
        }

        fun onItemChange(item: MyOfflineCourseB, position: Int) {
            // Cleared first so a recycled holder whose new item has no countdown stops rewriting
            // tv_status on later ticks.
            onCountDownTick = null
            itemView.findViewById<ImageView>(R.id.iv_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_title).text = item.productTitle
            itemView.findViewById<TextView>(R.id.tv_teacher).text = "${item.teacher} ${item.chapter}"
            if (item.enrollUser == "") {
                itemView.findViewById<TextView>(R.id.tv_member).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tv_member).visible()
                itemView.findViewById<TextView>(R.id.tv_member).text = "报名：${item.enrollUser}"
            }
            // Status is chosen in priority order: refunded, then started, then the status 4 check
            // for the edit button and isEnroll() for countdown versus not-yet-chosen text.
            if (item.refundStatus == 1) {
                itemView.findViewById<TextView>(R.id.tv_edit).gone()
                itemView.findViewById<TextView>(R.id.tv_status)
                    .setTextColor(0xFFDC4C52.toInt())
                itemView.findViewById<TextView>(R.id.tv_status).text = "已退款"
            } else {
                if (item.startStatus == 1) {
                    itemView.findViewById<TextView>(R.id.tv_edit).gone()
                    itemView.findViewById<TextView>(R.id.tv_status)
                        .setTextColor(0xFF535455.toInt())
                    itemView.findViewById<TextView>(R.id.tv_status).text = "已开课"
                } else {
                    if (item.status == 4) {
                        // The listener captures this item's productId and orderId and is replaced
                        // on each bind that reaches this branch.
                        itemView.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
                            UIHelper.gotoEditOfflineFormActivity(
                                itemView.context,
                                item.productId,
                                item.orderId
                            )
                        }
                        itemView.findViewById<TextView>(R.id.tv_edit).visible()
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_edit).gone()
                    }
                    itemView.findViewById<TextView>(R.id.tv_status)
                        .setTextColor(0xFF535455.toInt())
                    if (item.isEnroll() == 1) {
                        // startTime is compared in seconds, so this is the number of seconds left
                        // at bind time, plus the ticks already counted by the shared timer.
                        val totalTime = item.startTime - System.currentTimeMillis() / 1000 + diffTime
                        // tv_status is written here at bind time and then on each tick.
                        onTrickDown(totalTime)
                        onCountDownTick = {
                            onTrickDown(totalTime)
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_status).text = "尚未选期"
                    }
                }
            }
            // Set on every bind whatever the status, so tapping anywhere on the row opens the
            // detail page for the current item.
            itemView.setOnClickListener {
                UIHelper.gotoOfflineCourseDetailActivity(
                    itemView.context,
                    item.productId
                )
            }
        }

        /**
         * Example: time = 90061 gives 1天1小时1分1秒. Once time reaches 0 or below, the text is
         * cleared.
         */
        fun onTrickDown(totalTime: Long) {
            // totalTime already includes diffTime at bind, so this yields seconds left minus ticks
            // since bind: 100 s left with diffTime 5 gives totalTime 105, and at diffTime 8 this
            // is 97.
            val time = totalTime - diffTime
            if (time > 0) {
                // Days take whole 86400-second blocks; hours, minutes and seconds are remainders
                // modulo 24, 60 and 60, so 3725 gives 0 days, 1 hour, 2 minutes, 5 seconds.
                val mDay = time / (24 * 3600)
                val mHour = time / 3600 % 24
                val mMinute = time / 60 % 60
                val mSecond = time % 60

                // Only the numbers get the red span; SPAN_EXCLUSIVE_EXCLUSIVE keeps the unit
                // labels appended after them from taking that colour.
                val builder = SpannableStringBuilder("距开始")
                    .append(
                        mDay.toString(),
                        ForegroundColorSpan(0xFFDC4C52.toInt()),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .append("天")
                    .append(mHour.toString(), ForegroundColorSpan(0xFFDC4C52.toInt()),SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append("小时")
                    .append(
                        mMinute.toString(),
                        ForegroundColorSpan(0xFFDC4C52.toInt()),SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .append("分")
                    .append(
                        mSecond.toString(),
                        ForegroundColorSpan(0xFFDC4C52.toInt()),SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .append("秒")

                itemView.findViewById<TextView>(R.id.tv_status).text = builder
            } else {
                itemView.findViewById<TextView>(R.id.tv_status).text = ""
            }
        }
    }
}
