/*
 * An after-sales refund form: it reads order and after-sales identifiers from the "bundle" extra,
 * requests the after-sales detail, and fills the quantity and amount fields with the returned
 * maxima. The text watchers and the LiveData observers share maxQuantity and maxAmount. Editing
 * the quantity clamps it to maxQuantity and requests a new maximum amount. That answer resets
 * maxAmount and refills the amount field, which its own watcher clamps to maxAmount. The reason
 * comes from a dialog fed by the reason LiveData and the credentials from an upload dialog. Submit
 * validates the fields in order, sends a SubmitAfterSalesOrder, and on a result opens the
 * after-sales record and finishes.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityRefundMethodBinding
import com.prilalin.aobama.ui.dialog.RefundReasonDialog
import com.prilalin.aobama.ui.dialog.UploadCredentialsDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.library.data.OfflineTraineeRefund
import com.prilalin.library.data.OrderAfterSalesBean
import com.prilalin.library.data.SubmitAfterSalesOrder
import com.prilalin.library.data.UploadCredentialsCall
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.hide
import unnamed.loadRoundedImage
import unnamed.show
import unnamed.textOf
import unnamed.throttleClick

class RefundMethodActivity : BaseVMActivity<OrderViewModel, ActivityRefundMethodBinding>() {


    //售后详情
    private var subOrderNo: String? = null//订单号
    private var afterSalesNo: String? = null//售后编码
    /**
     * Defaults to 1 when the extra is missing; it picks the toolbar title, is passed to the reason
     * request and is sent as type on submit.
     */
    private var afterSalesChoice: Int = 1 //售后申请方式  提交参数  1 仅退款 2 退货退款 3 更多售后
    /**
     * When non-empty, the detail observer writes it into the quantity field and locks that field.
     */
    private var selectionQuantity: String? = null //商品可退数量
    /**
     * Stays 0.0 until after-sales data arrives, so a quantity typed before then, say "3", is
     * clamped to "0".
     */
    private var maxQuantity: Double = 0.0//商品最大可以退款的数量
    private var maxAmount: Double = 0.0 //最大可退金额
    /**
     * Stays empty if there is no bundle or the choice is not 1, 2 or 3.
     */
    private var toolbarTitle: String = ""
    /**
     * Its list entries supply the expandMsg and expandData lists on submit.
     */
    private var refundData: OfflineTraineeRefund? = null//退款详情页面的入参

    private var afterSalesOrder: OrderAfterSalesBean? = null//商品信息
    /**
     * Replaced by the upload dialog callback and read only at submit for voucher and imgs.
     */
    private var credentials: UploadCredentialsCall? = null//上传凭证

    override fun inflateBinding(): ActivityRefundMethodBinding {
        return ActivityRefundMethodBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun initView(savedInstanceState: Bundle?) {
        //接收传递过来的参数
        val bundleExtra = intent.getBundleExtra("bundle")
        if (bundleExtra != null) {
            subOrderNo = bundleExtra.getString("subOrderNo", null)
            afterSalesNo = bundleExtra.getString("afterSalesNo", null)
            afterSalesChoice = bundleExtra.getInt("chooseAfterSales", 1)
            selectionQuantity = bundleExtra.getString("selectionQuantity", null)
            refundData =
                bundleExtra.getSerializable("refundData") as OfflineTraineeRefund?

            //根据不同的售后类型，显示不同的页面
            //仅退款  退货退款  更多售后
            binding.mRelativeReturnGoodsRefund.hide()
            // The result is handled by the getAfterSalesDetail observer registered further down in
            // this method.
            mViewModel.fetchAfterSalesDetail(subOrderNo, afterSalesNo, null)
            when (afterSalesChoice) {
                1 -> {
                    toolbarTitle = "仅退款"
                }

                2 -> {
                    toolbarTitle = "退货退款"
                }

                3 -> {
                    toolbarTitle = "更多售后"
                    binding.mRelativeReturnGoodsRefund.show()
                }
            }
        }

        //标题栏
        initToolBar(binding.includeToolBar, toolbarTitle, backgroundColor = R.color.color_FFFFFF)
        binding.tvNumberRefunds.setSingleLine()
        // Neither input type sets the signed flag, and only the amount field allows a decimal
        // point.
        binding.tvNumberRefunds.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tvRefundAmount.setSingleLine()
        binding.tvRefundAmount.inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

        //退款件数
        binding.tvNumberRefunds.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clamping trace: with maxQuantity 5.0, typing "7" gives 7.0 > 5.0, so the text
            // becomes "5" and the cursor moves to index 1. That setText re-enters this watcher,
            // but "5" is not above the maximum, so the recursion stops.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (binding.tvNumberRefunds.text.toString().isNotEmpty()) {
                        //不能大于商品最大可退的数量
                        if (binding.tvNumberRefunds.text.toString()
                                .toDouble() > maxQuantity
                        ) {
                            binding.tvNumberRefunds.setText(maxQuantity.toInt().toString())
                            binding.tvNumberRefunds.setSelection(maxQuantity.toInt().toString().length)
                            ToastUtils.showToast("最多可输入" + maxQuantity.toInt())
                        } else if (binding.tvNumberRefunds.text.toString()
                                .isNotEmpty() && binding.tvNumberRefunds.text.toString()
                                .toDouble() < 0
                        ) {
                            // Resets a negative value to "0" with the cursor after it.
                            binding.tvNumberRefunds.setText("0")
                            binding.tvNumberRefunds.setSelection(1)
                            ToastUtils.showToast("至少输入0")
                        }
                    }
                } catch (e: Exception) {
                    // Text that fails to parse is cleared rather than kept.
                    binding.tvNumberRefunds.setText("")
                    Logger2.d("editText  -> " + e.message)
                }
            }

            // s holds the text after any clamping, so the request uses the clamped quantity. Empty
            // text sends no request, and null ids are sent as "".
            override fun afterTextChanged(s: Editable?) {
                Logger2.d("输入之后$s")
                //获取最大可输入的金额
                if (s.toString().isNotEmpty()) {
                    mViewModel.fetchAfterSalesInfo(
                        subOrderNo ?: "",
                        afterSalesNo ?: "",
                        s.toString()
                    )
                }
            }
        })

        //退款金额
        binding.tvRefundAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Amount trace: with maxAmount 12.5, typing "20" replaces the text with "12.5"
            // (Double.toString) and puts the cursor at index 4. A whole maximum such as 12.0 is
            // written back as "12.0".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (binding.tvRefundAmount.text.toString().isNotEmpty()) {
                        //不能大于最大可退的金额
                        if (binding.tvRefundAmount.textOf()
                                .toDouble() > maxAmount
                        ) {
                            binding.tvRefundAmount.setText(maxAmount.toString())
                            binding.tvRefundAmount.setSelection(maxAmount.toString().length)
                            ToastUtils.showToast("最多可输入" + maxAmount)
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the quantity field, unparsable amount text is left as typed.
                    Logger2.d("editText  -> " + e.message)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Logger2.d("输入之后$s")
            }
        })

        //退款原因
        binding.mRelativeRefundOnly.throttleClick {
            // The reason list is requested on every click; the observer below opens the dialog
            // only for a non-empty list.
            mViewModel.fetchSalesApplyReason(this, afterSalesChoice)
        }

        //获取退款原因
        mViewModel.getSalesApplyReason().observe(this) {
            if (it.list.isNotEmpty()) {
                // The chosen dicValue becomes the reason text that submit checks first and sends
                // as reason.
                RefundReasonDialog.show(this, it.list) { bean ->
                    binding.tvRefundReason.text = bean.dicValue
                }
            }

        }

        //上传售后凭证
        binding.mRelativeApplyAfterSales.throttleClick {
            //申请凭证 和 申请凭证图片上传
            UploadCredentialsDialog.show(this, this.credentials) { content ->
                credentials = content
            }
        }

        //提交申请
        binding.butSubmit.throttleClick {
            // The first failing check shows its toast and stops the submit. The quantity must be
            // non-empty and at least 0, and the amount must parse as a double of at least 0.
            if (binding.tvRefundReason.text.isEmpty()) {
                ToastUtils.showToast("请选择退款原因")
            } else if (binding.tvNumberRefunds.text.toString().isEmpty()) {
                ToastUtils.showToast("退款件数不能为空")
            } else if (binding.tvNumberRefunds.text.toString()
                    .toInt() < 0
            ) {
                ToastUtils.showToast("退款件数不能小于0")
            } else if (binding.tvRefundAmount.text.toString().toDoubleOrNull() == null) {
                ToastUtils.showToast("退款金额不能为空")
            } else if (binding.tvRefundAmount.text.toString()
                    .toDouble() < 0
            ) {
                ToastUtils.showToast("退款金额不能小于0")
            } else {
                //判断是否有子数据
                val typeObj = arrayListOf<String>()
                val typeCode = arrayListOf<Any?>()
                refundData?.let {
                    it.list?.forEach { item ->
                        typeObj.add(item.expandMsg)
                        typeCode.add(item.expandData)
                    }
                }

                //凭证描述
                //保存截图信息
                val submitAfterSalesOrder = SubmitAfterSalesOrder(
                    subOrderNo = subOrderNo,
                    type = afterSalesChoice,
                    reason = binding.tvRefundReason.text.toString(),
                    num = binding.tvNumberRefunds.text.toString()
                        .toInt(),
                    amount = binding.tvRefundAmount.text.toString(),
                    voucher = if (this.credentials != null) {
                        // With no credentials the voucher is sent as an empty string.
                        this.credentials!!.description
                    } else {
                        ""
                    },
                    imgs = if (this.credentials != null && this.credentials?.imaList?.isNotEmpty() == true) {
                        // Image references are joined with commas into one string; with none, imgs
                        // is null.
                        this.credentials!!.imaList.joinToString(",")
                    } else {
                        null
                    },
                    afterSalesNo = afterSalesNo,
                    expandMsg = if (typeObj.isEmpty()) null else typeObj,
                    expandData = if (typeCode.isEmpty()) null else typeCode
                )
                // The outcome arrives through the submitResult observer below.
                mViewModel.submitAfterSales(submitAfterSalesOrder)
            }
        }

        //售后商品详情
        mViewModel.getAfterSalesDetail().observe(this) {
            // The bounds are set before the fields are filled, so the watchers fired by setText
            // compare against the new limits. Filling the quantity also fires a
            // fetchAfterSalesInfo request, whose answer later rewrites the amount.
            this.afterSalesOrder = it
            this.afterSalesOrder?.let { sale ->
                //设置最大可退的数量
                maxQuantity = sale.maxQuantity.toDouble()
                //设置最大可退的金额
                maxAmount = sale.maxAmount.toDouble()
                //退款件数
                binding.tvNumberRefunds.setText(sale.maxQuantity.toString())
                //退款金额
                binding.tvRefundAmount.setText(sale.maxAmount)
                //最多退款金额
                binding.tvMaximumAmount.text = "最多¥" + sale.maxAmount
                //商品图片
                binding.imaGoods.loadRoundedImage(sale.coverImage, 8)
                //商品名称
                binding.tvGoodsName.text = sale.fullTitle
                //商品的规格
                binding.tvSpec.text = sale.skuName
                //商品的数量
                binding.tvGoodsQuantity.text = "*${sale.quantity}"
                // Refund-only with typeCode "PC" locks both fields and removes their background.
                // Otherwise, a passed selectionQuantity locks only the quantity, and with none
                // both fields stay editable with the notebook background.
                if (afterSalesChoice == 1 && it.typeCode == "PC") {
                    //数量和金额都不允许修改
                    binding.tvNumberRefunds.run {
                        isEnabled = false
                        setBackgroundResource(0)
                    }
                    binding.tvRefundAmount.run {
                        isEnabled = false
                        setBackgroundResource(0)
                    }
                } else {
                    //如果是直接是 修改订单数量  就不允许修改
                    if (!selectionQuantity.isNullOrEmpty()) {
                        // This setText goes through the quantity watcher, so it is clamped to
                        // maxQuantity and triggers a new amount request.
                        binding.tvNumberRefunds.setText(selectionQuantity)
                        //不允许修改数量，允许修改金额
                        binding.tvNumberRefunds.run {
                            isEnabled = false
                            setBackgroundResource(0)
                        }
                        binding.tvRefundAmount.run {
                            isEnabled = true
                            setBackgroundResource(R.drawable.icon_notebook_image)
                        }
                    } else {
                        binding.tvNumberRefunds.run {
                            isEnabled = true
                            setBackgroundResource(R.drawable.icon_notebook_image)
                        }
                        binding.tvRefundAmount.run {
                            isEnabled = true
                            setBackgroundResource(R.drawable.icon_notebook_image)
                        }
                    }
                }
            }
        }

        //根据数量查询最多可以输入多少金额
        mViewModel.getAfterSalesInfo().observe(this) { bean ->
            maxQuantity = bean.maxQuantity.toDouble()
            // Every quantity change refills the amount field with the new maximum, overwriting any
            // amount typed by hand.
            maxAmount = bean.maxAmount.toDouble()
            //设置最大可退的金额
            binding.tvMaximumAmount.text = "最多¥" + bean.maxAmount
            binding.tvRefundAmount.setText(bean.maxAmount)
        }

        //提交退款申请
        mViewModel.submitResult.observe(this) {
            ToastUtils.showToast(it)
            JumpUtils.goAfterSalesRecord(this, subOrderNo)
            // After the success toast and the jump to the after-sales record, finishing removes
            // the form from the back stack.
            finish()
        }
    }
}
