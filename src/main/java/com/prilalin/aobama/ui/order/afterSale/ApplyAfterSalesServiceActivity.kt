/*
 * Shows the after-sales options for one order item and sends the user to the matching refund flow.
 * initView reads subOrderNo and afterSalesNo from the "bundle" extra. It then requests the
 * after-sales detail and the center monitor data, and observes both results. Each detail emission
 * is cached in orderAfterSales and drawn by bindOrderViews. The option and customer service click
 * handlers read that cached bean, so option taps do nothing until the detail has arrived.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityApplyAfterSalesServiceBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.OrderAfterSalesBean
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.setOnDebounceClick
import unnamed.visible

class ApplyAfterSalesServiceActivity :
    BaseVMActivity<OrderViewModel, ActivityApplyAfterSalesServiceBinding>() {
    override fun inflateBinding(): ActivityApplyAfterSalesServiceBinding {
        return ActivityApplyAfterSalesServiceBinding.inflate(layoutInflater)
    }
    //申请售后传过来的subOrderNo和afterSalesNo
    private  var subOrderNo: String? = null
    private  var afterSalesNo: String? = null
    /**
     * Latest bean from afterSalesDetail. It is null until the first emission, and
     * openAfterSaleTarget returns early while it is null.
     */
    private var orderAfterSales: OrderAfterSalesBean? = null

    private fun bindOrderViews(bean: OrderAfterSalesBean, binding: ActivityApplyAfterSalesServiceBinding) {
        //商品图片
        binding.imaGoods.loadRoundedImage(bean.coverImage, 8)
        //商品标题
        binding.tvGoodsName.text = bean.fullTitle
        //商品规格
        binding.tvSpec.text = bean.skuName
        //商品数量
        binding.tvGoodsQuantity.text = "x" + bean.quantity
        //申请售后或售后记录
        if (bean.isAfterSale == 1) {
            // When isAfterSale is 1, the method panel is shown and the not-available notice
            // hidden; any other value does the reverse, so exactly one of the two is visible.
            binding.mLinearWay.visible()
            binding.mLinearNotAvailableAfterSale.gone()
            //剩余售后方式：1-仅退款；2-退货退款；3-申请售后
            val itemAfterSaleType = bean.afterSaleType
            //仅退款  是否包含 1
            if (itemAfterSaleType.contains(1)) {
                binding.mRelativeRefundOnly.visible()
            } else {
                binding.mRelativeRefundOnly.gone()
            }
            //退货退款  是否包含 2
            if (itemAfterSaleType.contains(2)) {
                binding.mRelativeReturnGoodsRefund.visible()
            } else {
                binding.mRelativeReturnGoodsRefund.gone()
            }
            //申请售后  是否包含 3
            if (itemAfterSaleType.contains(3)) {
                binding.mRelativeApplyAfterSales.visible()
            } else {
                binding.mRelativeApplyAfterSales.gone()
            }
        } else {
            binding.mLinearWay.gone()
            binding.mLinearNotAvailableAfterSale.visible()
        }
        //售后记录
        if (bean.afterSaleNum > 0) {
            binding.mRelativeAfterSalesRecord.visible()
            binding.tvNumberRecords.text = bean.afterSaleNum.toString()
        } else {
            binding.mRelativeAfterSalesRecord.gone()
        }
    }

    private fun openAfterSaleTarget(afterSaleType: Int) {
        val bean = orderAfterSales ?: return
        // Offline courses and tickets go to their own refund screens, which get no afterSaleType;
        // any other businessType passes the tapped type to the generic refund method screen.
        when (bean.businessType) {
            "OFFLINE_COURSE" -> JumpUtils.goCourseRefund(this, subOrderNo, afterSalesNo)
            "TICKET" -> JumpUtils.goTicketRefund(this, subOrderNo, afterSalesNo)
            else -> JumpUtils.goRefundMethod(this, afterSaleType, subOrderNo, afterSalesNo)
        }
        // Finishing here keeps this chooser off the back stack under the refund screen.
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "申请售后", backgroundColor = R.color.color_FFFFFF)
        // Without the "bundle" extra, both numbers stay null and are passed on as null to the
        // fetch and to every jump.
        intent.getBundleExtra("bundle")?.let { bundle ->
            subOrderNo = bundle.getString("subOrderNo")
            afterSalesNo = bundle.getString("afterSalesNo")
        }
        //售后记录
        binding.mRelativeAfterSalesRecord.setOnDebounceClick {
            JumpUtils.goAfterSalesRecord(this, subOrderNo)
        }
        //售后数据
        mViewModel.fetchAfterSalesDetail(subOrderNo, afterSalesNo, null)
        mViewModel.afterSalesDetail.observe(this) { bean->
            orderAfterSales = bean
            orderAfterSales?.let { bindOrderViews(it, binding) }
        }
        //中控服务台
        mViewModel.fetchCenterMonitor()
        mViewModel.centerMonitor.observe(this) { it ->
            it?.let {
                val serve = it.serve
                serve?.let {
                    binding.tvMonitorName.text = "我的班长：${it.nickname}"
                    // With no WeChat id, the phone number goes into tvWechatId and tvMonitorPhone
                    // is left unchanged; otherwise the WeChat id and the phone fill separate
                    // views.
                    if(it.wxNo.isNullOrEmpty()){
                        binding.tvWechatId.text = "手机号：${it.phone}"
                    }else{
                        binding.tvWechatId.text = "微信号：${it.wxNo}"
                        binding.tvMonitorPhone.text = "手机号：${it.phone}"
                    }
                }
            }
        }
        binding.mRelativeMonitor.setOnDebounceClick {
            JumpUtils.goMyMonitorServes(this)
        }
        // The numbers match the afterSaleType codes: 1 refund only, 2 return and refund, 3 apply
        // for after-sales.
        binding.mRelativeRefundOnly.setOnDebounceClick { openAfterSaleTarget(1) }
        binding.mRelativeReturnGoodsRefund.setOnDebounceClick { openAfterSaleTarget(2) }
        binding.mRelativeApplyAfterSales.setOnDebounceClick { openAfterSaleTarget(3) }
        binding.tvCustomerService.setOnDebounceClick {
            // Once the detail has loaded, the customer service session gets the product's cover,
            // title and amount; before that it opens without them.
            orderAfterSales?.let { bean ->
                YkfManager.startCustomerService(this, bean.coverImage, bean.fullTitle, bean.amount)
            } ?: YkfManager.startCustomerService(this)
        }
    }
}
