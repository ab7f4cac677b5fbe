/*
 * Shows one order's detail screen and adapts its toolbar title, bottom buttons, countdown, address
 * block and logistics area to the order's status. Each resume asks OrderViewModel for the order,
 * and the orderInfo observer rebuilds the page through bindOrderDetail. For logistics orders,
 * bindOrderDetail then requests the parcel list, the first parcel's detail, and the package strip.
 * For other orders, and when no parcel or flow data comes back, the page falls back to the order's
 * own address. Address changes go through a picker, return through a local broadcast matched by a
 * per-screen token, and are sent to the view model. Successful confirm, cancel and delete results
 * close the screen.
 */
package com.prilalin.aobama.ui.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityReadySentReceivedViewBinding
import com.prilalin.aobama.enumeration.OrderListEnum
import com.prilalin.aobama.ui.adapter.MultiPackageAdapter
import com.prilalin.aobama.ui.adapter.MyOrderFragmentAdapter
import com.prilalin.aobama.ui.adapter.ShippedLogisticsAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.UniversalPopupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.GoodsListBean
import com.prilalin.library.data.MaterialFlowBean
import com.prilalin.library.data.OrderInfoBean
import com.prilalin.library.data.ParcelBean
import com.prilalin.library.ext.copyToClipboard

import unnamed.ClassGroupDialogLauncher
import unnamed.RequestTokenUtils
import unnamed.gone
import unnamed.loadBlurImage
import unnamed.setupLinearLayout
import unnamed.showToast
import unnamed.singleClick
import unnamed.visible

/**
 * 订单详情页：按订单状态渲染 [OrderInfoBean]。
 * 物流区：包裹切换 + 当前包裹物流详情。
 */
