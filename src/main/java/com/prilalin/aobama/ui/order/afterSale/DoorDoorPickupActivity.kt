/*
 * Lets the user choose how an after-sales return is shipped: self-return with a courier tracking
 * number, or a courier door pickup. It reads the after-sales number from the launching intent,
 * asks OrderViewModel for the send package of the current mode, and redraws the mode panels
 * whenever sendPackage emits. Sender address picks arrive by a broadcast filtered with this
 * screen's request token; the receiver is registered in initView and unregistered in onDestroy.
 * Both submit buttons build one SubmittedPickUpMode from the fields gathered so far, and a
 * saveResult emission opens refund details and closes the screen.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityDoorDoorPickupBinding
import com.prilalin.aobama.ui.dialog.AppointmentTimeDialog
import com.prilalin.aobama.ui.dialog.CourierRemarksDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.DefaultAddressBean
import com.prilalin.library.data.LogisticsListBean
import com.prilalin.library.data.SalesSendPackage
import com.prilalin.library.data.SubmittedPickUpMode
import com.prilalin.library.ext.copyToClipboard
import unnamed.PopupUtils
import unnamed.RequestTokenUtils
import unnamed.ToastUtils
import unnamed.gone
import unnamed.onSingleClick
import unnamed.textString
import unnamed.visible

class DoorDoorPickupActivity :
    BaseVMActivity<OrderViewModel, ActivityDoorDoorPickupBinding>() {
    /**
     * Sender address id sent on door pickup. It is set both from the fetched package's sendAddress
     * and from the address broadcast, so whichever came last wins.
     */
    private var addressId: Int? = null
    private var sendAddressId: Int? = null
    private var putAddressId: Int? = null
    /**
     * Both visit times stay null until the appointment dialog returns, and submitPickup sends them
     * as they are.
     */
    private var visitStartTime: String? = null
    private var visitEndTime: String? = null
    private var pickupId: String? = null
    /**
     * Holds the chosen courier's dicCode, not its display name. It stays empty until a pick is
     * made, and also when the picked entry has no dicCode.
     */
    private var trackingName = ""
    /**
     * Replaced only when a self-return package arrives, and read by the courier picker.
     */
    private var logisticsList: ArrayList<LogisticsListBean>? = null
    private var afterSalesNo: String? = null

    // 地址选择监听广播
    private var addressReceiver: BroadcastReceiver? = null

    // 标记接收者是否已注册
    private var receiverRegistered = false

    // 当前选择的取件方式
    //2(自助退货),1(上门取件)
    private var pickupType = 2

    // 本次页面的 requestToken，用于过滤地址选择广播
    private val requestToken = RequestTokenUtils.generate()

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun inflateBinding(): ActivityDoorDoorPickupBinding {
        return ActivityDoorDoorPickupBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        initToolBar(binding.includeToolBar, "我要寄件", backgroundColor = R.color.color_FFFFFF)
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            afterSalesNo = it.getString("afterSalesNo", null)
        }

        // 注册二维码获取
        val activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == 6677) {
                    // Only result code 6677 is handled; the scanned text in the qrText extra fills
                    // the tracking number field.
                    result.data?.extras?.let { extras ->
                        binding.editOrderNumber.setText(extras.getString("qrText"))
                    }
                }
            }
        // 扫码获取
        binding.imaScanCode.onSingleClick { JumpUtils.goQRCode(this, activityResultLauncher) }

        // 选择快递公司
        binding.mRelativeSelectExpress.onSingleClick {
            // In door pickup mode a tap on the courier row does nothing.
            if (pickupType == 2) {  // 自退时才启用可以选择物流公司
                // Copied to a local val so the null check smart-casts inside the picker callback,
                // which a mutable property would not allow.
                val logisticsList = this.logisticsList
                if (!logisticsList.isNullOrEmpty()) {
                    // Names are added in list order, so the picker's selected position indexes
                    // straight back into logisticsList; getOrNull ignores a position outside it.
                    val logisticsNameList = java.util.ArrayList<String>()
                    logisticsList.forEach { bean ->
                        logisticsNameList.add(bean.dicValue)
                    }
                    PopupUtils.showCommonPicker(
                        this,
                        logisticsNameList,
                        1
                    ) { selectedPosition, text ->
                        val cancellationReason = logisticsList.getOrNull(selectedPosition)
                        cancellationReason?.let {
                            trackingName = it.dicCode ?: ""
                            binding.tvExpressCompanyName.text = text
                        }
                    }
                } else {
                    ToastUtils.show("无可选内容")
                }
            }
        }

        // 接收发件地址选择结果
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The filter already limits the action; this check also rejects a null intent.
                if (intent?.action != "address_select") return
                val bun = intent?.getBundleExtra("bundle") ?: return
                val receivedToken = bun.getString("address_select_request_token")
                // Address picks made for other screens carry another token and are dropped here.
                if (!RequestTokenUtils.matches(requestToken, receivedToken)) return
                val address = bun.getSerializable("addressData") as? AddressBeanData ?: return
                // A non-numeric id drops the whole broadcast: "12" becomes 12, while "" or "a1"
                // returns with nothing changed.
                val id = address.id.toIntOrNull() ?: return
                // The full address joins region and detail with no separator between them.
                val mAddressData = DefaultAddressBean(
                    id,
                    address.isDefault,
                    address.name,
                    address.phone,
                    address.regionName + address.detailAddress
                )
                addressId = mAddressData.id
                binding.tvSenderInformation.text = "寄件人：${mAddressData.name} ${mAddressData.phone}"
                binding.tvReturnAddressInformation.text = mAddressData.fullAddress
            }
        }
        addressReceiver = receiver
        // 按 API Level 选择注册方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the flag form is used, and it marks the receiver not exported, so
            // only this app's broadcasts reach it.
            registerReceiver(
                receiver,
                IntentFilter("address_select"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(receiver, IntentFilter("address_select"))
        }
        // Lets onDestroy unregister just once, and only after a registration really happened.
        receiverRegistered = true

        // 拉取寄件信息
        mViewModel.fetchSalesSendPackage(afterSalesNo, pickupType)

        // 监听页面数据
        mViewModel.sendPackage.observe(this) { salesSendPackage ->
            updateModeView(binding, salesSendPackage)
        }

        // 确认提交
        binding.butSelfSure.onSingleClick {
            // Both buttons share one path; the submitted mode comes from pickupType, not from
            // which button was tapped.
            submitPickup()
        }
        // 确认提交
        binding.pickupButton.onSingleClick {
            submitPickup()
        }

        // 复制信息
        binding.tvSelfCopy.onSingleClick {
            // Copies the receiver line and the address as two lines, matching what the self-return
            // panel shows.
            val text = binding.tvSelfReturnUser.textString() + "\n" + binding.tvSelfDetailedAddress.textString()
            text.copyToClipboard(this)
        }
        // 监听提交结果
        mViewModel.saveResult.observe(this) {
            // The emitted value is shown as the message; the screen then opens refund details for
            // the same after-sales number and finishes.
            ToastUtils.show(it)
            JumpUtils.goRefundDetails(this, afterSalesNo = afterSalesNo)
            finish()
        }

        // 上门取件
        binding.tvDoorDoorPickup.onSingleClick {
            // isActivated is set by updateModeView, so tapping the mode already shown skips the
            // refetch. pickupType changes before the fetch so that updateModeView draws the new
            // mode when the data arrives.
            if (!binding.tvDoorDoorPickup.isActivated) {
                pickupType = 1
                mViewModel.fetchSalesSendPackage(afterSalesNo, pickupType)
            }
        }

        // 自助退货
        binding.tvSelfReturn.onSingleClick {
            if (!binding.tvSelfReturn.isActivated) {
                pickupType = 2
                mViewModel.fetchSalesSendPackage(afterSalesNo, pickupType)
            }
        }

        // 选择发件地址（结果通过广播返回）
        binding.mRelativeSend.onSingleClick {
            // The same request token is passed on, and the address receiver matches it.
            JumpUtils.goDeliveryAddress(this, true, requestToken)
        }

        // 选择上门时间
        binding.mRelativeAppointment.onSingleClick {
            // The start and end times are kept for submission; the combined text is only
            // displayed.
            AppointmentTimeDialog.show(this) { startTime, endTIme, allTime ->
                binding.tvVisitTime.text = allTime
                visitStartTime = startTime
                visitEndTime = endTIme
            }
        }

        // 选择备注
        binding.mRelativeRemark.onSingleClick {
            CourierRemarksDialog.show(this) { remark ->
                ToastUtils.show(remark)
            }
        }
    }

    /**
     * 根据取件方式更新页面
     */
    private fun updateModeView(
        binding: ActivityDoorDoorPickupBinding,
        salesSendPackage: SalesSendPackage
    ) {
        // 记录收发件人地址ID
        if (salesSendPackage.sendAddress != null) {
            // Every package that has a sendAddress resets addressId, so switching modes after a
            // broadcast pick replaces that pick with the package's address.
            sendAddressId = salesSendPackage.sendAddress.id
            addressId = salesSendPackage.sendAddress.id
        }
        if (salesSendPackage.putAddress != null) {
            putAddressId = salesSendPackage.putAddress.id
        }
        // The panel is chosen by pickupType, not by any field of the package; a value other than 1
        // or 2 leaves the views unchanged.
        when (pickupType) {
            PICKUP_TYPE_DOOR_DOOR -> {
                binding.tvDoorDoorPickup.isActivated = true
                binding.tvSelfReturn.isActivated = false
                binding.mLinearDoorDoor.visible()
                binding.mLinearSelfReturn.gone()
                // 显示收发件人信息
                salesSendPackage.sendAddress?.let {
                    binding.tvSenderInformation.text = "寄件人：${it.name} ${it.phone}"
                    binding.tvReturnAddressInformation.text = it.fullAddress
                }
                salesSendPackage.putAddress?.let {
                    binding.tvAddresseeInformation.text = "收件人：${it.name} ${it.phone}"
                    binding.tvtvAddresseeReturnAddressInformation.text = it.fullAddress
                }
            }

            PICKUP_TYPE_SELF_RETURN -> {
                binding.tvDoorDoorPickup.isActivated = false
                binding.tvSelfReturn.isActivated = true
                binding.mLinearDoorDoor.gone()
                binding.mLinearSelfReturn.visible()
                // 启用选择物流公司数据
                logisticsList = salesSendPackage.logisticsList
                salesSendPackage.putAddress?.let {
                    binding.tvSelfReturnUser.text = "收件人：${it.name} ${it.phone}"
                    binding.tvSelfDetailedAddress.text = it.fullAddress
                }
            }
        }
    }

    /**
     * 提交
     */
    private fun submitPickup() {
        // Built fresh on every tap from the current fields; nothing is checked for emptiness
        // before it is sent.
        val submitPickUpMode = SubmittedPickUpMode()
        submitPickUpMode.type = pickupType
        submitPickUpMode.afterSalesNo = afterSalesNo
        submitPickUpMode.id = this.pickupId
        // The tracking number and courier apply only to self-return; a door pickup sends the
        // sender address and the visit time instead.
        if (PICKUP_TYPE_SELF_RETURN == pickupType) {
            submitPickUpMode.trackingNo = binding.editOrderNumber.textString()
            submitPickUpMode.trackingName = trackingName
        } else {
            // addressId can still be null here if no package carried a sendAddress and no address
            // was picked.
            submitPickUpMode.sendId = addressId
            submitPickUpMode.startTime = visitStartTime
            submitPickUpMode.endTime = visitEndTime
        }
        mViewModel.savePickUpMode(submitPickUpMode)
    }

    /**
     * 在 Activity 销毁时取消注册地址接收者。
     */
    override fun onDestroy() {
        // The flag prevents a second unregister, and an unregistered receiver is skipped.
        if (receiverRegistered) {
            addressReceiver?.let { unregisterReceiver(it) }
            receiverRegistered = false
        }
        // The receiver is released before the base class tears down the activity.
        super.onDestroy()
    }

    companion object {
        /**
         * These match the two values pickupType takes; it starts at 2, so the screen opens in
         * self-return mode.
         */
        private const val PICKUP_TYPE_DOOR_DOOR = 1
        private const val PICKUP_TYPE_SELF_RETURN = 2
    }


}
