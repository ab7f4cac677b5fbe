/*
 * Shows a chapter's reviews as a paged list with three sort tabs. initData reads the column,
 * chapter and chapter name from the arguments, requests page 1, sets up the adapter with a
 * trailing load-more helper, and observes viewModel.reviewRecords. Each response updates
 * totalPages, sends the total to the parent through the "chapter_perception_result" fragment
 * result, and either replaces or extends the list. It then sets the load-more end state and
 * switches between the empty and content views. Tab clicks, reloadData and load-more all set the
 * shared page and tab fields before fetching, and the observer reads page to decide how to merge
 * the response.
 */
package com.prilalin.aobama.ui.goods.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentChapterPerceptionViewBinding
import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.ui.adapter.ColumnReviewAdapter
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ReviewBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.EventTracker
import unnamed.clickWithDelay
import com.chad.library.adapter.base.util.addOnDebouncedChildClick
import unnamed.setupLinearLayout

/**
 * 课程详情--感悟评价的fragment
 */
class ChapterPerceptionFragment :
    BaseVMFragment<ColumnViewModel, FragmentChapterPerceptionViewBinding>() {
    /**
     * Set from the arguments in initData, falling back to an empty string when a key is absent,
     * and sent with every fetch and like report.
     */
    private var columnId: String = ""
    private var chapterId: String = ""
    private var chapterName: String = ""

    //0 最新 1 最热 2 随心
    private var tab = 0
    /**
     * The page number starts at 1. The load-more listener raises it before requesting, and the
     * observer treats 1 as "replace the list" and anything higher as "append".
     */
    private var page = 1
    /**
     * Taken from the pages field of the latest response. It is compared with page to tell the
     * load-more footer whether more pages remain.
     */
    private var totalPages = 0
    private lateinit var columnReviewAdapter: ColumnReviewAdapter

    companion object {
        /**
         * The three keys written here must match the ones initData reads back.
         */
        fun newInstance(columnId: String, chapterId: String, chapterName: String) =
            ChapterPerceptionFragment().apply {
                arguments = Bundle().apply {
                    putString("columnId", columnId)
                    putString("chapterId", chapterId)
                    putString("chapterName", chapterName)
                }
            }
    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChapterPerceptionViewBinding {
        return FragmentChapterPerceptionViewBinding.inflate(layoutInflater)
    }


    /**
     * 刷新数据
     */
    fun reloadData() {
        // Resetting page to 1 makes the observer replace the list rather than append to it. The
        // tab also goes back to 0, so both the highlight and the request return to the first tab.
        page = 1
        tab = 0
        updateTabStyle(0);
        viewModel.fetchReviewRecords(columnId, chapterId, tab, 1)
    }

    override fun initData() {
        // Without arguments, initData returns before any adapter, observer or click listener is
        // set up.
        val args = arguments ?: return
        columnId = args.getString("columnId", "")
        chapterId = args.getString("chapterId", "")
        chapterName = args.getString("chapterName", "")
        // The loading view stays until the first observer call switches to either the empty or the
        // content view.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
        updateTabStyle(tab);
        columnReviewAdapter = ColumnReviewAdapter()
        val helper = com.chad.library.adapter.base.QuickAdapterHelper.Builder(columnReviewAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page is raised before the request. onFailRetry below re-requests that
                    // same page without raising it again, so a failed page is not skipped.
                    page++
                    viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
                }

                override fun onFailRetry() {
                    //去重试
                    viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
                }

            }).build()
        binding.mReviewRecyclerView.run {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(
                SpacesItemDecoration(10)
            )
            adapter = helper.adapter
        }
        // Only taps on the tvLikeUp child view of a row are routed to onLikeClick, and those taps
        // are debounced.
        columnReviewAdapter.addOnDebouncedChildClick(R.id.tvLikeUp) { adapter, view, position ->
            onLikeClick(adapter, view, position)
        }
        viewModel.reviewRecords.observe(viewLifecycleOwner) {
            // Responses that arrive once the view lifecycle is destroyed are ignored, so the
            // binding and adapter are not touched.
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                return@observe
            }
            totalPages = it.pages
            val bundle = Bundle()
            // The parent receives the full review count from each response, including appended
            // pages, so its own display stays in step with the title below.
            bundle.putInt("perception_number", it.total)
            parentFragmentManager.setFragmentResult("chapter_perception_result", bundle)
            binding.tvTitle.text = "感悟·${it.total}"
            // A tab switch or reload sets page to 1 first, so the new sort order replaces the old
            // rows instead of being added after them.
            if (page == 1) {
                columnReviewAdapter.submitList(it.records)
            } else {
                columnReviewAdapter.addAll(it.records)
            }
            // For example, with pages = 3, loading page 3 gives NotLoading(true) and the footer
            // stops loading. Page 2 gives NotLoading(false), which keeps load-more active.
            if (totalPages <= page) {
                helper.trailingLoadState = com.chad.library.adapter.base.loadState.LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = com.chad.library.adapter.base.loadState.LoadState.NotLoading(false)
            }
            // The check runs on the merged adapter items, not on this response. An empty later
            // page therefore still shows content if earlier rows exist.
            if (columnReviewAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
        //最新
        binding.tvLatestEvaluation.clickWithDelay {
            // Tapping the tab that is already selected does nothing. Otherwise page is reset
            // before the fetch so the response replaces the list.
            if (tab != 0) {
                tab = 0
                updateTabStyle(tab);
                page = 1
                viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
            }
        }
        //最热
        binding.tvHotEvaluation.clickWithDelay {
            if (tab != 1) {
                tab = 1
                updateTabStyle(tab);
                page = 1
                viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
            }
        }
        //随心
        binding.tvRandomEvaluation.clickWithDelay {
            if (tab != 2) {
                tab = 2
                updateTabStyle(tab);
                page = 1
                viewModel.fetchReviewRecords(columnId, chapterId, tab, page)
            }
        }
    }

    /**
     * 最新/最热/随心切换
     */
    private fun updateTabStyle(tab: Int) {
        // Exactly one of the three labels gets the rounded background and the dark text colour;
        // any tab value other than 0, 1 or 2 changes nothing.
        when (tab) {
            0 -> {
                //最新
                binding.tvLatestEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_222222))
                binding.tvHotEvaluation.setBackgroundResource(0)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_999999))
                binding.tvRandomEvaluation.setBackgroundResource(0)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_999999))
            }
            1 -> {
                //最热
                binding.tvLatestEvaluation.setBackgroundResource(0)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_999999))
                binding.tvHotEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_222222))
                binding.tvRandomEvaluation.setBackgroundResource(0)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_999999))
            }
            2 -> {
                //随心
                binding.tvLatestEvaluation.setBackgroundResource(0)
                binding.tvLatestEvaluation.setTextColor(binding.tvLatestEvaluation.resources.getColor(R.color.color_999999))
                binding.tvHotEvaluation.setBackgroundResource(0)
                binding.tvHotEvaluation.setTextColor(binding.tvHotEvaluation.resources.getColor(R.color.color_999999))
                binding.tvRandomEvaluation.setBackgroundResource(R.drawable.shape_white_rounded_20_bg)
                binding.tvRandomEvaluation.setTextColor(binding.tvRandomEvaluation.resources.getColor(R.color.color_222222))
            }
        }
    }

    private fun onLikeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns without doing anything if the position has no ReviewBean.
        val item = adapter.getItem(position) as ReviewBean? ?: return
        // The count is changed locally before likeComment is called, and its result is not
        // awaited. likeComment gets 0 on this branch and 1 on the other, and the first argument to
        // reportContentLike is "4" here and "3" there.
        if (item.up) {
            //取消点赞
            item.upvoteCnt = item.upvoteCnt - 1
            viewModel.likeComment(item.id, 0)
            EventTracker.reportContentLike(
                "4", null, null, GoodsTypeEnum.GOODS_ONLINE_COURSE.type, item.uid.toString(),
                item.id.toString(), null, null, chapterId, chapterName, columnId, null
            )
        } else {
            item.upvoteCnt = item.upvoteCnt + 1
            viewModel.likeComment(item.id, 1)
            EventTracker.reportContentLike(
                "3", null, null, GoodsTypeEnum.GOODS_ONLINE_COURSE.type, item.uid.toString(),
                item.id.toString(), null, null, chapterId, chapterName, columnId, null
            )
        }
        // The flag is flipped only after the branch, so the branch acts on the state from before
        // the tap.
        item.up = !item.up
        // Writing the changed item back to its position makes the adapter redraw that row with the
        // new count and like state.
        columnReviewAdapter.set(position, item)
    }
}