class ReadyBeSentAndReceivedActivity :
    BaseVMActivity<OrderViewModel, ActivityReadySentReceivedViewBinding>() {

    override fun getPlayerDialogHeight(): Int = 100

    /**
     * Whether the order-info section is shown expanded (true) or folded (false); refreshInfoFold
     * reads it to swap the two sets of views.
     */
    private var infoExpanded: Boolean = false
    /**
     * The single running countdown, either auto-receive or payment deadline; bindOrderDetail
     * cancels it before starting another, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Order number read from the launching intent's "bundle" extra; it stays empty when the extra
     * is missing, and every fetch and action uses it.
     */
    private var orderNo: String = ""
    /**
     * Generated once per screen instance and passed to the address picker; the receiver drops any
     * broadcast whose token RequestTokenUtils.matches rejects against this value.
     */
    private val addressRequestToken: String = RequestTokenUtils.generate()
    /**
     * Set only after registerReceiver succeeds, so onDestroy unregisters at most once and only
     * what was registered.
     */
    private var receiverRegistered: Boolean = false
    private var addressReceiver: BroadcastReceiver? = null


    override fun inflateBinding(): ActivityReadySentReceivedViewBinding =
        ActivityReadySentReceivedViewBinding.inflate(layoutInflater)

    /**
     * Registers the receiver and all LiveData observers, and wires the static click handlers; the
     * first data load happens in onResume, not here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "待发货", backgroundColor = R.color.color_FFFFFF)
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) orderNo = bundle.getString("orderNo", "")

        registerAddressReceiver()

        // Every order-info emission rebuilds the page, and this covers resume, countdown finish
        // and address change. The observer expects a non-null order.
        mViewModel.orderInfo.observe(this) {
            ClassGroupDialogLauncher.dismiss()
            orderInfo = it
            bindOrderDetail(it!!)
        }
        // The monitor label changes only when the response carries a serve entry; otherwise it
        // keeps its previous text.
        mViewModel.centerMonitor.observe(this) {
            if (it != null) {
                it.serve?.let { serve ->
                    binding.tvMonitor.text = "联系班长：${serve.nickname}"
                }
            }
        }
        // Product taps request biz detail through onGoodsClick, and this observer performs the
        // navigation once the detail arrives.
        mViewModel.goodsBizDetail.observe(this) {
            if (it != null) {
                mViewModel.jumpToBizDetail(this, it)
            }
        }
        // Applies the initial folded state before any click, because infoExpanded starts false.
        refreshInfoFold()
        binding.tvUnfoldInfo.singleClick {
            infoExpanded = true
            refreshInfoFold()
        }
        binding.tvFoldInfo.singleClick {
            infoExpanded = false
            refreshInfoFold()
        }
        // Initial handler, which confirms receipt without a dialog; bindOrderDetail sets
        // butRight's click again on each bind with a status-based handler.
        binding.butRight.singleClick {
            mViewModel.confirmReceipt(orderNo)
        }
        binding.tvMonitor.singleClick {
            JumpUtils.goMyMonitorServes(this)
        }
        binding.tvOrderService.singleClick {
            YkfManager.startCustomerService(this)
        }

        // Any emission counts as done: the toast is shown and the screen closes without checking
        // the value.
        mViewModel.confirmReceiptResult.observe(this) {
            showToast("完成确认收货")
            finish()
        }
        // pendingAddress was filled by the broadcast receiver just before changeAddress. On
        // success it is shown at once and the order is re-fetched. It is cleared whatever the
        // outcome, so a later failure cannot show stale data.
        mViewModel.addressChangeResult.observe(this) { success ->
            if (success == true) {
                showToast("修改地址成功")
                pendingAddress?.let { showPaymentInfo(it.first, it.second, it.third) }
                mViewModel.fetchOrderInfo(orderNo)
            }
            pendingAddress = null
        }
        binding.butCopy.singleClick { binding.tvOrderNumber.text.toString().copyToClipboard(this) }
        binding.butExpandCopy.singleClick {
            binding.tvExpandOrderNumber.text.toString().copyToClipboard(this)
        }
        // The button is only visible when showAddress finds isModifyAddress == 1. On confirm, the
        // picker is opened with this screen's request token so that its reply can be matched.
        binding.tvModifyAddress.singleClick {
            ConfirmOperationWindowDialog.show(
                this, titleStr = "地址最多可修改3次",
                tvContent = "确认修改？"
            ) { ok ->
                if (ok) {
                    JumpUtils.goDeliveryAddress(this, true, addressRequestToken)
                }
            }
        }
        binding.mRecyclerViewMultiPackage.setupLinearLayout(0)
        binding.mRecyclerViewMultiPackage.addItemDecoration(HorizontalSpacesItemDecoration(15))
        multiPackageAdapter = MultiPackageAdapter()
        binding.mRecyclerViewMultiPackage.adapter = multiPackageAdapter
        // Tapping a package through the adapter's listener both selects it and opens that parcel's
        // logistics page; a plain item click (below) only selects it.
        multiPackageAdapter.setListener(object : MultiPackageAdapter.OnPackageClickListener {
            override fun onPackageClick(position: Int, packageBean: ParcelBean) {
                selectParcel(position, packageBean)
                JumpUtils.goLogisticsDetails(
                    this@ReadyBeSentAndReceivedActivity,
                    packageBean.orderNo,
                    packageBean.id.toString()
                )
            }
        })
        multiPackageAdapter.setOnItemClickListener { adapter, _, position ->
            onParcelItemClick(adapter, position)
        }

        // Parcel list arrives after bindOrderDetail calls fetchParcelList. A non-empty list
        // selects its first parcel and fetches its detail. One parcel hides the strip. Several
        // parcels mark only index 0 as chosen before submitting, so the strip and selectedParcelId
        // agree.
        mViewModel.parcelList.observe(this) {
            if (!it?.list.isNullOrEmpty()) {
                binding.butCheckLogistics.visible()
                selectedParcelId = it!!.list[0].id.toString()
                mViewModel.fetchParcelDetail(selectedParcelId, orderNo)
                if (it.list.size == 1) {
                    binding.mRecyclerViewMultiPackage.gone()
                } else {
                    binding.mRecyclerViewMultiPackage.visible()
                    it.list.forEachIndexed { index, parcelBean ->
                        parcelBean.isChoose = index == 0
                    }
                    multiPackageAdapter.submitList(it.list)
                }
            } else {
                // No parcels: both logistics views are hidden and the address block is shown from
                // the last bound order instead.
                binding.butCheckLogistics.gone()
                binding.mRecyclerViewMaterialFlow.gone()
                binding.mRecyclerViewMultiPackage.gone()
                orderInfo?.let { it1 -> showAddress(it1) }
            }

        }

        binding.mRecyclerViewMaterialFlow.setupLinearLayout(1)
        binding.mRecyclerViewMaterialFlow.addItemDecoration(SpacesItemDecoration(0))
        shippedLogisticsAdapter = ShippedLogisticsAdapter(false)
        binding.mRecyclerViewMaterialFlow.adapter = shippedLogisticsAdapter
        // "Look more" opens the logistics page for whichever parcel is currently selected, not
        // only the first one.
        shippedLogisticsAdapter.addOnItemChildClickListener(R.id.tvLookMore) { _, _, _ ->
            onLookMoreClick()
        }
        // Only the first flow entry is shown, followed by a receiver row when the parcel's address
        // has a name. For example, five flows and a named address give a two-item list. The
        // address block is hidden so the receiver does not appear twice.
        mViewModel.parcelDetail.observe(this) {
            if (!it?.flows.isNullOrEmpty()) {
                binding.mRecyclerViewMaterialFlow.visible()
                if (binding.mRelativeAddress.visibility == View.VISIBLE) {
                    binding.mRelativeAddress.gone()
                }
                val arrayList = arrayListOf<MaterialFlowBean>()
                arrayList.add(it!!.flows[0])

                if (it.address.name.isNotEmpty()) {
                    arrayList.add(
                        MaterialFlowBean(
                            it.address.name,
                            it.address.phone,
                            it.address.fullAddress
                        )
                    )
                }
                shippedLogisticsAdapter.submitList(arrayList)
            } else {
                // Empty or missing flows: the flow list is hidden and showAddress decides from the
                // order whether the address block appears.
                binding.mRecyclerViewMaterialFlow.gone()
                orderInfo?.let { it1 -> showAddress(it1) }
            }

        }
        // Result of requestOrder (cancel); like deletion, any emission closes the screen.
        mViewModel.requestResult.observe(this) {
            showToast("取消订单")
            finish()
        }
        mViewModel.deleteResult.observe(this) {
            showToast("删除订单")
            finish()
        }
    }


    /**
     * Stops the countdown so its callbacks do not touch the binding after the screen is gone, and
     * removes the receiver registered in initView.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        if (receiverRegistered) {
            addressReceiver?.let { unregisterReceiver(it) }
            receiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Re-fetches on every resume, so returning from payment, logistics or after-sales screens
     * shows the current status.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchOrderInfo(orderNo)
    }

    /**
     * Exactly one of the folded view and the two expanded views is visible at a time.
     */
    private fun refreshInfoFold() {
        if (infoExpanded) {
            binding.mFoldingInformation.gone()
            binding.mExpandInformation.visible()
            binding.mExpandInformation2.visible()
        } else {
            binding.mExpandInformation.gone()
            binding.mExpandInformation2.gone()
            binding.mFoldingInformation.visible()
        }
    }

    /**
     * Writes the three receiver fields; null values simply set empty text.
     */
    private fun showPaymentInfo(name: String?, phone: String?, address: String?) {
        binding.tvPaymentName.text = name
        binding.tvPaymentPhone.text = phone
        binding.tvPaymentAddress.text = address
    }

    /**
     * The block is hidden when there is no address or its phone is empty. Otherwise the modify
     * button appears only for isModifyAddress == 1, and the receiver fields are filled from the
     * order.
     */
    private fun showAddress(orderInfo: OrderInfoBean) {
        if (orderInfo.address == null || orderInfo.address!!.phone.isNullOrEmpty()) {
            binding.mRelativeAddress.gone()
        } else {
            binding.mRelativeAddress.visible()
            binding.tvModifyAddress.visibility =
                if (orderInfo.isModifyAddress == 1) View.VISIBLE else View.GONE
            showPaymentInfo(
                orderInfo.address!!.name,
                orderInfo.address!!.phone,
                orderInfo.address!!.fullAddress
            )
        }
    }


    /**
     * Listens for "address_select" broadcasts. Each check returns silently on mismatch: wrong
     * action, no bundle, token not matching this screen, or no AddressBeanData. An id that is not
     * an integer shows an error toast instead. When all checks pass, the display values are stored
     * and the change request is sent.
     */
    private fun registerAddressReceiver() {
        addressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != "address_select") return
                val bundle = intent.getBundleExtra("bundle") ?: return
                val eventToken = bundle.getString("address_select_request_token")
                if (!RequestTokenUtils.matches(addressRequestToken, eventToken)) return
                val data = bundle.getSerializable("addressData") as? AddressBeanData ?: return
                val addressId = data.id?.toIntOrNull()
                if (addressId == null) {
                    showToast("地址ID异常")
                    return
                }
                // The address line is regionName followed directly by detailAddress with no
                // separator, e.g. region "A区" and detail "1号" give "A区1号".
                pendingAddress = Triple(data.name, data.phone, data.regionName + data.detailAddress)
                mViewModel.changeAddress(orderNo, addressId)
            }
        }
        val filter = IntentFilter("address_select")
        // From API 33 the flag overload is used; RECEIVER_NOT_EXPORTED keeps the receiver from
        // getting broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(addressReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(addressReceiver, filter)
        }
        receiverRegistered = true
    }

    // ====================================================================
    // 订单基础信息展示
    // ====================================================================

    private var orderInfo: OrderInfoBean? = null
    /**
     * Called for every order emission, so it first resets all status-dependent views and stops any
     * countdown, then re-enables only what the current status needs. The bottom bar stays visible
     * unless the status hides it.
     */
    private fun bindOrderDetail(info: OrderInfoBean) {
        if (!info.shopLogo.isNullOrEmpty()) {
            binding.imaShopIcon.loadBlurImage(info.shopLogo, 5f)
        }
        binding.mRelativeBottom.visible()
        binding.butLeft.gone()
        binding.butRight.gone()
        binding.mRelativeStateTime.gone()
        binding.mRelativeConsigneeInformation.gone()
        binding.mLinearCountdown.gone()
        countDownTimer?.cancel()

        // Logistics orders fill the address and logistics area later through the parcel observers;
        // other orders show the order address right away.
        if (info.isLogistics == 1) {//是物流订单才需要请求物流列表
            mViewModel.fetchParcelList(orderNo)
        } else {
            showAddress(info)
        }

        // A status that matches none of these branches keeps the reset state: bottom bar shown,
        // both buttons hidden, no countdown.
        when (info.orderStatus) {
            OrderListEnum.ORDER_WAIT_DELIVER.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "待发货"
                binding.mRelativeBottom.gone()
            }

            OrderListEnum.ORDER_PARTIAL_DELIVER.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "部分发货"
                binding.butRight.visible()
                binding.butRight.text = "确认收货"
                binding.mRelativeStateTime.visible()
                binding.tvStateTime.text = "发货时间"
                binding.tvRightStateTime.text = info.deliverTime
            }

            OrderListEnum.ORDER_WAIT_RECEIVE.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "待收货"
                binding.butRight.visible()
                binding.butRight.text = "确认收货"
                binding.tvToBePay.text = "还剩"
                binding.tvToBePayEnd.text = "自动确认"
                // Only remaining times over one second get a countdown; otherwise the countdown
                // row stays hidden.
                if (info.autoReceiveMillis > 1000L) {
                    binding.mLinearCountdown.visible()
                    val milliseconds = info.autoReceiveMillis

                    countDownTimer = object : CountDownTimer(milliseconds, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Splits remaining time into days, hours, minutes and seconds; e.g.
                            // 90,061,000 ms is 90061 s, which gives 1 day, 3661 s left, then 1
                            // hour, 61 s, then 1 min 1 s.
                            var secondsUntilFinished = millisUntilFinished / 1000
                            val days = secondsUntilFinished / 86400
                            secondsUntilFinished %= 86400
                            val hours = secondsUntilFinished / 3600
                            secondsUntilFinished %= 3600
                            val minutes = secondsUntilFinished / 60
                            val seconds = secondsUntilFinished % 60

                            binding.tvRemainingTimePaid.text =
                                "$days" + "天" + hours + "时" + minutes + "分" + seconds + "秒"
                        }

                        // Re-fetching lets the server's new status rebuild the page once the
                        // auto-confirm time has passed.
                        override fun onFinish() {
                            mViewModel.fetchOrderInfo(orderNo)
                        }
                    }.start()
                }
            }

            OrderListEnum.ORDER_FINISH.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "已完成"
                binding.butLeft.text = "删除订单"
                binding.butLeft.visible()
                binding.mRelativeStateTime.visible()
                binding.tvStateTime.text = "完成时间"
                binding.tvRightStateTime.text = info.finishTime
                if (info.address != null && !info.address!!.phone.isNullOrEmpty() && !info.address!!.name.isNullOrEmpty()) {
                    val address = info.address!!
                    binding.mRelativeConsigneeInformation.visible()
                    binding.tvRightConsigneeInformation.text =
                        "${address.name} ${address.phone} ${address.fullAddress}"
                }
            }

            OrderListEnum.ORDER_CANCEL.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "已取消"
                binding.butLeft.text = "删除订单"
                binding.butLeft.visible()
                binding.mRelativeStateTime.visible()
                binding.tvStateTime.text = "取消时间"
                binding.tvRightStateTime.text = info.cancelTime
            }

            OrderListEnum.ORDER_CLOSE.orderStatus -> {
                binding.butLeft.text = "删除订单"
                binding.butLeft.visible()
                binding.includeToolBar.tvBarCenter.text = "已关闭"
                binding.mRelativeStateTime.visible()
                binding.tvStateTime.text = "退款时间"
                binding.tvRightStateTime.text = info.refundTime
            }

            OrderListEnum.ORDER_WAIT_PAYMENT.orderStatus -> {
                binding.includeToolBar.tvBarCenter.text = "待支付"
                binding.butLeft.visible()
                binding.butRight.visible()
                binding.butLeft.text = "取消订单"
                binding.butRight.text = "去支付"
                binding.mLinearCountdown.visible()
                binding.tvToBePay.text = "待支付，剩"
                binding.tvToBePayEnd.text = "自动取消"
                val payDeadlineMillis = info.payDeadlineMillis

                // The payment countdown starts whatever the deadline value is, and has no lower
                // bound like the auto-receive one.
                countDownTimer = object : CountDownTimer(payDeadlineMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Hours are not capped at 24; e.g. 3,725,000 ms is 3725 s, which gives 1
                        // hour, then 125 s, which gives 2 min 5 s, while 90,000 s would show 25
                        // hours.
                        var secondsUntilFinished = millisUntilFinished / 1000
                        val hours = secondsUntilFinished / 60 / 60
                        secondsUntilFinished %= 3600
                        val minutes = secondsUntilFinished / 60
                        val seconds = secondsUntilFinished % 60
                        binding.tvRemainingTimePaid.text = "$hours" + "时" + minutes + "分" + seconds + "秒"
                    }

                    // When the deadline passes, the order is re-fetched so the cancelled or
                    // updated status replaces the payment buttons.
                    override fun onFinish() {
                        mViewModel.fetchOrderInfo(orderNo)
                    }
                }.start()

            }
        }
        binding.tvShopName.text = info.shopTitle
        binding.tvGoodsPrice.text = "¥${info.payableAmount}"
        binding.tvGrossCommodityPrice.text = "¥${info.payableAmount}"
        binding.tvOrderNumber.text = info.orderNo
        binding.tvExpandOrderNumber.text = info.orderNo

        binding.tvCommodityFreight.text = "¥${info.payInfoList.postageAmount}"
        binding.tvGrossCommodityPrice.text = "¥${info.payInfoList.totalPrice}"
        // Compared as text, so only the exact string "0" hides the coupon row and any other text
        // shows it with a minus sign.
        if (info.payInfoList.discountAmount == "0") {
            binding.mRelativeCoupon.gone()

        } else {
            binding.mRelativeCoupon.visible()
            binding.tvCouponOffer.text = "-¥${info.payInfoList.discountAmount}"
        }

        binding.tvPayablePrice.text = "¥${info.payInfoList.totalPayable}"
        binding.tvExpandGoodsPrice.text = info.createTime
        binding.tvRightTimeOfPayment.text = info.payTime
        if (!info.payChannel.isNullOrEmpty()) {
            binding.mRelativeChannel.visible()
            binding.tvRightPaymentMethod.text = info.payChannel
        } else {
            binding.mRelativeChannel.gone()

        }
        if (!info.buyerRemark.isNullOrEmpty()) {
            binding.tvRightPaymentNote.text = info.buyerRemark
        } else {
            binding.tvRightPaymentNote.text = "无"
        }

        // The containers are cleared first because this method runs on every fetch, and otherwise
        // rows would pile up.
        binding.mLinearDiscountList.removeAllViews()
        binding.mLinearPayableList.removeAllViews()
        binding.mLinearPayableListFold.removeAllViews()
        if (info.payInfoList.discountList.size > 0) {
            binding.mLinearDiscountList.visible()
            info.payInfoList.discountList.forEach { discountList ->
                binding.mLinearDiscountList.addView(
                    createDetailRow(
                        discountList.title, discountList.amount, isDiscount = true
                    )
                )
            }
        } else {
            binding.mLinearDiscountList.gone()
        }
        // Payable rows are built twice, once for the folded container and once for the expanded
        // one, so both views list the same items.
        if (info.payInfoList.payableList.size > 0) {
            binding.mLinearPayableListFold.visible()
            info.payInfoList.payableList.forEach { payableList ->
                binding.mLinearPayableListFold.addView(
                    createDetailRow(
                        payableList.title, payableList.amount, isDiscount = false
                    )
                )
            }
        } else {
            binding.mLinearPayableListFold.gone()
        }
        if (info.payInfoList.payableList.size > 0) {
            binding.mLinearPayableList.visible()
            info.payInfoList.payableList.forEach { payableList ->
                binding.mLinearPayableList.addView(
                    createDetailRow(
                        payableList.title, payableList.amount, isDiscount = false
                    )
                )
            }
        } else {
            binding.mLinearPayableList.gone()
        }
        // A new goods adapter is created and attached on each bind, with its own child-click
        // handlers for price help, after-sales and product detail.
        val goodsRecyclerView = binding.mRecyclerViewGoodsInformation
        goodsRecyclerView.setupLinearLayout(1)
        goodsRecyclerView.addItemDecoration(SpacesItemDecoration(0))
        val goodsAdapter = MyOrderFragmentAdapter.OrderChildGoodsItemViewAdapter(true)
        goodsRecyclerView.adapter = goodsAdapter
        goodsAdapter.submitList(info.goodsList)
        goodsAdapter.addOnItemChildClickListener(R.id.mLinearPrice) { _, _, _ ->
            showPriceExplain()
        }
        goodsAdapter.addOnItemChildClickListener(R.id.butApplyAfterSales) { adapter, _, position ->
            onAfterSalesClick(adapter, position, goodsRecyclerView)
        }
        goodsAdapter.addOnItemChildClickListener(R.id.mLinearGoodsTop) { adapter, _, position ->
            onGoodsClick(adapter, position)
        }
        // The handler captures this bind's info, so it acts on the status that was rendered.
        // Waiting-for-payment opens the checkout and closes this screen. Both receipt statuses ask
        // before confirming. Any other status shows an error toast.
        binding.butRight.singleClick {
            when (info.orderStatus) {
                OrderListEnum.ORDER_WAIT_PAYMENT.orderStatus -> {
                    JumpUtils.goCheckStand(this@ReadyBeSentAndReceivedActivity, info.orderNo)
                    finish()
                }

                OrderListEnum.ORDER_WAIT_RECEIVE.orderStatus, OrderListEnum.ORDER_PARTIAL_DELIVER.orderStatus -> {
                    ConfirmOperationWindowDialog.show(
                        this@ReadyBeSentAndReceivedActivity,
                        tvContent = "确认已收到货物？"
                    ) { operation ->
                        if (operation) {
                            mViewModel.confirmReceipt(orderNo)
                        }
                    }
                }

                else -> showToast("错误")
            }
        }
        // Opens logistics for the whole order, without a parcel id, unlike the package-strip and
        // "look more" paths.
        binding.butCheckLogistics.singleClick {
            JumpUtils.goLogisticsDetails(this@ReadyBeSentAndReceivedActivity, info.orderNo)
        }
        // Waiting-for-payment asks before cancelling through requestOrder. Cancelled, closed and
        // finished orders ask before deleting. Other statuses do nothing, and butLeft is hidden
        // for them anyway.
        binding.butLeft.singleClick {
            when (info.orderStatus) {
                OrderListEnum.ORDER_WAIT_PAYMENT.orderStatus -> {
                    ConfirmOperationWindowDialog.show(
                        this@ReadyBeSentAndReceivedActivity,
                        tvContent = "确认取消订单？"
                    ) { operation ->
                        if (operation) {
                            mViewModel.requestOrder(orderNo)
                        }
                    }
                }

                OrderListEnum.ORDER_CANCEL.orderStatus, OrderListEnum.ORDER_CLOSE.orderStatus,
                OrderListEnum.ORDER_FINISH.orderStatus -> {
                    ConfirmOperationWindowDialog.show(
                        this@ReadyBeSentAndReceivedActivity,
                        tvContent = "确认删除订单？"
                    ) { operation ->
                        if (operation) {
                            mViewModel.deleteOrder(orderNo)
                        }
                    }
                }
            }
        }
    }


    /**
     * Both are assigned in initView before the observers that use them are registered, so parcel
     * callbacks find them initialized.
     */
    private lateinit var multiPackageAdapter: MultiPackageAdapter
    private lateinit var shippedLogisticsAdapter: ShippedLogisticsAdapter

    /** 修改地址成功后回显的收货信息（姓名、电话、地址） */
    private var pendingAddress: Triple<String?, String?, String?>? = null

    /** 当前选中包裹 id（物流详情查询用） */
    private var selectedParcelId: String = ""

    private fun onLookMoreClick() {
        JumpUtils.goLogisticsDetails(this, orderNo, selectedParcelId)
    }

    /**
     * Positions without an item are ignored.
     */
    private fun onParcelItemClick(adapter: BaseQuickAdapter<ParcelBean, *>, pos: Int) {
        val b = adapter.getItem(pos) ?: return
        selectParcel(pos, b)
    }

    /** 选中新包裹：重新调接口拉物流 */
    private fun selectParcel(pos: Int, b: ParcelBean) {
        // Tapping the already-chosen parcel does nothing and sends no new request. Otherwise only
        // the tapped position gets isChoose, each row is set back into the adapter so it redraws,
        // and the new parcel's detail is fetched.
        if (b.isChoose) return
        multiPackageAdapter.items.forEachIndexed { i, item ->
            item.isChoose = i == pos
            multiPackageAdapter.set(i, item)
        }
        selectedParcelId = b.id.toString()
        mViewModel.fetchParcelDetail(selectedParcelId, orderNo)
    }

    // ====================================================================
    // 子视图
    // ====================================================================

    private fun createDetailRow(
        leftTitle: String, rightContent: String, isDiscount: Boolean, intRes: Int = R.color.color_3B3E4C
    ): View {
        // Builds one label/value row for the discount and payable lists. Discount values get a
        // "-¥" prefix, e.g. "5" becomes "-¥5", and payable values are shown as given. The value
        // color comes from intRes.
        val v =
            LayoutInflater.from(this).inflate(R.layout.layout_order_details_detailed_subview, null)
        val rightContentTextView = v.findViewById<TextView>(R.id.tvRightContent)
        val textColor = rightContentTextView.resources.getColor(intRes)
        rightContentTextView.setTextColor(textColor)
        v.findViewById<TextView>(R.id.tvLeftTitle).text = leftTitle

        if (isDiscount) {

            rightContentTextView.text = "-¥$rightContent"
        } else {
            rightContentTextView.text = rightContent
        }
        return v
    }

    // ====================================================================
    // helper
    // ====================================================================


    private fun onGoodsClick(adapter: BaseQuickAdapter<GoodsListBean, *>, pos: Int) {
        // A missing item still sends a request, because item?.goodsId.toString() gives the text
        // "null"; the goodsBizDetail observer does the navigation.
        val item = adapter.getItem(pos)
        mViewModel.fetchGoodsBizDetail(item?.goodsId.toString(), null)
    }

    private fun onAfterSalesClick(
        adapter: BaseQuickAdapter<GoodsListBean, *>, pos: Int, recyclerView: RecyclerView
    ) {
        val item = adapter.getItem(pos) ?: return
        // afterSalesStatus 1 opens the after-sales record, 4 opens refund details, and any other
        // value opens the apply form. All three use the sub-order number.
        when (item.afterSalesStatus) {
            1 -> JumpUtils.goAfterSalesRecord(this, item.subOrderNo)

            4 -> JumpUtils.goRefundDetails(this, item.subOrderNo)

            else -> JumpUtils.goApplyAfterSalesService(recyclerView.context, item.subOrderNo)
        }
    }

    /**
     * Shows a fixed popup that explains the final price shown in the goods rows; it is triggered
     * from a goods item's price area.
     */
    private fun showPriceExplain() {
        UniversalPopupDialog.show(
            this, "到手价说明", "到手价为平台销售价扣除各种优惠后的价格，包括本商品的在线支付和幸福值", true
        )
    }

}
