/*
 * Shows the user's submitted suggestions in a pull-to-refresh list with load-more turned off.
 * loadMySuggestions runs once on start and again on every refresh, and receives the refresh
 * layout. Results arrive through rewardGoodsLive, which switches the state view between empty and
 * content. Tapping a row opens the suggestion feedback screen for that row's id.
 */
package com.prilalin.aobama.ui.setting

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityFeedbackHistoryBinding
import com.prilalin.aobama.ui.adapter.FeedbackHistoryAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.SuggestItemSuggestBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class FeedbackHistoryActivity : BaseVMActivity<HomeViewModel, ActivityFeedbackHistoryBinding>() {

    /**
     * Assigned inside the adapter's apply block, before setupClickListener and the observer use
     * it.
     */
    private lateinit var mAdapter: FeedbackHistoryAdapter

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "建议/反馈记录", backgroundColor = R.color.translucent)
        binding.mSmartRefresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                mViewModel.loadMySuggestions(binding.mSmartRefresh)
            }
        }
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            adapter = FeedbackHistoryAdapter().apply {
                mAdapter = this
            }
            setupClickListener(mAdapter)
        }
        mViewModel.loadMySuggestions(binding.mSmartRefresh)
        // A null or empty list shows the empty state but leaves the adapter's previous items in
        // place.
        mViewModel.rewardGoodsLive.observe(this) {
            if (it.list.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                mAdapter.submitList(it.list)
            }
        }
    }

    private fun setupClickListener(adapter: FeedbackHistoryAdapter) {
        // The lambda's adapter parameter shadows the method's own. A missing item gives a null
        // bean, so a null id is passed on.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean: SuggestItemSuggestBean? = adapter.getItem(position)
            JumpUtils.goSuggestionFeedback(this, 2, bean?.id)
        }
    }


    override fun inflateBinding(): ActivityFeedbackHistoryBinding {
        return ActivityFeedbackHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Returning false turns off the base activity's root padding for this screen.
     */
    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

}
