/*
 * Shows the payment-complete screen for one order, then sends the user to a page chosen by the
 * server. The order number from the launching intent drives two view-model requests. The
 * order-info result builds the success view, starts a six-second countdown and reports tracking
 * events. The biz-jump result labels the go-order button and picks the destination.
 * autoJumpEnabled decides whether a biz-jump result navigates at once, and only the countdown's
 * end sets it true. onPause and onResume stop and restart the countdown through resumeCountdown,
 * so it continues from the time left.
 */
package com.prilalin.aobama.ui.payment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAlipayPaymentLayoutBinding
import com.prilalin.aobama.ext.createPaymentSuccessView
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.OrderBizJumpBean
import com.gyf.immersionbar.ImmersionBar
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.clickNoRepeat

class AlipayPaymentActivity : BaseVMActivity<OrderViewModel, ActivityAlipayPaymentLayoutBinding>() {

    /**
     * Running timer; null while paused or before the order view exists, which onResume uses to
     * decide whether to restart.
     */
    private var countDownTimer: CountDownTimer? = null
    private var orderNo: String = ""
    private var goOrderBtn: TextView? = null
    /**
     * Latest biz-jump result; while it is null a tap on the go-order button does nothing.
     */
    private var jumpBean: OrderBizJumpBean? = null
    /**
     * When true, the next biz-jump response navigates straight away; the manual retry and the 0.5
     * s prefetch set it false so their replies only update the button.
     */
    private var autoJumpEnabled = false
    /**
     * Starts the countdown from the remaining time; set to null when the countdown finishes, so
     * onResume never starts it again.
     */
    private var resumeCountdown: (() -> Unit)? = null


    override fun inflateBinding() =
        ActivityAlipayPaymentLayoutBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Without the bundle, orderNo stays empty and no order info is requested.
        intent.getBundleExtra("bundle")?.let {
            orderNo = it.getString("orderNo", "")
            mViewModel.fetchOrderInfo(orderNo)
        }
        ImmersionBar.with(this).titleBar(binding.barRelativeLayout).init()
        binding.tvBarCenter.text = "支付完成"
        binding.imaBack.clickNoRepeat { finish() }
        mViewModel.orderInfo.observe(this) { orderInfo ->

            binding.mFrameLayout.removeAllViews()
            orderInfo?.let {


                val view = createPaymentSuccessView(
                    context = this,
                    data = it,
                    goOrder = {
                        JumpUtils.goReadyBeSentAndReceived(this, it.orderNo)
                        finish()
                    },
                    goHome = {
                        JumpUtils.goMainPage(this)
                        finish()
                    }
                )
                goOrderBtn = view.findViewById<TextView>(R.id.butGoOrder).apply {
                    clickNoRepeat {
                        // An empty jumpCode means the service is not ready: a toast is shown and
                        // the lookup is repeated without auto-navigation, so the reply only
                        // refreshes the button.
                        jumpBean?.let { bean ->
                            if (bean.jumpCode.isNullOrEmpty()) {
                                ToastUtils.showToast("服务暂未生成")
                                autoJumpEnabled = false
                                mViewModel.fetchBizJump(orderNo)

                            } else {
                                navigateFromBean(bean)
                            }
                        }
                    }
                }


                // 倒计时结束后自动跳转
                val tvCountdown = view.findViewById<TextView>(R.id.tvCountdown)
                // Captured by the closure and updated on each tick, so after a pause with 3,400 ms
                // left the restarted timer runs 3,400 ms rather than 6,000.
                var timeLeft = 6_000L
                resumeCountdown = {
                    countDownTimer = CountDownTimerUtil.startCountDown(timeLeft, onTick = { left ->
                        timeLeft = left.toLong()
                        tvCountdown.post { tvCountdown.text = "${left / 1000}秒后自动跳转" }
                    }) {
                        // On finish the closure is cleared and a fresh lookup is made with
                        // auto-jump on, so its reply navigates away without a tap.
                        resumeCountdown = null
                        autoJumpEnabled = true
                        mViewModel.fetchBizJump(orderNo)

                        jumpBean
                    }
                }
                resumeCountdown?.invoke()
                binding.mFrameLayout.addView(view)

                // 0.5 秒后拉取跳转信息
                view.postDelayed({
                    // The early prefetch only fills jumpBean and the button title, so auto-jump is
                    // turned off for it.
                    autoJumpEnabled = false
                    mViewModel.fetchBizJump(orderNo)

                }, 500)


                // Each tracking field joins one value per goods item with commas in list order, so
                // two items give goodsIds like "11,12". Any exception is only logged and leaves
                // the screen working.
                try {

                    val goodsIds = it.goodsList.joinToString(",") { it.goodsId.toString() }
                    val productCode = it.goodsList.joinToString(",") { it.subOrderNo }
                    val productPrice = it.goodsList.joinToString(",") { it.payableAmount }
                    val productName = it.goodsList.joinToString(",") { it.fullTitle }
                    val productNum = it.goodsList.joinToString(",") { it.quantity }
                    val productMallId = it.goodsList.joinToString(",") { it.skuId }
                    val productType = it.goodsList.joinToString(",") { it.typeCode }

                    val reduceName = it.payInfoList.discountList.joinToString(",") { it.title }
                    val reducePrice = it.payInfoList.discountList.joinToString(",") { it.amount }


                    EventTracker.reportProductPayResult(
                        it.orderNo, it.payableAmount, productCode, productName, productType,
                        goodsIds, productMallId, productNum
                    )

                    EventTracker.reportOrderPayResult(
                        it.orderNo, it.payableAmount, it.title, goodsIds, productMallId, reduceName,
                        reducePrice
                    )

                } catch (e: Exception) {
                    Logger2.error("埋点报错")
                }

            }
        }

        // Each response replaces jumpBean and the button text; it navigates only after the
        // countdown has set autoJumpEnabled.
        mViewModel.bizJump.observe(this) { bean ->
            jumpBean = bean
            goOrderBtn?.setText(bean.title) // 根据接口 title
            if (autoJumpEnabled){

                jumpBean?.let { navigateFromBean(it) }
            }
        }
    }

    private fun navigateFromBean(bean: OrderBizJumpBean) {

        // An empty jumpCode falls back to the order's ready-to-ship page; otherwise the server's
        // code and value open a configured page, and either way the screen finishes.
        if (bean.jumpCode.isNullOrEmpty()){
            JumpUtils.goReadyBeSentAndReceived(this, orderNo)
        } else {
            JumpUtils.goConfigurationPage(
                this,
                IndexInfoTabListBean(
                    jumpCode = bean.jumpCode.toString(),
                    jumpValue = bean.jumpValue.toString(),
                    extraData = null,
                )
            )
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and nulling the timer lets onResume restart it, while timeLeft keeps the
        // remaining time.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        if (countDownTimer == null) {
            resumeCountdown?.invoke()
        }
    }
}
