/*
 * Shows the tracking details of one parcel. It reads order, parcel and after-sales numbers from
 * the "bundle" intent extra, then on each resume asks OrderViewModel for the parcel, by
 * after-sales number when isAfterSale is set and otherwise by parcel and order number. The
 * parcelDetail observer rebuilds the screen on every update: an address header placed before the
 * flow list, a strip of product thumbnails, the flow entries and the courier label. deliveryNo is
 * cached from each update so the copy button copies the latest tracking number.
 */
package com.prilalin.aobama.ui.order

import android.os.Bundle
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLogisticsDetailsBinding
import com.prilalin.aobama.ext.createMultiPackageView
import com.prilalin.aobama.ui.adapter.HeaderLogisticsDetails
import com.prilalin.aobama.ui.adapter.ShippedLogisticsAdapter
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.ext.copyToClipboard
import unnamed.hideView
import unnamed.setOnSingleClickListener
import unnamed.setupLinearLayout
import unnamed.showView

/**
 * 物流详情
 */
class LogisticsDetailsActivity :
    BaseVMActivity<OrderViewModel, ActivityLogisticsDetailsBinding>() {
    /**
     * Stays empty when the bundle extra or the key is missing, and is then passed unchanged to
     * fetchParcelDetail.
     */
    private var orderNo = ""
    private var parcelId = ""
    private var deliveryNo = ""
    private var afterSalesNo = ""
    /**
     * Decides which of the two fetch calls onResume makes.
     */
    private var isAfterSale = false

    private lateinit var shippedLogisticsAdapter: ShippedLogisticsAdapter

    override fun inflateBinding(): ActivityLogisticsDetailsBinding {
        return ActivityLogisticsDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "物流详情", backgroundColor = R.color.color_FFFFFF)

        intent.getBundleExtra("bundle")?.let {
            orderNo = it.getString("orderNo", "") //订单编号
            parcelId = it.getString("parcelId", "") //包裹编号
            isAfterSale = it.getBoolean("isAfterSale", false) // 是否是售后
            afterSalesNo = it.getString("afterSalesNo", "") //售后编号
        }

        // 物流信息
        shippedLogisticsAdapter = ShippedLogisticsAdapter(true)

        // 顶部物流信息
        val headAdapter = HeaderLogisticsDetails()
        // The helper wraps the flow adapter so header adapters can be placed before it, and its
        // combined adapter is what the RecyclerView receives.
        val adapter = QuickAdapterHelper.Builder(shippedLogisticsAdapter).build()
        binding.mRecyclerViewMaterialFlow.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            this.adapter = adapter.adapter
        }

        mViewModel.parcelDetail.observe(this) { it ->
            deliveryNo = it.deliveryNo

            // Clearing first stops repeated updates from stacking duplicate headers; the header is
            // added back only when the address has a non-empty name.
            adapter.clearBeforeAdapters()
            if (!it.address?.name.isNullOrEmpty()) {
                headAdapter.item = it.address
                adapter.addBeforeAdapter(headAdapter)
            }

            // The strip shows only for more than one item, so a one-item parcel hides it; with 3
            // details, the old views are removed and 3 new ones are added.
            if (!it.details.isNullOrEmpty() && it.details.size > 1) {
                binding.mHorizontalPackageList.showView()
                binding.mLinearContainer.removeAllViews()
                it.details.forEachIndexed { index, productInfo ->
                    // 动态添加商品视图到 LinearLayout 中
                    binding.mLinearContainer.addView(createMultiPackageView(
                        binding.mLinearContainer.context,
                        productInfo.coverImage,
                        productInfo.quantity
                    ))
                }
            } else {
                binding.mHorizontalPackageList.hideView()
            }
            shippedLogisticsAdapter.submitList(it.flows)
            // With shipperName "X" and deliveryNo "123", the label reads "X: 123"; with an empty
            // shipperName it reads just "123".
            if (it.shipperName.isEmpty()) {
                binding.tvExpressName.text = it.deliveryNo
            } else {
                binding.tvExpressName.text = "${it.shipperName}: ${it.deliveryNo}"
            }
        }
        binding.tvCopy.setOnSingleClickListener {
            deliveryNo.copyToClipboard(this)
        }
    }

    /**
     * Fetching here instead of in initView reloads the data each time the screen returns to the
     * foreground, and the observer then replaces what is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isAfterSale) {
            mViewModel.fetchParcelDetailByAfterSales(afterSalesNo)
        } else {
            mViewModel.fetchParcelDetail(parcelId, orderNo)
        }
    }
}
