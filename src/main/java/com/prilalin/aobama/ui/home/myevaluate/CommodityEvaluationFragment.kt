/*
 * Shows a paged list of the user's goods evaluations with pull-to-refresh, load-more and a like
 * toggle on each row. initView connects the refresh layout, the adapter and the observer, and
 * lazyLoad then requests the page held in page. Each reply arrives through the afterSalesPaging
 * observer, which replaces or extends the list and settles the refresh and multi-state views. The
 * listeners and the observer share page, and the observer reads it to tell a first page from a
 * later one.
 */
package com.prilalin.aobama.ui.home.myevaluate

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCommodityEvaluationBinding
import com.prilalin.aobama.ui.adapter.MyAssessmentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

/**
*  商品评价
* */
class CommodityEvaluationFragment : BaseVMFragment<OrderViewModel, FragmentCommodityEvaluationBinding>() {
    companion object {
        fun newInstance() = CommodityEvaluationFragment()
    }
    /**
     * Current page, starting at 1. Refresh resets it and load-more raises it before each request,
     * and the observer compares it with totalPage.
     */
    private var page = 1
    private var totalPage: Int = 0
    private lateinit var mAdapter: MyAssessmentAdapter
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommodityEvaluationBinding {
        return FragmentCommodityEvaluationBinding.inflate(layoutInflater);
    }

    override fun initView() {
        // The loading state stays until the first reply reaches the observer.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadAfterSalesPaging(binding.mSmartRefresh, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadAfterSalesPaging(binding.mSmartRefresh, page)
            }
        })


        binding.mRecyclerView.setupLinearLayout(LinearLayoutManager.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        mAdapter = MyAssessmentAdapter()
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addOnItemChildClickListener(R.id.mBottomRelative) { _, view, position ->
            val bean = mAdapter.getItem(position)
            bean?.run {
                // Only items whose isJump is 1 open the goods details.
                if (bean.isJump == 1){
                    JumpUtils.goGoodsDetails(requireContext(),bean.goodsId)
                }
            }
        }
        // Changes the like state and the count by one and redraws the row before telling the view
        // model. A liked row (userIsLike 1) with likeCount 5 becomes 0 and 4 and is reported with
        // 2. Otherwise it becomes 1 and 6 and is reported with 1.
        mAdapter.addOnItemChildClickListener(R.id.mLinearLike){ _, _, position ->
            val bean = mAdapter.getItem(position)
            bean?:return@addOnItemChildClickListener
            if (bean.userIsLike == 1){
                bean.userIsLike = 0
                bean.likeCount = bean.likeCount.minus(1)
                mAdapter.set(position,bean)
                viewModel.reportComment(bean.id,2)
            }else{
                bean.userIsLike= 1
                bean.likeCount=bean.likeCount.plus(1)
                mAdapter.set(position,bean)
                viewModel.reportComment(bean.id,1)
            }
        }
        viewModel.afterSalesPaging.observe(this) {
            totalPage = it.totalPage
            // Page 1 replaces the adapter's items, so a refresh drops rows from earlier pages.
            // Later pages are appended.
            if (page > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // With totalPage 3, the reply for page 3 turns off further loading, while the reply
            // for page 2 only ends the refresh.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishRefresh()
            }
            // This check runs on the adapter's whole list after merging, not on the reply alone.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadAfterSalesPaging(binding.mSmartRefresh, page)
    }
}
