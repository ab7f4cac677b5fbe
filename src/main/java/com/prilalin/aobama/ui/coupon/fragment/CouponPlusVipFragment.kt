/*
 * Shows a two-column grid of VIP goods whose source depends on the type argument. Type 1 loads VIP
 * goods with no coupon filter, and type 2 loads goods for the given couponId and nameCode.
 * loadData makes this choice both at start and on each pull-to-refresh. The vipUnfreezeLive
 * observer then replaces the adapter's whole list with each result.
 */
package com.prilalin.aobama.ui.coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCouponGoodsBinding
import com.prilalin.aobama.ui.adapter.UserVipGoodsListAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.VipGoodsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.applyPadding
import unnamed.dpToPx
import unnamed.setupGridLayout

class CouponPlusVipFragment : BaseVMFragment<HomeViewModel, FragmentCouponGoodsBinding>() {

    /**
     * Only 1 and 2 are handled. With any other value, loadData and item clicks do nothing.
     */
    private var type = 0
    private var couponId = 0
    private var nameCode = ""
    private lateinit var mUserVipAdapter: UserVipGoodsListAdapter

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCouponGoodsBinding.inflate(layoutInflater)

    override fun initView() {
        requireArguments().apply {
            type = getInt("type", 0)
            couponId = getInt("couponId", 0)
            nameCode = getString("nameCode", "")
        }
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        loadData()
        binding.mSmartRefresh.apply {
            // Only refresh is enabled, so each request fetches the entire list and no page counter
            // is kept.
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadData()
            }
        }
        binding.mRecyclerView.apply {
            applyPadding(0, 10.dpToPx(), 0, 0)
            setupGridLayout(2)
            addItemDecoration(OrderSpacesItemDecoration())
            mUserVipAdapter = UserVipGoodsListAdapter()
            // The screen opened depends only on type, not on which item was clicked.
            mUserVipAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as VipGoodsBean?
                when (type) {
                    1 -> {
                        JumpUtils.goFragmentLoader(requireContext(), 10)
                    }
                    2 -> {
                        JumpUtils.goFragmentLoader(requireContext(), 9)
                    }
                }
            }
            setAdapter(mUserVipAdapter)
        }
        viewModel.vipUnfreezeLive.observe(this) {
            // Each result replaces the whole list, so a refresh never duplicates items.
            mUserVipAdapter.submitList(it?.list)
            // An empty result switches to the empty state, and a non-empty one shows the grid.
            if (mUserVipAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    /**
     * Calls the view model with the refresh layout so the view model can end the refresh. It needs
     * initView to have run first, so that type and the coupon values have been read from the
     * arguments.
     */
    fun loadData() {
        when (type) {
            1 -> {
                viewModel.loadVipGoods(binding.mSmartRefresh)
            }
            2 -> {
                viewModel.loadUserVipGoods(binding.mSmartRefresh, couponId, nameCode)
            }
        }
    }

    companion object {
        /**
         * type selects both the data source in loadData and the click target. couponId and
         * nameCode are passed on only for type 2.
         */
        fun newInstance(type: Int, couponId: Int, nameCode: String): CouponPlusVipFragment {
            return CouponPlusVipFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("couponId", couponId)
                    putString("nameCode", nameCode)
                }
            }
        }
    }

}
