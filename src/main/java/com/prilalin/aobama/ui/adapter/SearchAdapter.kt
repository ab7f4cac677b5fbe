/*
 * Shows search results as one mixed list of section titles, column courses, audio or video items
 * and offline courses, choosing the row type from each item's class. getViewType, getViewHolder,
 * getItemLayoutRes and itemViewChange all key off the same type constant, so a holder always
 * receives the item class it casts to. A shared one-second timer counts ticks in diffTime and fans
 * each tick out to every offline holder, which redraws its own time-left text. resetCountDownTimer
 * must be called with an activity context to start that timer, and it rebinds every row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.pelvovel.repository.bean.response.SearchResultB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class SearchAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, Any>(context) {
    companion object {
        /**
         * The four row types are consecutive, 21 to 24, and the same constant selects the holder
         * and the layout.
         */
        const val TYPE_TITLE = 21
        const val TYPE_COURSE = TYPE_TITLE + 1
        const val TYPE_AUDIO = TYPE_TITLE + 2
        const val TYPE_OFFLINE = TYPE_TITLE + 3
    }

    /**
     * Only one timer exists at a time, because every reset cancels the previous one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts the ticks since the last reset. Offline rows subtract it from the seconds left that
     * they computed at bind time.
     */
    var diffTime: Long = 0
    /**
     * Each offline holder adds one entry here when it is created, so a tick reaches all created
     * holders, bound or not.
     */
    private var countDownListeners = ArrayList<(Long) -> Unit>()

    override fun getViewType(position: Int): Int {
        // Any item of another class makes this throw, so the list may hold only these four
        // classes.
        return when (getItem(position)) {
            is CategoryTitleB -> TYPE_TITLE
            is SearchResultB.ColumnBean -> TYPE_COURSE
            is SearchResultB.AudioBean -> TYPE_AUDIO
            is SearchResultB.CourseBean -> TYPE_OFFLINE
            else -> throw RuntimeException("unsupport type")
        }
    }

    override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
        return when(viewType) {
            // itemView is forced non-null, so a null view fails here.
            TYPE_TITLE -> TitleViewHolder(itemView!!)
            TYPE_COURSE -> CourseViewHolder(itemView!!)
            TYPE_AUDIO -> AudioViewHolder(itemView!!)
            else -> OfflineViewHolder(itemView!!)
        }
    }

    /**
     * This single-layout variant returns 0. The per-type overload below picks the real layouts.
     */
    override fun getItemLayoutRes() = 0

    override fun getItemLayoutRes(viewType: Int): Int {
        return when(viewType) {
            TYPE_TITLE -> R.layout.list_search_result_title
            TYPE_COURSE -> R.layout.list_search_result_course
            TYPE_AUDIO -> R.layout.list_search_result_audio
            else -> R.layout.list_search_result_offline
        }
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        if(holder is TitleViewHolder) {
            // The cast matches because the holder class was chosen from this same item's class in
            // getViewType.
            holder.onItemChange(getItem(position) as CategoryTitleB, position)
        }else if(holder is CourseViewHolder) {
            holder.onItemChange(getItem(position) as SearchResultB.ColumnBean, position)
        }else if(holder is AudioViewHolder) {
            holder.onItemChange(getItem(position) as SearchResultB.AudioBean, position)
        }else if(holder is OfflineViewHolder) {
            holder.onItemChange(getItem(position) as SearchResultB.CourseBean, position)
        }
    }

    fun resetCountDownTimer() {
        val firstStart = countDownTimer == null
        countDownTimer?.cancel()
        diffTime = 0
        // The timer runs for 24 hours with a 1-second interval, so diffTime counts whole seconds
        // since the reset.
        countDownTimer = object : CountDownTimer(1000 * 60 * 60 * 24, 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                diffTime++
                countDownListeners.forEach { it.invoke(diffTime) }
            }
        }.start()
        // The observer is added only on the first call, when no timer existed yet, so repeated
        // resets don't stack observers. It requires mContext to be a BaseViewActivity.
        if (firstStart) (mContext as BaseViewActivity).lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                // This cancels whichever timer is current when the activity is destroyed, not only
                // the first one.
                countDownTimer?.cancel()
            }
        })
        // Rebinding gives every offline row a fresh remain computed with diffTime back at 0.
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onItemChange(item: CategoryTitleB, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        }

    }

    inner class CourseViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        fun onItemChange(item: SearchResultB.ColumnBean, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_course_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_course_title).text = item.title
            // Shows the chapter count and the subscriber count in one line.
            itemView.findViewById<TextView>(R.id.tv_course_detail).text = "共${item.totalChapter}节丨${item.subscribeCnt}人订阅"
            itemView.setOnClickListener {
                UIHelper.gotoCourseIntroActivity(mContext, item.productId)
            }
        }

    }

    inner class AudioViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        fun onItemChange(item: SearchResultB.AudioBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_audio_title).text = item.title
            // Both branches set an icon, and both branches set trial-tag visibility below, because
            // a reused holder would otherwise keep the previous item's state.
            if(item.videoStatus == 1) {
                itemView.findViewById<TextView>(R.id.tv_audio_detail).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_result_video, 0, 0, 0)
            }else {
                itemView.findViewById<TextView>(R.id.tv_audio_detail).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_result_audio, 0, 0, 0)
            }
            itemView.findViewById<TextView>(R.id.tv_audio_detail).text = item.duration
            if(item.freeTrial == 1) {
                itemView.findViewById<TextView>(R.id.tv_trial_tag).visible()
            }else {
                itemView.findViewById<TextView>(R.id.tv_trial_tag).gone()
            }
            itemView.setOnClickListener {
                // Unlike the other rows, this one needs mContext to be a BaseViewActivity.
                UIHelper.gotoCourseDetailActivity(mContext as BaseViewActivity, item.columnDetailId)
            }
        }

    }

    inner class OfflineViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        /**
         * This is null until the first bind, so ticks that arrive before then do nothing. Each
         * bind replaces it, so a reused holder only follows its newest item.
         */
        var onCountDownTick: ((Long) -> Unit)? = null

        init {
            // The registered lambda reads onCountDownTick at call time rather than capturing it,
            // which lets rebinding swap the target without registering again.
            countDownListeners.add {onCountDownTick?.invoke(it)}
        }

        /**
         * Binding only installs the tick handler. The time text changes on the next tick, so until
         * then it keeps whatever it showed before.
         */
        fun onItemChange(item: SearchResultB.CourseBean, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picUrl)
            itemView.findViewById<TextView>(R.id.tv_offline_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_offline_detail).text = "${item.enrollCnt}人报名"
            itemView.findViewById<TextView>(R.id.tv_offline_teacher).text = "${item.teacher}"
            itemView.findViewById<TextView>(R.id.tv_offline_price).text = "${item.sellPrice}"
            itemView.setOnClickListener {
                UIHelper.gotoOfflineCourseDetailActivity(mContext, item.productId)
            }
            // seconds left until the course ends at bind time, plus the ticks already counted,
            // which each tick takes off again with diffTime
            val remain = item.endTime - System.currentTimeMillis() / 1000 + diffTime
            // Example: remain = 90061 and diffTime = 0 gives 1 day, 1 hour, 1 minute and 1 second.
            // When diff is zero or less, the time text is cleared.
            onCountDownTick = {
                val diff = remain - diffTime
                if(diff > 0) {
                    // Example: diff = 3725 gives day 0, hour 1, minute 2 and second 5, since 3725
                    // / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5.
                    val day = diff / (60 * 60 * 24)
                    val hour = (diff / (60 * 60)) % 24
                    val minute = (diff / 60) % 60
                    val second = diff % 60
                    // The literal is a Long with full alpha. toInt keeps its 32 bits as the ARGB
                    // int that ForegroundColorSpan takes.
                    val color = 0xFFDC4C52.toInt()
                    // Each number gets its own exclusive span, so only the digits are coloured and
                    // the unit text after them is not.
                    val remainingText = SpannableStringBuilder("距结束")
                        .append("${day}", ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("天")
                        .append("${hour}", ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("小时")
                        .append("${minute}", ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("分")
                        .append("${second}", ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("秒")
                    itemView.findViewById<TextView>(R.id.tv_offline_time).text = remainingText
                } else {
                    itemView.findViewById<TextView>(R.id.tv_offline_time).text = ""
                }
            }
        }

    }

    /**
     * This is the item class for section headers, and getViewType relies on its class to pick
     * TYPE_TITLE.
     */
    class CategoryTitleB(val title: String) {

    }
}
