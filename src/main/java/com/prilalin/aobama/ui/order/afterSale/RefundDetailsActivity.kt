/*
 * Shows the details of one after-sales request and lets the user act on it. initView reads
 * subOrderNo and afterSalesNo from the launching intent's "bundle" extra, registers observers on
 * OrderViewModel and wires the click handlers. onResume then asks the view model for the detail,
 * so the request runs again every time the screen returns to the front. Each detail result
 * overwrites the stored identifiers and is drawn by showSalesApplyDetail, which picks sections and
 * buttons from type, showType and receptionStatus and may start a second fetch for refund amounts.
 * A successful operation shows a toast and closes the screen.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityRefundDetailsBinding
import com.prilalin.aobama.ext.createRefundDetailsView
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.library.data.SalesApplyDetailBean
import com.prilalin.library.ext.copyToClipboard
import unnamed.ToastUtils
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.throttleClick
import unnamed.visible

class RefundDetailsActivity : BaseVMActivity<OrderViewModel, ActivityRefundDetailsBinding>() {

    /**
     * Starts from the intent extras and is then replaced by each loaded detail, so later clicks
     * and refetches use the server's values.
     */
    private var subOrderNo: String? = null
    private var afterSalesNo: String? = null
    /**
     * Stays empty until a detail carries a non-empty refundNo, and showSalesApplyDetail only
     * fetches refund amounts once it is non-empty.
     */
    private var refundNo: String = ""
    private var orderNo: String = ""

    override fun inflateBinding(): ActivityRefundDetailsBinding {
        return ActivityRefundDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "退款详情", backgroundColor = R.color.color_FFFFFF)

        // Without the bundle both identifiers stay null and the first fetch in onResume is sent
        // with nulls.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            subOrderNo = bundle.getString("subOrderNo", null)
            afterSalesNo = bundle.getString("afterSalesNo", null)
        }

        // The fields are assigned before showSalesApplyDetail runs because that method reads
        // refundNo to decide whether to fetch refund amounts.
        mViewModel.salesApplyDetail.observe(this) {
            subOrderNo = it.subOrderNo
            afterSalesNo = it.afterSalesNo
            orderNo = it.orderNo
            // It is only overwritten with a non-empty value, so a refund number that is already
            // known survives a later detail without one.
            if (!it.refundNo.isNullOrEmpty()) {
                refundNo = it.refundNo
            }
            // The logistics row appears only when a tracking number exists; isNullOrEmpty treats
            // null and "" alike.
            if (!it.trackingNo.isNullOrEmpty()) {
                binding.mRelativeMaterialFlow.visible()
            } else {
                binding.mRelativeMaterialFlow.gone()
            }
            showSalesApplyDetail(it)
        }

        // Runs after fetchRefundAmount and replaces the amount that showSalesApplyDetail wrote
        // from amont with totalAmount, and the update time with refundTime.
        mViewModel.refundAmount.observe(this) {
            binding.idRefundSuccessful.visible()
            binding.idRefundSuccessful.text = "¥${it.totalAmount}"        //退款成功金额
            binding.tvProcessingTime.text = it.refundTime       //退款成功时间
            if (it.payableList != null && it.payableList.isNotEmpty()) {
                binding.mLinearPayable.visible()
                // The list is cleared before rows are added because the detail, and with it this
                // fetch, repeats on every resume; without the clear the rows would pile up.
                binding.mLinearPayable.removeAllViews()
                it.payableList.forEach {
                    binding.mLinearPayable.addView(createRefundDetailsView(this, it.title, it.amount))
                }
            } else {
                binding.mLinearPayable.gone()
            }
            if (it.discountList != null && it.discountList.isNotEmpty()) {
                binding.mLinearDiscount.visible()
                binding.mLinearDiscount.removeAllViews()
                // The first discount row passes false as the last argument and every later row
                // passes true.
                it.discountList.forEachIndexed { index, item ->
                    binding.mLinearDiscount.addView(createRefundDetailsView(this, item.title, item.amount, index != 0))
                }
            } else {
                binding.mLinearDiscount.gone()
            }
        }

        binding.mRelativeMaterialFlow.throttleClick {
            // A null or empty number stops the jump with a toast, and the !! below depends on this
            // check.
            if (afterSalesNo.isNullOrEmpty()) {
                ToastUtils.showToast("售后单号为空")
            } else {
                JumpUtils.goRefundDetails(this, afterSalesNo = afterSalesNo!!)
            }
        }
        // The dialog callback gets a boolean, and only a confirmed dialog sends CANCEL_APPLY; the
        // result arrives through the operateResult observer.
        binding.tvWithdrawalApplication.throttleClick {
            ConfirmOperationWindowDialog.show(
                this,
                tvContent = "确认撤销本次售后申请？"
            ) {
                if (it) {
                    mViewModel.operateAfterSales(afterSalesNo, "CANCEL_APPLY")
                }
            }
        }
        // The screen closes after launching the pickup page, so going back does not return to this
        // detail.
        binding.tvExpressShipment.throttleClick {
            JumpUtils.goDoorDoorPickup(this, afterSalesNo)
            finish()
        }
        // Sends both identifiers to the apply page and then closes, the same as the shipment
        // button.
        binding.tvAmendmentApplication.throttleClick {
            JumpUtils.goApplyAfterSalesService(this, subOrderNo, afterSalesNo)
            finish()
        }
        binding.tvCancelPickUp.throttleClick {
            ConfirmOperationWindowDialog.show(
                this,
                tvContent = "确认取消上门取件？"
            ) {
                if (it) {
                    mViewModel.operateAfterSales(afterSalesNo, "CANCEL_PICK_UP")
                }
            }
        }
        // At present this only shows a toast and calls no view model method.
        binding.tvModifyTimeAddress.throttleClick {
            ToastUtils.showToast("修改取件时间地址")
        }
        binding.tvCopyNumber.throttleClick {
            binding.tvApplicationNumber.text.toString().copyToClipboard(this)
        }
        binding.tvCopy.throttleClick {
            // Copies whatever the addressee and address views show, joined by a newline; those
            // views are filled only in the BUSINESS_REMIND_SEND_BACK branch.
            val address = "${binding.tvAddressee.text.toString()}\n${binding.tvDetailedAddress.text.toString()}"
            address.copyToClipboard(this)
        }
        // Every emission, for either CANCEL_APPLY or CANCEL_PICK_UP, shows the same toast and
        // closes the screen, whatever value it carries.
        mViewModel.operateResult.observe(this) {
            ToastUtils.showToast("处理成功")
            finish()
        }
        binding.mRelativeAfterSalesHistory.throttleClick {
            JumpUtils.goAfterSalesHistory(this, afterSalesNo)
        }
    }

    /**
     * 展示退款申请信息
     */
    private fun showSalesApplyDetail(salesApplyDetailBean: SalesApplyDetailBean) {
        // The addressee and door-pickup sections are hidden first, and only the branches that need
        // them show them again; the action buttons are not reset here and each branch sets them
        // itself.
        binding.mRelativeAddressee.gone()
        binding.mLinearPickUpAtYourDoor.gone()
        binding.tvWaitingProcessing.text = salesApplyDetailBean.status
        binding.tvPrompt.visible()
        binding.tvPrompt.text = salesApplyDetailBean.statusDetail
        binding.tvProcessingTime.text = salesApplyDetailBean.updateTime

        binding.imaGoods.loadRoundedImage(salesApplyDetailBean.coverImage, 8)
        binding.tvGoodsTitle.text = salesApplyDetailBean.fullTitle
        binding.goodsSubTitle.text = salesApplyDetailBean.skuName
        binding.tvNumberApplications.text = salesApplyDetailBean.num.toString()
        binding.tvAmountApplied.text = "¥${salesApplyDetailBean.amount}"
        binding.tvApplicationTime.text = salesApplyDetailBean.createTime
        binding.tvApplicationNumber.text = salesApplyDetailBean.afterSalesNo
        // Picks the layout from type, then showType. Example: type 2, showType 0, receptionStatus
        // "WAIT_DOOR_PICK_UP" shows the pickup panel with its cancel and modify buttons. A type
        // other than 1, 2 or 3 leaves every button as it was.
        when (salesApplyDetailBean.type) {
            1 -> {
                when (salesApplyDetailBean.showType) {
                    1 -> {
                        binding.tvAmendmentApplication.visible()
                        binding.tvWithdrawalApplication.visible()
                        binding.tvExpressShipment.gone()
                    }
                    // Shows amont at once; if a refund number is known, fetchRefundAmount follows
                    // and its observer overwrites this text with totalAmount.
                    2 -> {
                        binding.tvAmendmentApplication.gone()
                        binding.tvWithdrawalApplication.gone()
                        binding.tvExpressShipment.gone()
                        binding.idRefundSuccessful.visible()
                        binding.idRefundSuccessful.text = "¥${salesApplyDetailBean.amont}"
                        if (refundNo.isNotEmpty()) {
                            mViewModel.fetchRefundAmount(refundNo)
                        }
                    }
                    else -> {
                        binding.tvAmendmentApplication.gone()
                        binding.tvWithdrawalApplication.gone()
                        binding.tvExpressShipment.gone()
                    }
                }

            }
            2 -> {
                when (salesApplyDetailBean.showType) {
                    // Only showType 0 under type 2 branches further on the receptionStatus string.
                    0 -> {
                        when (salesApplyDetailBean.receptionStatus) {
                            "WAIT_DOOR_PICK_UP" -> {
                                binding.tvAmendmentApplication.gone()
                                binding.tvWithdrawalApplication.gone()
                                binding.tvExpressShipment.gone()
                                binding.mLinearPickUpAtYourDoor.visible()
                                binding.tvCancelPickUp.visible()
                                binding.tvModifyTimeAddress.visible()
                                binding.tvAppointmentTime.text =
                                    "预约${salesApplyDetailBean.reserveTime}取件 ${salesApplyDetailBean.trackingName}上门取件"
                                binding.tvReservationPickUpCode.text = "取件码：${salesApplyDetailBean.pickupCode}  请在快递员上门后出示"
                                binding.tvExpressCompany.text =
                                    "${salesApplyDetailBean.trackingName} [快递员：${salesApplyDetailBean.name}] ${salesApplyDetailBean.phone}"
                                // Shows a pending placeholder instead of a tracking number when it
                                // is empty; here trackingNo is read without a null check.
                                if (salesApplyDetailBean.trackingNo.isEmpty()) {
                                    binding.tvTrackingNumber.text = "运单号：待分配"
                                } else {
                                    binding.tvTrackingNumber.text = "运单号：${salesApplyDetailBean.trackingNo}"
                                }
                                // Each address block is written only when present; otherwise the
                                // views keep their earlier text.
                                if (salesApplyDetailBean.sendAddress != null) {
                                    binding.tvSenderInformation.text = "寄件人：${salesApplyDetailBean.sendAddress.name} ${salesApplyDetailBean.sendAddress.phone}"
                                    binding.tvSenderInformationFull.text = salesApplyDetailBean.sendAddress.fullAddress
                                }
                                if (salesApplyDetailBean.businessAddress != null) {
                                    binding.tvRecipientInformation.text = "收件人：${salesApplyDetailBean.businessAddress.name} ${salesApplyDetailBean.businessAddress.phone}"
                                    binding.tvRecipientInformationFull.text = salesApplyDetailBean.businessAddress.fullAddress
                                }
                            }
                            "BUSINESS_REMIND_SEND_BACK" -> {
                                // Shows the ship and withdraw buttons and the addressee block; it
                                // reads businessAddressVO, not the businessAddress used in the
                                // pickup branch.
                                binding.tvAmendmentApplication.gone()
                                binding.tvExpressShipment.visible()
                                binding.tvWithdrawalApplication.visible()
                                binding.mRelativeAddressee.visible()
                                if (salesApplyDetailBean.businessAddressVO != null) {
                                    binding.tvAddressee.text = "收件人：${salesApplyDetailBean.businessAddressVO.name} ${salesApplyDetailBean.businessAddressVO.phone}"
                                    binding.tvDetailedAddress.text = salesApplyDetailBean.businessAddressVO.fullAddress
                                }
                            }
                            "CANCELED" -> {
                                binding.tvAmendmentApplication.gone()
                                binding.tvWithdrawalApplication.gone()
                                binding.tvExpressShipment.gone()
                                binding.mRelativeAddressee.gone()
                            }
                            else -> {
                                binding.tvAmendmentApplication.gone()
                                binding.tvWithdrawalApplication.gone()
                                binding.tvExpressShipment.gone()
                                binding.mRelativeAddressee.gone()
                            }
                        }
                    }
                    1 -> {
                        binding.tvAmendmentApplication.visible()
                        binding.tvWithdrawalApplication.visible()
                        binding.tvExpressShipment.gone()
                    }
                    2 -> {
                        // Unlike type 1 with showType 2, this branch also hides the status prompt.
                        binding.tvPrompt.gone()
                        binding.tvAmendmentApplication.gone()
                        binding.tvWithdrawalApplication.gone()
                        binding.tvExpressShipment.gone()
                        binding.idRefundSuccessful.visible()
                        binding.idRefundSuccessful.text = "¥${salesApplyDetailBean.amont}"
                        if (refundNo.isNotEmpty()) {
                            mViewModel.fetchRefundAmount(refundNo)
                        }
                    }
                    else -> {
                        binding.tvAmendmentApplication.gone()
                        binding.tvWithdrawalApplication.gone()
                        binding.tvExpressShipment.gone()
                    }
                }
            }
            // Type 3 shows the amend and withdraw buttons whatever showType is.
            3 -> {
                binding.mRelativeAddressee.gone()
                binding.tvExpressShipment.gone()
                binding.tvAmendmentApplication.visible()
                binding.tvWithdrawalApplication.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on first display and on every return, so the data is refreshed after the pickup or
        // amend pages; from the second call on it uses the identifiers from the last detail.
        mViewModel.fetchSalesApplyDetail(subOrderNo, afterSalesNo)
    }
}
