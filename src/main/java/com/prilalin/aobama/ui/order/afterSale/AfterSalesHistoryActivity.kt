/*
 * Shows a paged list of history entries for one after-sales number taken from the launching
 * intent. The number is read from the "bundle" extra and page 1 is requested straight away. Later
 * refresh or load-more requests from the RecyclerDelegate go back to the same view-model fetch,
 * using the delegate's page. Each afterSalesHistory result first updates the delegate's paging
 * state from totalPage, then hands it the list.
 */
package com.prilalin.aobama.ui.order.afterSale

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAfterSalesHistoryBinding
import com.prilalin.aobama.ui.adapter.AfterSalesHistoryAdapter
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.viewmodel.RecyclerDelegate
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView

/**
 * 售后历史
 */
class AfterSalesHistoryActivity : BaseVMActivity<OrderViewModel, ActivityAfterSalesHistoryBinding>() {
    private var afterSalesNo: String? = null
    private lateinit var afterSalesHistoryAdapter: AfterSalesHistoryAdapter
    private lateinit var mRecyclerDelegate: RecyclerDelegate

    override fun inflateBinding(): ActivityAfterSalesHistoryBinding {
        return ActivityAfterSalesHistoryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "售后历史", backgroundColor = R.color.color_FFFFFF)
        // Without the "bundle" extra no first fetch is made, and afterSalesNo stays null for every
        // later page request.
        intent.getBundleExtra("bundle")?.apply {
            afterSalesNo = getString("afterSalesNo")
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            mViewModel.fetchAfterSalesApplyHistory(afterSalesNo, 1)
        }
        binding.mRecyclerView.apply {
            afterSalesHistoryAdapter = AfterSalesHistoryAdapter()
            mRecyclerDelegate = RecyclerDelegate(
                this@AfterSalesHistoryActivity,
                binding.mMultiStateView,
                binding.mSmartRefresh,
                binding.mRecyclerView,
                afterSalesHistoryAdapter
            )
            mRecyclerDelegate.setLayout(LinearLayoutManager(this@AfterSalesHistoryActivity), SpacesItemDecoration(15))
            mRecyclerDelegate.bindRefreshListeners { _, page ->
                mViewModel.fetchAfterSalesApplyHistory(afterSalesNo, page as Int)
            }
        }
        // This is registered after mRecyclerDelegate is assigned, because the observer body uses
        // that lateinit field. Paging state is updated before the list is set.
        mViewModel.afterSalesHistory.observe(this) {
            mRecyclerDelegate.updateRefreshState(it.totalPage)
            mRecyclerDelegate.setData(it.list)
        }
    }
}
