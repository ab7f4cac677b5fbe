/*
 * Shows a paged list of the user's column comments with pull-to-refresh and load-more. Tapping a
 * row opens its column, and a like button toggles the upvote. initView sets up the refresh layout,
 * the adapter and the observer, and lazyLoad sends the first request. Each reply comes back
 * through orderListPaging, whose observer uses the shared page field to choose between replacing
 * and appending rows.
 */
package com.prilalin.aobama.ui.home.myevaluate

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentPerceptionEvaluationBinding
import com.prilalin.aobama.ui.adapter.MyCourseCommentCommentsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

/**
*  专栏评论
* */
class PerceptionEvaluationFragment : BaseVMFragment<OrderViewModel, FragmentPerceptionEvaluationBinding>() {
    companion object {
        fun newInstance() = PerceptionEvaluationFragment()
    }
    /**
     * Page counter shared by the refresh listeners, lazyLoad and the observer. It starts at 1.
     */
    private var page = 1
    private var totalPage: Int = 0
    private lateinit var mAdapter: MyCourseCommentCommentsAdapter
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPerceptionEvaluationBinding {
        return FragmentPerceptionEvaluationBinding.inflate(layoutInflater);
    }

    override fun initView() {
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadOrderListPaging(binding.mSmartRefresh, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadOrderListPaging(binding.mSmartRefresh, page)
            }
        })


        binding.mRecyclerView.setupLinearLayout(LinearLayoutManager.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        mAdapter = MyCourseCommentCommentsAdapter()
        binding.mRecyclerView.adapter = mAdapter
        // A tap anywhere on the row opens the column details, passing the item's columnId as a
        // string.
        mAdapter.setOnItemClickListener { _, view, position ->
            val bean = mAdapter.getItem(position)
            JumpUtils.goColumnDetails(requireContext(), bean?.columnId.toString())

        }
        // The count changes first, based on the old up value, and up is flipped only afterwards.
        // An upvoted row with upvoteCnt 8 drops to 7, sends likeComment with 0 and becomes not
        // upvoted. Otherwise the count rises to 9 and 1 is sent.
        mAdapter.addOnItemChildClickListener(R.id.mLinearLike){ _, _, position ->
            val bean = mAdapter.getItem(position)
            bean?:return@addOnItemChildClickListener
            if (bean.up){
                bean.upvoteCnt= bean.upvoteCnt.minus(1)
                viewModel.likeComment(bean.id,0)
            }else{
                bean.upvoteCnt=bean.upvoteCnt.plus(1)
                viewModel.likeComment(bean.id,1)
            }
            bean.up= !bean.up
            mAdapter.set(position,bean)
        }
        viewModel.orderListPaging.observe(this) {
            totalPage = it.totalPage
            // Page 1 replaces the list, and later pages are appended to it.
            if (page > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // Once the requested page reaches totalPage, for example page 2 of 2, further loading
            // is turned off.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishRefresh()
            }
            // The empty state depends on all rows the adapter holds, not only on the latest reply.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadOrderListPaging(binding.mSmartRefresh, page)
    }
}
