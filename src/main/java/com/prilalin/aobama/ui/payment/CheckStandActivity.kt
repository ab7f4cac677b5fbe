/*
 * Runs the checkout screen for one order. It reads the order number from the launching intent,
 * asks OrderViewModel for the payment details, and lists the supported pay channels, of which only
 * one can be selected. The pay button asks the view model to start payment for the voucher and the
 * chosen channel code. The channel in the reply decides whether to open a web page, launch a mini
 * program or call the WeChat SDK. Once a payment starts, a Runnable on a main-looper Handler
 * queries the cashier result, and the callbacks post it again while the status is waiting;
 * onResume and onPause control that chain through isPaying and isResumed.
 */
package com.prilalin.aobama.ui.payment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityCheckStandLayoutBinding
import com.prilalin.aobama.ui.adapter.PaymentOptionsAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.OvertimePaymentDialog
import com.prilalin.aobama.utils.ConfigUtils
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.PayChannelsBean
import com.prilalin.library.data.TradeCashierResultBean
import com.prilalin.library.data.WechatPayRequest
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ApiManager
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.WeChatManager
import com.pelvovel.universalib.ktx.toPlayerTimeStr
import unnamed.setupLinearLayout
import unnamed.singleClick

/**
 * Activity: CheckStandActivity 收银台
 */
class CheckStandActivity : BaseVMActivity<OrderViewModel, ActivityCheckStandLayoutBinding>() {

    /** 支付渠道  */
    private lateinit var mAdapter: PaymentOptionsAdapter
    /**
     * Filled from the intent's nested "bundle" extra. If the extra is missing it stays empty and
     * is still passed to fetchPayment.
     */
    private var orderNo = ""
    /**
     * Stays empty until the payment observer fills it. onResume starts no poll while it is empty.
     */
    private var voucherNo = ""

    /**
     * Set true when a channel payment is launched, or when the WeChat SDK reports success. Set
     * false when polling ends on an unexpected status. onResume restarts polling only while it is
     * true.
     */
    private var isPaying = false
    /**
     * True between onResume and onPause. The result callbacks schedule the next poll only while it
     * is true.
     */
    private var isResumed = false

