/*
 * Binds course service items into rows that show a title and price, then asks the server for a
 * special offer for each item and restyles the row when one comes back. If the offer's status is
 * not 0 and it has time left, a per-holder CountDownTimer rewrites the countdown label every
 * second and calls countdownEnds with the holder's position when it finishes. Each holder
 * remembers the item it was last bound to, so a late reply for a recycled row is dropped. Timers
 * are also tracked in an adapter-level map, which cancelAllTimers stops and empties.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.util.forEach
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutAfterClassServiceViewBinding
import com.prilalin.library.data.ActivitySpecialOfferDetailBean
import com.prilalin.library.data.CourseServicesBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

import unnamed.ApiManager
import unnamed.SpanTextBuilder
import unnamed.hide
import unnamed.show

class CourseServicesAdapter(val countdownEnds: (pos: Int) -> Unit) :
    BaseQuickAdapter<CourseServicesBean, CourseServicesAdapter.VH>() {
    /**
     * Keyed by holder.hashCode(), so a holder that is bound again replaces its earlier entry
     * instead of adding a second one.
     */
    private var timers = SparseArray<CountDownTimer>()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseServicesBean?) {
        holder.binding.apply {
            tvTitle.text = item?.title ?: "费用"
            tvPrice.bindPrice(item?.sellPrice)
            // Stops the countdown left over from the previous item before this item's reply
            // arrives; otherwise an old timer would keep writing into the reused label.
            holder.timer?.cancel()
            tvCountdown.hide()
            // Set before the request starts, so the identity check in the callback compares
            // against the newest binding of this holder.
            holder.boundItem = item
            fetchSpecialOffer(item?.skuId.toString()) { data ->
                if (holder.boundItem !== item) return@fetchSpecialOffer
                if (data != null) {
                    item?.isClick = true
                    item?.specialOfferId = data.specialOfferId

                    imageCourseIcon.show()
                    mLinearC.setBackgroundResource(R.drawable.icon_course_pecial_offer_bg)
                    // Status 0 keeps the regular price and shows a static label with no
                    // background; any other status shows the special price and a styled countdown.
                    if (data.status == 0) {
                        tvCountdown.show()
                        tvCountdown.setBackgroundResource(0)
                        tvCountdown.setTextColor(tvCountdown.resources.getColor(R.color.color_666666))
                        tvCountdown.text = "即将开始"
                    } else {
                        tvPrice.bindPrice(data.specialPrice)
                        tvCountdown.setBackgroundResource(R.drawable.shape_gradient_ffa63d_fe7932_bg)
                        tvCountdown.setTextColor(tvCountdown.resources.getColor(R.color.color_FFFFFF))
                        holder.timer?.cancel()
                        // countDown is passed to CountDownTimer as milliseconds; zero or less
                        // hides the label and starts no timer.
                        if (data.countDown > 0) {
                            tvCountdown.show()
                            holder.timer = object :
                                CountDownTimer(data.countDown, 1000L) {
                                override fun onFinish() {
                                    // layoutPosition is read when the timer finishes, so it gives
                                    // the holder's position at that moment, not at bind time.
                                    countdownEnds(holder.layoutPosition)
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    // For example, 90061000 ms gives total 90061 s, day 1, hour
                                    // 3661/3600 = 1, minute 61/60 = 1 and second 1, so the label
                                    // becomes "1天01:01:01 ".
                                    val total = millisUntilFinished / 1000
                                    val day = total / (3600 * 24)
                                    val hour = (total % (3600 * 24)) / 3600
                                    val minute = (total % 3600) / 60
                                    val second = total % 60
                                    holder.binding.tvCountdown.text =
                                        "${if (day > 0) "${day}天" else ""}${"%02d".format(hour)}:${"%02d".format(minute)}:${"%02d".format(second)} "
                                }

                            }.apply {
                                start()
                            }
                            // The same timer is reachable from both the holder and this map, so
                            // either a rebind or cancelAllTimers can stop it.
                            timers.put(holder.hashCode(), holder.timer)
                        } else {
                            tvCountdown.hide()
                        }
                    }
                } else {
                    item?.isClick = false
                    imageCourseIcon.hide()
                    mLinearC.setBackgroundResource(R.drawable.imagge_course_service_module)
                }
            }
        }
    }

    // Reports only offers that carry a special price; a failed request reports null.
    fun fetchSpecialOffer(skuId: String, callback: (ActivitySpecialOfferDetailBean?) -> Unit) {
        ApiManager.api.getSpecialOfferDetail(null, skuId)
            .enqueue(object : RetrofitCallback<ActivitySpecialOfferDetailBean> {
                override fun onSuccessful(data: ActivitySpecialOfferDetailBean?) {
                    callback(data?.takeIf { it.specialPrice != null })
                }

                override fun onFailure(st: String) {
                    callback(null)
                }

            })
    }

    fun cancelAllTimers() {
        // Holders keep their timer references after this, and cancelling an already stopped
        // CountDownTimer on a later bind has no effect.
        timers.forEach { _, value ->
            value.cancel()
        }
        timers.clear()
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutAfterClassServiceViewBinding = LayoutAfterClassServiceViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The countdown currently writing into this row; it is replaced whenever a bind finds a
         * running offer.
         */
        var timer: CountDownTimer? = null

        /**
         * The item this holder was last bound to, so a late offer reply can be ignored.
         */
        var boundItem: CourseServicesBean? = null
    }

    /**
     * Builds one spanned string, "¥" then the price then " /人", with the first two parts in the
     * orange color and "00.00" shown when the price is null.
     */
    private fun TextView.bindPrice(price: String?) {
        val context = this@CourseServicesAdapter.context
        SpanTextBuilder.from(this)
            .text("¥").size(12).color(context.resources.getColor(R.color.color_FA6300))
            .bold(true)
            .text(price ?: "00.00").size(17).color(context.resources.getColor(R.color.color_FA6300))
            .bold(true)
            .text(" /人").size(12).color(context.resources.getColor(R.color.color_222222))
            .build()
    }
}
