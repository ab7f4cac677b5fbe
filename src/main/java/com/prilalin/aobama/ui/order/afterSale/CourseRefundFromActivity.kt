/*
 * Shows an after-sales course refund form and lets the user pick which scheduled course items to
 * refund. The order numbers from the launching bundle drive a detail fetch. Each detail result
 * then triggers a trainee-refund fetch keyed by its typeCode. That result is split by status into
 * a selectable list and a read-only list. Tapping a selectable row toggles its isSelects flag, and
 * the next button forwards the selected items and their count to the refund-method screen before
 * closing.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityCourseRefundFromBinding
import com.prilalin.aobama.ui.adapter.NoRefundableAdapter
import com.prilalin.aobama.ui.adapter.RefundableAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.OfflineTraineeRefund
import com.prilalin.library.data.TraineeRefundBean
import unnamed.SpanTextBuilder
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.setupLinearLayout
import unnamed.showToast
import unnamed.singleClick
import unnamed.visible

class CourseRefundFromActivity : BaseVMActivity<OrderViewModel, ActivityCourseRefundFromBinding>() {
    override fun inflateBinding(): ActivityCourseRefundFromBinding {
        return ActivityCourseRefundFromBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean {
        return true
    }

    private var refundableAdapter: RefundableAdapter? = null
    private var noRefundableAdapter: NoRefundableAdapter? = null
    /**
     * Both stay null when the "bundle" extra is absent; they are reused by the refund fetch and
     * the final jump.
     */
    private var subOrderNo: String? = null
    private var afterSalesNo: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            "课程退款单",
            backgroundColor = R.color.color_FFFFFF
        )
        // Without the "bundle" extra no detail fetch is started, so neither observer below
        // receives data and both lists stay empty.
        intent.getBundleExtra("bundle")?.let {
            subOrderNo = it.getString("subOrderNo", null)
            afterSalesNo = it.getString("afterSalesNo", null)
            mViewModel.fetchAfterSalesDetail(subOrderNo, afterSalesNo, null)
        }
        // The refund fetch is chained here because it needs data.typeCode, so offlineRefund only
        // updates after afterSalesDetail has emitted; every new detail emission fetches again.
        mViewModel.afterSalesDetail.observe(this) { data ->
            mViewModel.fetchOfflineTraineeRefund(subOrderNo, data.typeCode)
            binding.imaGoods.loadRoundedImage(data.coverImage, 8)
            binding.tvGoodsName.text = data.fullTitle
            binding.tvSpec.text = data.skuName
            // Quantity is shown with a leading asterisk, for example 2 becomes "*2".
            binding.tvGoodsQuantity.text = "*${data.quantity}"
        }


        binding.mRefundableTV.run {
            SpanTextBuilder.with(this)
                .append("不退课程，仅退差价请").setForegroundColor(resources.getColor(R.color.color_999999))
                .append("联系客服").setForegroundColor(resources.getColor(R.color.color_0D62FE))
                .append("处理").setForegroundColor(resources.getColor(R.color.color_999999))
                .create()
            // The whole text view opens customer service, not only the highlighted span.
            singleClick {
                YkfManager.startCustomerService(
                    this@CourseRefundFromActivity
                )
            }
        }
        binding.mRefundableRecyclerView.run {
            // Keeps the parent from intercepting touches while this list scrolls
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                return@setOnTouchListener false
            }
            setupLinearLayout(LinearLayoutManager.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))
            refundableAdapter = RefundableAdapter()
            adapter = refundableAdapter
            // A null isSelects counts as unselected, so the first tap sets it true; set(position,
            // it) writes the item back so the row redraws with its new state.
            refundableAdapter?.setOnItemClickListener { adapter, view, position ->
                adapter.getItem(position)?.let {
                    if (it.isSelects == true) {
                        it.isSelects = false
                    } else {
                        it.isSelects = true
                    }
                    adapter.set(position, it)
                }
            }
        }
        binding.mNoRefundableRecyclerView.run {
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                return@setOnTouchListener false
            }
            setupLinearLayout(LinearLayoutManager.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))
            noRefundableAdapter = NoRefundableAdapter()
            adapter = noRefundableAdapter
        }
        mViewModel.offlineRefund.observe(this) {
            // Only status 0 rows are selectable and every other status goes to the read-only list;
            // for statuses [0, 1, 0], two rows are selectable and one is read-only.
            refundableAdapter?.submitList(it.list?.filter { data -> data.status == 0 })
            val refundList = it.list?.filter { data -> data.status != 0 }
            // The read-only section is hidden both when the list is null and when every row has
            // status 0.
            if (refundList.isNullOrEmpty().not()) {
                binding.mNosSelectLinear.visible()
                noRefundableAdapter?.submitList(refundList)
            } else {
                binding.mNosSelectLinear.gone()
            }
        }
        binding.tvNextButton.singleClick {
            val dataList = refundableAdapter?.items
            // The jump needs at least one selected row; otherwise a toast asks the user to choose
            // first.
            if (dataList.isNullOrEmpty()
                .not() && dataList!!.any { data: TraineeRefundBean -> data.isSelects == true }
            ) {
                val selectList =
                    refundableAdapter?.items?.filter { data -> data.isSelects == true }
                // selectionQuantity is the selected count as text, so picking 3 of 5 rows sends
                // "3"; refundData wraps only those selected beans.
                JumpUtils.goRefundMethod(
                    this,
                    subOrderNo = subOrderNo,
                    afterSalesNo = afterSalesNo,
                    selectionQuantity = refundableAdapter?.items
                        ?.count { data -> data.isSelects == true }
                        .toString(),
                    refundData = OfflineTraineeRefund(selectList)
                )
                // The form is closed after handing off, so its selection state is discarded.
                finish()
            } else {
                showToast("请先选择需要退款的排期课程")
            }
        }
    }

}