    override fun inflateBinding(): ActivityCheckStandLayoutBinding {
        return ActivityCheckStandLayoutBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    /**
     * 确认退出 弹框
     */
    private fun showExitConfirm() {
        // The toolbar back arrow, the bottom back button and the system back key all open this
        // dialog, so every exit goes through the same confirmation.
        ConfirmOperationWindowDialog.show(this, 0, "确认退出支付吗？",
            "残忍拒绝", "继续支付", ""
        ) { isLeft ->
            if (!isLeft) {
                // The callback gets true for the right-hand button, "继续支付", which keeps the
                // user here. Only the left one leaves for the receipt screen and closes the cashier.
                JumpUtils.goReadyBeSentAndReceived(this@CheckStandActivity, orderNo)
                finish()
            }
        }
    }

   /** 支付倒计时  */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(bundle: Bundle?) {
        initToolBar(binding.includeToolBar, "收银台")

        // Runnable 检测任务
        mHandler = Handler(Looper.getMainLooper())
        // Each run sends one network query and shows a toast; it never posts itself again. The
        // result callbacks re-post it, so mHandler and mRunnable must be set here before any of
        // them, onResume or onDestroy use them.
        mRunnable = Runnable {
            Logger2.d("支付查询中...")
            getTradeCashierResult(voucherNo)
            runOnUiThread {
                ToastUtils.show("支付结果查询中...")
            }
        }

        binding.includeToolBar.imaBack.singleClick {
            showExitConfirm()
        }

        // This must run before fetchPayment further down, which uses orderNo.
        intent.getBundleExtra("bundle")?.run {
            orderNo = getString("orderNo", "")
        }

        binding.butBack.singleClick {
            showExitConfirm()
        }

        binding.butPayment.singleClick {
            // Clicking a row keeps exactly one item selected, so this list normally holds one
            // entry. With zero or several entries, neither branch runs and the click does nothing.
            val selected = mAdapter.items
                .filter { it.isSelect }
            
            when {
                // This check comes first, so a selected WeChat channel without the app installed
                // only shows a toast. For example, [WEIXIN_APP] without WeChat gives the toast,
                // while [JOINPAY_ALIPAY_NATIVE] calls initiatePaymentByVoucher(voucherNo,
                // "JOINPAY_ALIPAY_NATIVE").
                hasWeChatChannel(selected) && !ConfigUtils.isWeixinAvilible(this) -> {
                    ToastUtils.show("请安装微信")
                }
                selected.size == 1 -> {
                    // 请求支付以获取预支付ID
                    mViewModel.initiatePaymentByVoucher(voucherNo, selected[0].code)
                }
            }
        }


        // 初始化收银台列表
        binding.mRecyclerView.run {
            setupLinearLayout(1) // 垂直列表
            addItemDecoration(SpacesItemDecoration(10))
            mAdapter = PaymentOptionsAdapter()
            adapter = mAdapter
            // 设置条目点击事件，确保只能选中一个支付方式
            mAdapter.setOnItemClickListener { adapter, view, position ->
                // 重新设置适配器的数据并刷新
                adapter.items.forEachIndexed { index, data ->
                    // 重新设置支付方式列表
                    val payChannelsBean = data as PayChannelsBean
                    // Every item is rewritten on each click, which keeps the choice exclusive.
                    // Clicking the row that is already selected leaves it selected.
                    payChannelsBean.isSelect = index == position
                    adapter.set(index, payChannelsBean)
                }
            }
        }

        // 支付
        mViewModel.fetchPayment(orderNo)
        // A reply that is already FINISH skips the whole screen setup and goes straight to the
        // success screen.
        mViewModel.payment.observe(this@CheckStandActivity) {
            //如果已支付完成则直接跳转并关闭当前界面
            if (it.tradeStatus == "FINISH") {
                mHandler.removeCallbacks(mRunnable)
                JumpUtils.goAlipayPayment(this@CheckStandActivity, orderNo)
                finish()
                return@observe
            }

            binding.tvAmountPayable.text = "¥${it.payableAmount}"
            binding.tvOrderName.text = it.title
            binding.tvOrderNumber.text = "订单号: ${it.orderNo}"

            // 需要轮询这个
            voucherNo = it.voucherNo

            // 支付超时(ms)
            countDownTimer = object : CountDownTimer(it.payDeadlineMillis, 1000) {
                // Fires about once per second with the remaining milliseconds from
                // payDeadlineMillis, formatted by toPlayerTimeStr.
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvPayableCountdown.text = "支付倒计时:   ${toPlayerTimeStr(millisUntilFinished)}"
                }

                // When the deadline passes, the top image switches to the overtime image, and the
                // dialog's action leads to the receipt screen.
                override fun onFinish() {
                    binding.imaTopBg.setImageResource(R.drawable.image_checkstand_overtime)
                    OvertimePaymentDialog.showDialog(this@CheckStandActivity) {
                        //在这个弹框里是去待收货界面,结束当前界面
                        JumpUtils.goReadyBeSentAndReceived(this@CheckStandActivity, orderNo)
                        finish()
                    }
                }
            }.start()

            // 将应付金额添加到每个支付项中
            it.payChannels.forEach { bean ->
                bean.payableAmount = it.payableAmount
            }
            // 过滤出我们现在仅支持的两个
            // WEIXIN_APP stays too: the pay step below still pays with it.
            val mPayChannels = it.payChannels.filter { item ->
                (item.code == "JOINPAY_ALIPAY_NATIVE" || item.code == "JOINPAY_WEIXIN_APP3" || item.code == "WEIXIN_APP")
            }
            // 默认选中第一个
            if (mPayChannels.isNotEmpty()) mPayChannels[0].isSelect = true
            // The amount is copied onto each channel before filtering, so every row can show it.
            // For example, [JOINPAY_ALIPAY_NATIVE, JOINPAY_WEIXIN_GZH, WEIXIN_APP] shows the first
            // and third rows with the first preselected. If nothing matches, the list is empty and
            // the pay button does nothing.
            mAdapter.submitList(mPayChannels)
        }

        // 错误信息
        mViewModel.paymentError.observe(this) {
            // Any error from the view model sends the user to the order list and closes this
            // screen.
            JumpUtils.goMyOrder(this@CheckStandActivity)
            finish()
        }


        // 支付选项(支付宝跳转)
        mViewModel.initiatePayment.observe(this) {
            when (it.channel) {
                "JOINPAY_ALIPAY_NATIVE" -> {
                    // Polling is armed before the web page opens. When the user returns, onResume
                    // sees isPaying and polls again at once.
                    isPaying = true
                    mHandler.post(mRunnable)
                    // 启动支付宝应用
                    Logger2.d("支付护支付地址 = ${it.payInfo.url}")
                    JumpUtils.goAliPayWeb(this, it.payInfo.url,voucherNo)
                }

                "JOINPAY_WEIXIN_APP3" -> {
                    // WeChat installation is checked again here because the reply's channel can
                    // differ from the one selected.
                    if (ConfigUtils.isWeixinAvilible(this@CheckStandActivity)) {
                        isPaying = true
                        mHandler.post(mRunnable)//进行查询方法, 当检测到FINISH时结束这个轮询方法
                        // The server params are appended after the "rc_result=" query key of the
                        // fixed page path.
                        val path = "$payPathPrefix${it.payInfo.params}"
                        Logger2.d("微信支付 = miniId = ${it.payInfo.originalId}  path = ${it.payInfo.params}")
                        // 启动小程序并传递参数
                        WeChatManager.INSTANCE.launchMiniProgram(it.payInfo.originalId, path)
                    } else {
                        ToastUtils.show("微信未安装")
                    }
                }

                "JOINPAY_WEIXIN_GZH" -> ToastUtils.show("暂不支持")
                "JOINPAY_WEIXIN_NATIVE" -> ToastUtils.show("暂不支持")
                "JOINPAY_WEIXIN_XCX" -> ToastUtils.show("暂不支持")

                "WEIXIN_APP" -> {
                    // Kept false so that returning from the SDK screen does not poll through
                    // onResume. For this channel, polling starts only when onSuccess fires.
                    isPaying = false
                    it.payInfo.run {
                        // Inside apply, plain this is the new request, so the this@run labels read
                        // each field from payInfo.
                        val weChatPayBean = WechatPayRequest().apply {
                            appid = this@run.appid
                            prepayid = this@run.prepayId
                            partnerid = this@run.partnerId
                            packageStr = this@run.packageStr
                            noncestr = this@run.nonceStr
                            timestamp = this@run.timeStamp
                            sign = this@run.sign
                        }
                        WeChatManager.INSTANCE.pay(weChatPayBean.appid, weChatPayBean,
                            object : WeChatManager.PayListener {
                                override fun onSuccess() {
                                    Logger2.log("收银台 微信支付成功")
                                    isPaying = true
                                    mHandler.post(mRunnable)
                                }

                                // On failure or cancel only a toast appears. isPaying stays false,
                                // so no polling starts.
                                override fun onError(errorCode: Int, errorMessage: String) {
                                    ToastUtils.show("微信支付失败")
                                }

                                override fun onCancel() {
                                    ToastUtils.show("微信支付取消")
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * 该支付渠道是否在列表中有微信
     * 不然没必要进行检测有没有安装微信，
     * 因为这个集合有其中一个就行，就需要去判断是否安装微信跳微信支付
     */
    private fun hasWeChatChannel(channels: List<PayChannelsBean>): Boolean {
        // 检查微信支付渠道是否存在
        return channels.any { it.code == "JOINPAY_WEIXIN_APP3" || it.code == "WEIXIN_APP" }
    }

    /**
     * 检查支付结果
     */
    private fun getTradeCashierResult(voucherNo: String) {
        // The parameter shadows the field. Each run of mRunnable passes the field's current value.
        ApiManager.api.getCashierResult(voucherNo).enqueue(object : RetrofitCallback<TradeCashierResultBean> {
            override fun onSuccessful(bean: TradeCashierResultBean?) {
                bean?.let {
                    // A null bean matches no branch and posts nothing, so polling stops there.
                    when (it.tradeStatus) {
                        "WAIT_PAYMENT" -> {
                            if (isResumed) {
                                // Polling goes on in one-second steps only while the screen is in
                                // the foreground. Once paused, the chain ends after the request in
                                // flight, and onResume starts it again. A poll already queued is
                                // dropped first, so only one chain runs.
                                mHandler.removeCallbacks(mRunnable)
                                mHandler.postDelayed(mRunnable, 1000)
                            }
                        }

                        "FINISH" -> {
                            //跳转到支付宝等待收货界面,关闭当前界面
                            mHandler.removeCallbacks(mRunnable)
                            // On FINISH the pending poll is removed before the success screen
                            // opens, so no stale query runs afterwards.
                            JumpUtils.goAlipayPayment(this@CheckStandActivity, orderNo)
                            finish()
                        }

                        else -> {
                            // Any status other than WAIT_PAYMENT or FINISH ends polling and
                            // shows the overtime dialog.
                            isPaying = false
                            mHandler.removeCallbacks(mRunnable)
                            binding.imaTopBg.setImageResource(R.drawable.image_checkstand_overtime)

                            // Unlike the countdown dialog, this one only closes the screen and
                            // does not open the receipt screen.
                            OvertimePaymentDialog.showDialog(this@CheckStandActivity) {
                                //结束当前界面
                                finish()
                            }
                        }
                    }
                }
            }

            // A failed query is retried in one-second steps while the screen is resumed.
            override fun onFailure(s: String) {
                Logger2.d("支付结果查询失败: $s")
                if (isResumed) {
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 1000)
                }
            }
        })
    }

    /**
     * 检状态在微信和支付宝返回的时候进行检测
     * */

    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    /** 跳转小程序路径前缀 */
    private val payPathPrefix = "/pages/payIndex/payIndex?rc_result="

    /**
     * super is not called, so system back never closes the screen directly; only the dialog's
     * leave choice does.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }

    /** 销毁倒计时 */
    override fun onDestroy() {
        super.onDestroy()
        // A query that is already in flight can still call back after this point. Only the queued
        // poll and the timer are stopped here.
        mHandler.removeCallbacks(mRunnable)
        countDownTimer?.cancel()
        Logger2.d("关闭倒计时")
    }

    /** 停止支付查询 */
    override fun onPause() {
        super.onPause()
        // Only the flag changes here. A poll that is already queued still runs once, and its
        // callback then posts no further poll.
        isResumed = false
        Logger2.d("支付结果暂停查询...")
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // For example, returning from the Alipay page with a voucher set and isPaying true drops
        // any queued poll and queries at once, which restarts the one-second chain.
        if (voucherNo.isNotEmpty() && isPaying) {
            Logger2.d("支付结果开始查询...")
            mHandler.removeCallbacks(mRunnable)
            mHandler.post(mRunnable) //进行查询方法, 当检测到FINISH时结束这个轮询方法
        }
    }

}
