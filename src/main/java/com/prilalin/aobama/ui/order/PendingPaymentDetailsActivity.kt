/*
 * Shows an order that is waiting for payment. It reads an order number from the launching intent's
 * "bundle" extra, asks OrderViewModel to fetch that order and fills the views each time orderInfo
 * emits. Every emission restarts a countdown to the payment deadline, and the screen closes when
 * the countdown ends. Cancelling calls requestOrder, and any requestResult emission closes the
 * screen. The fold and unfold links set `expanded` and redraw through updateInfoFolding.
 */
package com.prilalin.aobama.ui.order

import android.os.Bundle
import android.os.CountDownTimer
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPendingPaymentDetailsBinding
import com.prilalin.aobama.ui.adapter.MyOrderFragmentAdapter
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.OrderInfoBean
import com.prilalin.library.ext.copyToClipboard
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.clickDebounced
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.setupLinearLayout
import unnamed.show

class PendingPaymentDetailsActivity : BaseVMActivity<OrderViewModel, ActivityPendingPaymentDetailsBinding>() {
    private var expanded = false
    /**
     * Kept so that a later orderInfo emission or onDestroy can stop the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays empty when the extra or key is missing, and is then passed as is to fetchOrderInfo and
     * requestOrder.
     */
    private var orderNo = ""
    override fun inflateBinding(): ActivityPendingPaymentDetailsBinding = ActivityPendingPaymentDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "待支付", backgroundColor = R.color.color_FFFFFF)
        intent.getBundleExtra("bundle")?.let {
            orderNo = it.getString("orderNo", "")
        }
        mViewModel.fetchOrderInfo(orderNo)
        mViewModel.orderInfo.observe(this) {
            bindOrderInfo(it)
        }
        binding.butCancelOrder.clickDebounced {
            mViewModel.requestOrder(orderNo)
        }
        binding.butGoPay.clickDebounced {
            ToastUtils.show("去支付")
        }
        // Any emitted value shows the toast and closes the screen; the result is not inspected.
        mViewModel.requestResult.observe(this) {
            ToastUtils.show("取消订单")
            finish()
        }
        // Applies the folded state before any click, since `expanded` starts false.
        updateInfoFolding()
        binding.tvUnfoldInfo.clickDebounced {
            expanded = true
            updateInfoFolding()
        }
        binding.tvFoldInfo.clickDebounced {
            expanded = false
            updateInfoFolding()
        }

        binding.butCopy.clickDebounced {
            binding.tvOrderNumber.text.toString().copyToClipboard(this)
        }

        binding.butExpandCopy.clickDebounced {
            binding.tvExpandOrderNumber.text.toString().copyToClipboard(this)
        }
    }

    private fun bindOrderInfo(bean: OrderInfoBean) {
        // Stops the previous timer so that two timers never both write the label or call finish.
        countDownTimer?.cancel()
        // payDeadlineMillis is used as the remaining duration, not a clock time, and onTick runs
        // about once per 1000 ms.
        countDownTimer = object : CountDownTimer(bean.payDeadlineMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms gives 3725 s, which is 1 hour, 2 minutes (125 / 60) and 5
                // seconds, shown as 1时2分5秒.
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                binding.tvRemainingTimePaid.text="${hours}时${minutes}分${seconds}秒"
            }

            // When the deadline passes, the screen closes without any further request.
            override fun onFinish() {
                finish()
            }
        }.start()

        if (bean.shopLogo.isNotEmpty()){
            binding.imaShopIcon.loadBlurImage(bean.shopLogo, 5f)
        }
        binding.tvShopName.text=bean.shopTitle
        binding.tvGoodsPrice.text="¥${bean.payableAmount}"
        binding.tvGrossCommodityPrice.text="¥${bean.payableAmount}"
        binding.tvOrderNumber.text= bean.orderNo
        binding.tvExpandOrderNumber.text= bean.orderNo
        binding.tvCommodityFreight.text="¥${bean.payInfoList.postageAmount}"
        binding.tvGrossCommodityPrice.text="¥${bean.payInfoList.totalPrice}"
        binding.tvCouponOffer.text="¥${bean.payInfoList.discountAmount}"
        SpanTextBuilder.create(binding.tvPayablePrice).append("待付款 ").color(resources.getColor(R.color.color_3B3E4C)).size(13).append("¥${bean.payableAmount}")
            .color(resources.getColor(R.color.color_FE3C45)).size(13).build()
        binding.tvExpandGoodsPrice.text= bean.createTime
        binding.orderRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            val imadAdapter = MyOrderFragmentAdapter.OrderChildGoodsItemViewAdapter()
            adapter = imadAdapter
            imadAdapter.submitList(bean.goodsList)
        }

        // The address block shows only when both name and phone are non-empty; a fullAddress alone
        // keeps it hidden.
        if (bean.address.name.isNullOrEmpty() || bean.address.phone.isNullOrEmpty()) {
            binding.mRelative.hide()
        } else {
            binding.mRelative.show()
            binding.tvPaymentName.text = bean.address.name
            binding.tvPaymentPhone.text = bean.address.phone
            binding.tvPaymentAddress.text = bean.address.fullAddress
        }
    }

    /**
     * The folded state shows one block, and the expanded state shows two blocks in its place.
     */
    private fun updateInfoFolding() {
        if (expanded) {
            binding.mFoldingInformation.hide()
            binding.mExpandInformation.show()
            binding.mExpandInformation2.show()
        } else {
            binding.mExpandInformation.hide()
            binding.mExpandInformation2.hide()
            binding.mFoldingInformation.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick and onFinish from running against a destroyed activity.
        countDownTimer?.cancel()
    }
}
