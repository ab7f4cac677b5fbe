/*
 * Shows a list of orders, each row with its status, a payment countdown and a nested list of the
 * order's products. The outer adapter owns one CountDownTimer that ticks every second and calls
 * one listener per row holder. Each listener runs whatever tick lambda that holder's latest bind
 * installed, so the countdown follows the order a recycled row currently shows. Nothing counts
 * down until resetCountDownTimer is called, and that call also rebinds every row. The nested
 * ProductAdapter draws each order's products as course or offline rows, and all of them share the
 * order's discount label.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.pelvovel.repository.bean.response.OrderItemB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import kotlinx.android.synthetic.main.list_order_item.view.*
import kotlinx.android.synthetic.main.list_special_sale_confirm_order_course.view.*
import kotlinx.android.synthetic.main.list_special_sale_confirm_order_offline.view.*

class OrderListAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, OrderItemB>(context) {

    // Invoked by the shared timer once per second; each view holder registers one
    private var countDownListeners = arrayListOf<() -> Unit>()
    // Null until resetCountDownTimer runs, so no row's countdown advances before the first call.
    private var countDownTimer: CountDownTimer? = null
    // Set by the host screen; a row's pay button passes that row's order to it.
    var onPayActionListener: ((OrderItemB) -> Unit)? = null

    override fun getViewHolder(itemView: View?): BaseRecyclerViewHolder {
        return ViewHolder(itemView!!)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_order_item
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        // The cast assumes every bound item is an OrderItemB.
        val item = getItem(position) as OrderItemB
        (holder as ViewHolder).onItemChange(item, position)
    }

    fun resetCountDownTimer() {
        // Read before the timer is replaced, so only the first call registers the lifecycle
        // observer and later resets don't stack observers.
        val firstStart = countDownTimer == null
        countDownTimer?.cancel()
        // 86,400,000 ms is 24 hours at 1,000 ms steps, so ticks stop a day after the last reset
        // and onFinish does nothing.
        countDownTimer = object : CountDownTimer(86400000, 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                for (f in countDownListeners) {
                    f.invoke()
                }
            }
        }.apply {
            start()
        }

        // mContext must be a BaseViewActivity or this cast throws; the observer cancels whichever
        // timer is current when the activity is destroyed, so ticks stop calling into dead rows.
        if (firstStart) (mContext as BaseViewActivity).lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        // Rebinding makes every row recompute its remaining time from the current clock and
        // install a fresh tick lambda.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        val adapter: ProductAdapter

        init {
            itemView.mRecyclerView.layoutManager = WrapContentLinearLayoutManger(mContext)
            adapter = ProductAdapter(mContext).apply {
                itemView.mRecyclerView.adapter = this
            }
            // Registered once per holder and never removed. It reads onCountDownTick at call time,
            // so a rebind that swaps the lambda takes effect without registering again.
            countDownListeners.add {
                onCountDownTick?.invoke()
            }
        }

        /**
         * Replaced on every bind by setOrderState; it stays null for non-pending orders, so ticks
         * leave those rows alone.
         */
        var onCountDownTick: (() -> Unit)? = null

        fun onItemChange(item: OrderItemB, position: Int) {

            itemView.tv_order_id.text = "订单号：${item.orderNo}"
            setOrderState(
                itemView.tv_order_status, item.orderStatus,
                itemView.tv_count_down, item.payLimitTime,
                itemView.tv_to_pay
            )
            itemView.tv_total_price.text = "共${item.productList?.size}件商品  合计：￥${item.realAmount}"
            itemView.tv_detail.setOnClickListener {
                UIHelper.gotoOrderDetailActivity(mContext, item.orderId)
            }
            itemView.tv_to_pay.setOnClickListener {
                onPayActionListener?.invoke(item)
            }

            // Set before the data so the product rows bind with this order's label.
            adapter.discountStr = item.discountTypeStr
            adapter.setDataToAdapter(item.productList)

            // For discountType 3 with status 2, 3 or 4, this reuses tv_count_down, which
            // setOrderState just hid, to show the group-buy state. Statuses 0 and 1 keep the
            // payment-time text.
            if (item.orderStatus != 0 && item.orderStatus != 1 && (item.discountType == 3)) {
                itemView.tv_count_down.visible()
                item.apply {
                    itemView.tv_count_down.text = when (grouponStatus) {
                        0 -> "团长未支付"
                        1 -> "拼团中"
                        2 -> "已成团"
                        3 -> "拼团失败"
                        else -> "拼团失败，已退款"
                    }
                }
            }
        }

        private fun setOrderState(
            tvStatus: TextView,
            orderStatus: Int,
            tvPayTime: TextView,
            limitPayTime: Long,
            tvToPay: TextView
        ) {
            // Cleared first so a recycled row stops counting for its previous order; a status
            // outside 0–4 matches no branch and leaves the views as they were.
            onCountDownTick = null
            when {
                orderStatus == 0 -> {
                    tvStatus.text = "待付款"
                    // OR-ing in 0xff000000 makes the color fully opaque, e.g. 0xffdc4c52.
                    tvStatus.setTextColor(0xff000000.toInt() or 0x00dc4c52)
                    // The clock is divided by 1000, so limitPayTime is compared in seconds and
                    // totalTime is the number of seconds left at bind time.
                    val totalTime = limitPayTime - System.currentTimeMillis() / 1000
                    var diffTime = 0
                    // Each call shows totalTime minus the number of earlier calls and then counts
                    // one more; once the difference reaches zero, the text is left unchanged.
                    onCountDownTick = {
                        val diff = totalTime - diffTime
                        if (diff > 0) {
                            // Example: diff 3725 gives h = 1, m = (3725 / 60) % 60 = 2, s = 5.
                            val h = diff / 3600
                            val m = (diff / 60) % 60
                            val s = diff % 60
                            tvPayTime.text = "付款剩余时限：${h}小时${m}分${s}秒"
                        }
                        diffTime++
                    }
                    // Written once at bind so the row never keeps the previous order's text.
                    onCountDownTick?.invoke()
                    // Reset after the bind-time call, so the first timer tick shows the same
                    // second again instead of starting one second lower.
                    diffTime = 0
                    // Needed because the tick lambda writes nothing when no time is left, which
                    // would otherwise leave the label blank or stale.
                    if (totalTime <= 0) {
                        tvPayTime.text = "付款剩余时限：不在付款时限内"
                    }
                    tvPayTime.visible()
                    tvToPay.visible()
                }
                orderStatus == 1 -> {
                    tvStatus.text = "已过期"
                    tvStatus.setTextColor(0xff000000.toInt() or 0x00999999)
                    tvPayTime.text = "付款剩余时限：不在付款时限内"
                    tvPayTime.visible()
                    tvToPay.gone()
                }
                orderStatus == 2 -> {
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(0xff000000.toInt() or 0x00303263)
                    tvPayTime.gone()
                    tvToPay.gone()
                }

                orderStatus == 3 -> {
                    tvStatus.text = "已完成(全额退款)"
                    tvStatus.setTextColor(0xff000000.toInt() or 0x00303263)
                    tvPayTime.gone()
                    tvToPay.gone()
                }
                orderStatus == 4 -> {
                    tvStatus.text = "已完成(部分退款)"
                    tvStatus.setTextColor(0xff000000.toInt() or 0x00303263)
                    tvPayTime.gone()
                    tvToPay.gone()
                }
            }
        }
    }

    inner class ProductAdapter(context: Context) :
        BaseRecyclerAdapter<Any, OrderProductItemB>(context) {

        /**
         * Shared by every product row of one order; an empty string hides the badge.
         */
        var discountStr = ""

        override fun getItemLayoutRes(): Int {
            return 0
        }

        override fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder {
            // The view type comes from getViewType, so TYPE_COURSE builds the course holder and
            // every other value builds the offline holder.
            return if (viewType == TYPE_COURSE) CourseViewHolder(itemView!!)
            else OfflineViewHolder(itemView!!)
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position) as OrderProductItemB
            if (holder is CourseViewHolder) {
                holder.onItemChange(item, position)
            } else if (holder is OfflineViewHolder) {
                holder.onItemChange(item, position)
            }
        }

        /**
         * The layout is picked per view type and matches the holder that getViewType selects.
         */
        override fun getItemLayoutRes(viewType: Int): Int {
            return if (viewType == TYPE_COURSE) R.layout.list_special_sale_confirm_order_course
            else R.layout.list_special_sale_confirm_order_offline
        }

        override fun getViewType(position: Int): Int {
            val item = getItem(position) as OrderProductItemB
            // A productType of 1 gives an offline row; any other value, including unknown ones,
            // gives a course row.
            return if (item.productType == 1) TYPE_OFFLINE else TYPE_COURSE
        }

        private inner class CourseViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
            fun onItemChange(item: OrderProductItemB, position: Int) {
                itemView.iv_course_image.loadUrl(item.picPath)
                itemView.tv_course_title.text = item.title
                itemView.tv_course_price.text = "￥${item.price.toPriceTypeStr()}"
                // The badge is shown or hidden on every bind, so a recycled row can't keep another
                // order's label.
                if (discountStr != "") {
                    itemView.tv_course_special_sale_text.text = discountStr
                    itemView.tv_course_special_sale_text.visible()
                } else {
                    itemView.tv_course_special_sale_text.gone()
                }
                itemView.setOnClickListener {
                    UIHelper.gotoCourseIntroActivity(mContext, item.productId)
                }
            }
        }

        private inner class OfflineViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
            fun onItemChange(item: OrderProductItemB, position: Int) {
                itemView.iv_offline_image.loadUrl(item.picPath)
                itemView.tv_offline_title.text = item.title
                itemView.tv_offline_price.text = "￥${item.price.toPriceTypeStr()}"
                // Cleared on each bind so a recycled row doesn't show text left over from an
                // earlier product.
                itemView.tv_offline_teacher.text = ""
                if (discountStr != "") {
                    itemView.tv_offline_special_sale_text.text = discountStr
                    itemView.tv_offline_special_sale_text.visible()
                } else {
                    itemView.tv_offline_special_sale_text.gone()
                }
                itemView.setOnClickListener {
                    UIHelper.gotoOfflineCourseDetailActivity(mContext, item.productId)
                }
            }
        }
    }

    companion object {
        /**
         * Two distinct values let the nested adapter tell its view types apart.
         */
        const val TYPE_COURSE = 11
        const val TYPE_OFFLINE = 12
    }
}
