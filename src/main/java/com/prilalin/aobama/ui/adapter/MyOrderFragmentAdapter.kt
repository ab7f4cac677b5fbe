/*
 * Lists orders with two row types chosen by orderType, and both rows share bindOrder for shop,
 * status, price and goods. Unpaid rows run one CountDownTimer per view holder, stored in timers;
 * each fixed deadline is kept in deadlines per order object, so rebinding resumes instead of
 * restarting. When a countdown finishes, the adapter reports the row through countdownEnds. The
 * owner must call cancelAllTimers when the list goes away, or running timers keep ticking into
 * their views.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.databinding.LayoutOrderChildGoodsItemViewBinding
import com.prilalin.aobama.databinding.LayoutOrderWaitCheckoutItemViewBinding
import com.prilalin.aobama.databinding.LayoutOrderWaitReceiptDeliveryItemViewBinding
import com.prilalin.aobama.enumeration.OrderListEnum
import com.prilalin.library.data.GoodsListBean
import com.prilalin.library.data.OrderBean
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.visible
import java.util.IdentityHashMap

/**
 * 我的订单列表. Unpaid orders (type 1) count down to their pay deadline and show the pay button;
 * the others show their status, the logistics link and, while awaiting receipt (type 3), the
 * receipt button. countdownEnds gets the position and order whose countdown ran out.
 */
