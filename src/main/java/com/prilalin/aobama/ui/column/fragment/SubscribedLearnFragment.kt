/*
 * Shows a paged list of subscribed column records of one type, fetched through ColumnViewModel and
 * shown by a LearningRecordChildAdapter. The type comes from the arguments set in newInstance.
 * initView reads it and wires refresh, load-more and item clicks, and lazyLoad requests the first
 * page. Every request goes to fetchColumnChapterPage. The columnSubscribeList observer uses the
 * shared page counter to decide whether to replace or append items, whether more pages remain, and
 * which state view to show.
 */
package com.prilalin.aobama.ui.column.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSubscribedLearnBinding
import com.prilalin.aobama.ui.adapter.LearningRecordAllAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class SubscribedLearnFragment :
    BaseVMFragment<ColumnViewModel, FragmentSubscribedLearnBinding>() {
    private lateinit var mAllAdapter: LearningRecordAllAdapter.LearningRecordChildAdapter
    /**
     * Stays -1 until initView reads the argument, and lazyLoad sends this value, so initView must
     * run first.
     */
    private var type: Int = -1
    /**
     * Holds the last requested page, which the observer reads to choose between replacing and
     * appending. It is therefore set before each fetch.
     */
    private var page = 1
    private var totalPage = 0

    companion object {
        /**
         * Stores the type under the key that initView reads with requireArguments, which throws if
         * the fragment has no arguments.
         */
        fun newInstance(type: Int) = SubscribedLearnFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubscribedLearnBinding {
        return FragmentSubscribedLearnBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = requireArguments().getInt("type", -1)
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.apply {
            this.setOnRefreshListener {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                page = 1
                viewModel.fetchColumnChapterPage(1, type, binding.mSmartRefresh)
            }
            this.setOnLoadMoreListener {
                page += 1
                viewModel.fetchColumnChapterPage(page, type, binding.mSmartRefresh)
            }
        }
        binding.mRecyclerView.apply {
            this.setupLinearLayout(1)
            mAllAdapter = LearningRecordAllAdapter.LearningRecordChildAdapter().apply {
                // The second flag is true only for type 1.
                setDisplayFlags(true, type == 1)
                this@apply.setOnItemClickListener { adapter, view, position ->
                    adapter.getItem(position)?.apply {
                        // Opens the column details for the tapped item's columnId, and a null item
                        // is ignored.
                        JumpUtils.goColumnDetails(
                            requireContext(),
                            columnId
                        )
                    }
                }
                // Both branches open the same certificateUrl, and only the page title depends on
                // whether the certificate is already issued.
                addOnItemChildClickListener(R.id.tvGenerate) { adapter, view, position ->
                    adapter.getItem(position)?.apply {
                        // 1 means the certificate has already been issued
                        if (this.certificate == 1) {
                            JumpUtils.goWebView(
                                requireContext(),
                                this.certificateUrl,
                                "查看结业证书"
                            )
                        } else {
                            JumpUtils.goWebView(
                                requireContext(),
                                this.certificateUrl,
                                "生成结业证书"
                            )
                        }
                    }
                }
            }
            adapter = mAllAdapter
        }
        viewModel.columnSubscribeList.observe(this) {
            if (it == null) {
                // Only a null first page clears the list; a null later page leaves earlier items
                // and keeps them shown.
                if (page == 1) {
                    mAllAdapter.submitList(emptyList())
                }
                // The empty state appears only when nothing is left to show, so a null later page
                // keeps the content state.
                if (mAllAdapter.items.isEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
                return@observe
            }
            totalPage = it.totalPage
            if (page > 1) {
                mAllAdapter.addAll(it.list)
            } else {
                mAllAdapter.submitList(it.list)
            }
            // With totalPage 3, page 3 gives 3 <= 3 and ends load-more. Page 2 re-enables it,
            // which also clears an earlier no-more-data flag after a refresh.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // Checks the merged list, so an empty first page shows the empty state.
            if (mAllAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Always requests page 1, which matches the page counter's initial value.
        viewModel.fetchColumnChapterPage(1, type, binding.mSmartRefresh)
    }
}
