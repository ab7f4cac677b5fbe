/*
 * Shows the tickets of one sub-order split into refundable and non-refundable lists, and lets the
 * user pick refundable tickets before moving on to the refund-method screen. initView reads
 * subOrderNo and afterSalesNo from the "bundle" extra, asks OrderViewModel for the ticket data,
 * and the salesTicket observer fills the header views and both adapters. Tapping a refundable row
 * flips that ticket's isSelects flag in place. The submit button reads those flags from the
 * adapter's items, builds an OfflineTraineeRefund from them, passes it with both order numbers to
 * JumpUtils.goRefundMethod, and then closes this screen.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityTicketRefundBinding
import com.prilalin.aobama.ui.adapter.TicketsNotRefundableAdapter
import com.prilalin.aobama.ui.adapter.TicketsRefundableAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.OfflineTraineeRefund
import com.prilalin.library.data.TicketRefundList
import com.prilalin.library.data.TraineeRefundBean
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.onSingleClick
import unnamed.setupLinearLayout
import unnamed.visible

class TicketRefundActivity : BaseVMActivity<OrderViewModel, ActivityTicketRefundBinding>() {

    /**
     * Read from the launching bundle. It stays null when no bundle was passed; in that case no
     * fetch is made and null is forwarded on submit.
     */
    private var subOrderNo: String? = null

    /**
     * Only forwarded to the refund-method screen; it is not used for loading.
     */
    private var afterSalesNo: String? = null

    /**
     * 可以退款列表
     */
    private var refundableAdapter: TicketsRefundableAdapter? = null

    /**
     * 不可以退款列表
     */
    private var notRefundableAdapter: TicketsNotRefundableAdapter? = null


    fun isStatusBarDarkFont(): Boolean = true

    override fun inflateBinding(): ActivityTicketRefundBinding {
        return ActivityTicketRefundBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundleExtra = intent.getBundleExtra("bundle")
        bundleExtra?.let {
            subOrderNo = it.getString("subOrderNo")
            afterSalesNo = it.getString("afterSalesNo")
            // 获取门票退款信息
            mViewModel.fetchSalesTicket(subOrderNo)
        }

        // 门票退款单
        initToolBar(binding.includeToolBar, "门票退款单", backgroundColor = R.color.color_FFFFFF)

        // Both adapter fields are assigned lower down in initView, so this observer relies on
        // running after they exist. The ?. calls make it skip a list that arrives earlier.
        mViewModel.salesTicket.observe(this) {
            // 加载门票图片
            val imaGoods = binding.imaGoods
            imaGoods.loadRoundedImage(it.coverImage, 8)

            binding.tvGoodsName.text = it.fullTitle        // 门票名称
            binding.tvSpec.text = it.skuName               // 门票规格
            binding.tvGoodsQuantity.text = "*${it.quantity}" // 门票数量

            // A null or empty refundable list leaves whatever the adapter already holds, while the
            // non-refundable section is hidden entirely in that case.
            if (!it.isRefundList.isNullOrEmpty()) {
                refundableAdapter?.submitList(it.isRefundList)
            }

            if (!it.notRefundList.isNullOrEmpty()) {
                binding.mNosSelectLinear.visible()
                notRefundableAdapter?.submitList(it.notRefundList)
            } else {
                binding.mNosSelectLinear.gone()
            }
        }


        // 符合退款规则的记录
        binding.mRefundableRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            refundableAdapter = TicketsRefundableAdapter()
            adapter = refundableAdapter

            refundableAdapter?.apply {
                setOnItemClickListener { adapter, view, i ->
                    onRefundItemClick(adapter, view, i)
                }
            }
        }

        // 不符合退款的记录
        binding.mNoRefundableRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            notRefundableAdapter = TicketsNotRefundableAdapter()
            adapter = notRefundableAdapter
        }

        // 提示语高亮显示
        binding.mTvInfo.run {
            SpanTextBuilder.with(this)
                .append("不退门票，仅退差价请")
                .setForegroundColor(resources.getColor(R.color.color_999999))
                .append("联系客服")
                .setForegroundColor(resources.getColor(R.color.color_0D62FE))
                .append("处理")
                .setForegroundColor(resources.getColor(R.color.color_999999))
                .create()
            // The whole text view is clickable, not just the highlighted span, and a tap opens the
            // customer-service screen.
            onSingleClick {
                YkfManager.startCustomerService(this@TicketRefundActivity)
            }
        }

        // 提交退款
        binding.tvNextButton.run {
            onSingleClick {
                // The same toast is shown in three cases: the adapter was never created, the
                // adapter has no items, or none of its items is selected.
                refundableAdapter?.let {
                    val datas = it.items
                    if (datas.isNullOrEmpty()) {
                        ToastUtils.show("请先选择需要退款的门票")
                    } else {
                        var isSelected = false
                        for (item in datas) {
                            if (item.isSelects == true) {
                                isSelected = true
                                break
                            }
                        }
                        if (isSelected) {

                            // 获取被选中的门票
                            val selectedList = mutableListOf<TicketRefundList>()
                            // Collects the selected tickets in adapter order. Each one is then
                            // mapped to a TraineeRefundBean that takes only its expandMsg and
                            // expandData, with the remaining arguments fixed.
                            for (item in datas) {
                                if (item.isSelects == true) {
                                    selectedList.add(item)
                                }
                            }

                            // 构建选中门票
                            val traineeRefundDtoList = selectedList.map { item ->
                                TraineeRefundBean(
                                    0, 0, 0, "", "", "", 0, "",
                                    item.expandMsg,
                                    expandData = item.expandData
                                )
                            }.toMutableList()

                            val offlineTraineeRefund = OfflineTraineeRefund(traineeRefundDtoList)

                            // selectionQuantity is the selected count as text and equals
                            // selectedList.size; for example, selecting 2 of 3 tickets sends "2".
                            JumpUtils.goRefundMethod(
                                this@TicketRefundActivity,
                                subOrderNo = subOrderNo,
                                afterSalesNo = afterSalesNo,
                                selectionQuantity = datas.count { it.isSelects == true }.toString(),
                                refundData = offlineTraineeRefund
                            )
                            // Finishing here means backing out of the refund-method screen does
                            // not come back to this selection list.
                            finish()
                        } else {
                            ToastUtils.show("请先选择需要退款的门票")
                        }
                    }
                } ?: ToastUtils.show("请先选择需要退款的门票")
            }
        }
    }

    /**
     * Flips isSelects for the tapped row: true becomes false, while false or null becomes true.
     * Writing the same object back through adapter.set makes the adapter rebind that position so
     * the row shows the new state. A null item is left untouched.
     */
    private fun onRefundItemClick(adapter: BaseQuickAdapter<TicketRefundList, *>, view: View, i: Int) {
        val data = adapter.getItem(i) as TicketRefundList?
        if (data != null && data.isSelects == true) {
            data.isSelects = false
        } else {
            data?.isSelects = true
        }
        if (data != null) {
            adapter.set(i, data)
        }
    }
}