class MyOrderFragmentAdapter(private val countdownEnds: (Int, OrderBean) -> Unit) :
    BaseMultiItemAdapter<OrderBean>() {

    /**
     * Keyed by the holder's hashCode, so a recycled holder finds and cancels the timer it was
     * running for its previous order.
     */
    private val timers = SparseArray<CountDownTimer>()

    /**
     * Identity keys, so two equal-looking orders keep separate deadlines. A new list of new
     * objects gets fresh deadlines measured from the time of their first bind.
     */
    private val deadlines = IdentityHashMap<OrderBean, Long>()

    init {
        addItemType(WAIT_PAYMENT, object : OnMultiItemAdapterListener<OrderBean, WaitPayVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = WaitPayVH(parent)

            // Binding cancels the holder's old timer first, then starts a new one for the time
            // left.
            override fun onBind(holder: WaitPayVH, position: Int, item: OrderBean?) {
                if (item == null) return
                with(holder.binding) {
                    bindOrder(item, imaShopIcon, tvShopName, tvOrderStatus, tvGoodsPrice, mRecyclerView)
                    timers.get(holder.hashCode())?.cancel()
                    // The deadline is fixed at the first bind. For example, payDeadlineMillis
                    // 90000 first bound at t gives t + 90000; rebound 30 s later, 60000 ms remain.
                    val deadline = deadlines.getOrPut(item) { SystemClock.elapsedRealtime() + (item.payDeadlineMillis ?: 0L) }
                    // elapsedRealtime is used on both sides, so changes to the wall clock do not
                    // move the deadline.
                    val millis = deadline - SystemClock.elapsedRealtime()
                    // A null or expired deadline hides the countdown and starts no timer, and
                    // countdownEnds is not called for it.
                    if (millis <= 0L) {
                        tvPaymentCountdown.gone()
                        return
                    }
                    tvPaymentCountdown.visible()
                    // Ticks once a second from the remaining time.
                    val timer = object : CountDownTimer(millis, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // For example, 3725 s shows as 1 h 2 min 5 s: 3725 / 3600 = 1, 125 /
                            // 60 = 2, 3725 % 60 = 5.
                            val seconds = millisUntilFinished / 1000
                            tvPaymentCountdown.text =
                                "剩余${seconds / 3600}时${seconds % 3600 / 60}分${seconds % 60}秒"
                        }

                        // The timer removes itself from the map, then reports the holder's current
                        // position.
                        override fun onFinish() {
                            timers.remove(holder.hashCode())
                            // If the holder has been detached from the adapter, the position is
                            // NO_POSITION and nothing is reported.
                            val pos = holder.bindingAdapterPosition
                            if (pos != RecyclerView.NO_POSITION) countdownEnds(pos, item)
                        }
                    }.start()
                    // Stored under the holder so the next bind or cancelAllTimers can stop it.
                    timers.put(holder.hashCode(), timer)
                }
            }
        }).addItemType(OTHER, object : OnMultiItemAdapterListener<OrderBean, OrderVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = OrderVH(parent)

            override fun onBind(holder: OrderVH, position: Int, item: OrderBean?) {
                if (item == null) return
                with(holder.binding) {
                    bindOrder(item, imaShopIcon, tvShopName, tvOrderStatus, tvGoodsPrice, mRecyclerView)
                    // A value of 1 means the logistics link is shown.
                    val showLogistics = item.isViewLogistics == 1
                    val awaitingReceipt = item.orderType == 3
                    if (showLogistics) seeMaterialFlow.visible() else seeMaterialFlow.gone()
                    if (awaitingReceipt) confirmReceiptGoods.visible() else confirmReceiptGoods.gone()
                    // The bottom bar is hidden when neither button is shown, so no empty strip is
                    // left.
                    if (showLogistics || awaitingReceipt) relativeBottom.visible() else relativeBottom.gone()
                }
            }
        }).onItemViewType { position, list ->
            if (list[position].orderType == 1) WAIT_PAYMENT else OTHER
        }
    }

    /**
     * Shared by both row types, so shop, status, price and goods look the same in each.
     */
    private fun bindOrder(
        item: OrderBean, shopIcon: android.widget.ImageView, shopName: android.widget.TextView,
        status: android.widget.TextView, price: android.widget.TextView, goods: RecyclerView
    ) {
        shopIcon.loadRoundedImage(item.shopLogo, 4)
        shopName.text = item.shopTitle
        // The status text comes from the first OrderListEnum entry with the same orderStatus; an
        // unknown status shows an empty string.
        status.text = OrderListEnum.entries.firstOrNull { it.orderStatus == item.orderStatus }?.description ?: ""
        price.text = "¥${item.payableAmount}"
        // The layout manager is set only once per reused view, because a RecyclerView keeps it
        // across binds.
        if (goods.layoutManager == null) goods.layoutManager = LinearLayoutManager(goods.context)
        // Each bind attaches a new goods adapter holding this order's goods.
        goods.adapter = OrderChildGoodsItemViewAdapter().apply { submitList(item.goodsList) }
    }

    /**
     * Stops every running countdown and empties the holder map; the stored deadlines are kept.
     */
    fun cancelAllTimers() {
        timers.forEach { _, value -> value.cancel() }
        timers.clear()
    }

    class WaitPayVH(
        parent: ViewGroup,
        val binding: LayoutOrderWaitCheckoutItemViewBinding = LayoutOrderWaitCheckoutItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    class OrderVH(
        parent: ViewGroup,
        val binding: LayoutOrderWaitReceiptDeliveryItemViewBinding = LayoutOrderWaitReceiptDeliveryItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The goods of one order. On the order detail page (showAfterSales) each line offers the
     * after-sales entry that matches its afterSalesStatus.
     */
    class OrderChildGoodsItemViewAdapter(private val showAfterSales: Boolean = false) :
        BaseQuickAdapter<GoodsListBean, OrderChildGoodsItemViewAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: GoodsListBean?) {
            if (item == null) return
            with(holder.binding) {
                imaGoods.loadRoundedImage(item.coverImage, 8)
                tvGoodsName.text = item.fullTitle
                tvGoodsSpec.text = item.skuName
                tvGoodsNumber.text = "x${item.quantity}"
                tvGoodsPrice.text = "¥${item.sellPrice}"
                // Only on the detail page does each line show a button. afterSalesStatus 1 shows
                // "查看售后" (view after-sales), 4 shows "退款详情" (refund details), and any other value
                // shows "申请售后" (apply for after-sales).
                if (showAfterSales) {
                    butApplyAfterSales.visible()
                    butApplyAfterSales.text = when (item.afterSalesStatus) {
                        1 -> "查看售后"
                        4 -> "退款详情"
                        else -> "申请售后"
                    }
                } else {
                    butApplyAfterSales.gone()
                }
            }
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutOrderChildGoodsItemViewBinding = LayoutOrderChildGoodsItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        /**
         * These are the view-type ids returned by onItemViewType: orderType 1 maps to WAIT_PAYMENT
         * and every other value maps to OTHER.
         */
        const val WAIT_PAYMENT = 1
        const val OTHER = 2
    }
}
