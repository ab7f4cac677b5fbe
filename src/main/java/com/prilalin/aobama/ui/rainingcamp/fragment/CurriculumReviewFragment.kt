/*
 * Shows one course's reviews as a paged list that can be sorted by latest or hottest, lets the
 * user like or unlike a review, and lets them post a new one. The fields `sortType`, `page` and
 * `totalPage` are shared by the load-more listener, the sort buttons and the list observer. Each
 * fetch must set `page` first, because the observer uses it to decide whether to replace the list
 * or append to it. After a post succeeds, the list resets to the first page sorted by latest.
 */
package com.prilalin.aobama.ui.rainingcamp.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCurriculumReviewBinding
import com.prilalin.aobama.ui.adapter.ColumnReviewAdapter
import com.prilalin.aobama.ui.dialog.ExpressSentimentDialog
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ReviewBean
import com.prilalin.library.widget.MultiplyStateView
import com.chad.library.adapter.base.util.addOnDebouncedChildClick
import unnamed.onDebouncedClick
import unnamed.setupLinearLayout

class CurriculumReviewFragment : BaseVMFragment<ColumnViewModel, FragmentCurriculumReviewBinding>() {
    /**
     * 0 means latest and 1 means hottest, as the two sort buttons set it, and it is sent with
     * every fetch.
     */
    private var sortType = 0
    /**
     * The 1-based page most recently requested. A value above 1 makes the observer append instead
     * of replace.
     */
    private var page = 1
    /**
     * Set from each response and compared with `page` to decide whether more pages remain.
     */
    private var totalPage = 0
    private lateinit var columnReviewAdapter: ColumnReviewAdapter
    private var relativeWidth = 0
    private var relativeHeight = 0
    /**
     * Stays -1 when the fragment was created without a "courseId" argument.
     */
    private var courseId = -1

    companion object {}

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCurriculumReviewBinding {
        return FragmentCurriculumReviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        courseId = requireArguments().getInt("courseId", -1)
        relativeWidth = binding.mRelative.width
        relativeHeight = binding.mRelative.height
        columnReviewAdapter = ColumnReviewAdapter()
        // Changes the like state locally before the server call. For example, if `up` is true and
        // the count is 5, the count becomes 4, 0 is sent, and `up` becomes false.
        columnReviewAdapter.addOnDebouncedChildClick(R.id.tvLikeUp) { adapter, _, position ->
            val reviewBean = adapter.getItem(position) as ReviewBean? ?: return@addOnDebouncedChildClick
            if (reviewBean.up) {
                reviewBean.upvoteCnt -= 1
                viewModel.submitCommentUp(reviewBean.id, 0)
            } else {
                reviewBean.upvoteCnt += 1
                viewModel.submitCommentUp(reviewBean.id, 1)
            }
            reviewBean.up = !reviewBean.up
            // Writing the changed item back makes that row redraw with the new count and state.
            columnReviewAdapter.set(position, reviewBean)
        }
        val helper = QuickAdapterHelper.Builder(columnReviewAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Moving to the next page before fetching makes the observer append the results.
                page += 1
                viewModel.fetchCurriculumReview(null, courseId, sortType, page)
            }

            override fun onFailRetry() {
                // A retry asks for the same page again without moving to the next one.
                viewModel.fetchCurriculumReview(null, courseId, sortType, page)
            }
        }).build()
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(
                SpacesItemDecoration(
                    10
                )
            )
            adapter = helper.adapter
        }
        // The first load always asks for page 1 sorted by latest, which matches the starting field
        // values.
        viewModel.fetchCurriculumReview(null, courseId, 0, 1)
        viewModel.curriculumReview.observe(this) { reviewPager ->
            totalPage = reviewPager.totalPage
            // Page 1 replaces the whole list, so switching the sort order clears the old rows.
            if (page > 1)
                columnReviewAdapter.addAll(reviewPager.list)
            else
                columnReviewAdapter.submitList(reviewPager.list)

            // For example, with `totalPage` 3 and `page` 3 the end is reached, and
            // NotLoading(true) stops further trailing loads.
            if (totalPage <= page)
                helper.trailingLoadState = LoadState.NotLoading(true)
            else
                helper.trailingLoadState = LoadState.NotLoading(false)
            // Checked after the update, so an empty first page shows the empty state.
            if (columnReviewAdapter.items.isEmpty())
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            else
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
        }
        viewModel.courseContentResult.observe(this) { code ->
            if (code != null && 200 == code) {
                page = 1
                sortType = 0
                binding.tvLatest.setBackgroundResource(R.drawable.shape_white_rounded_13_bg)
                binding.tvHottest.setBackgroundResource(0)
                viewModel.fetchCurriculumReview(null, courseId, sortType, page)
            }
        }
        // 表态
        binding.imageExpressSentiment.setOnClickListener {
            ExpressSentimentDialog.show(requireContext()) { content ->
                viewModel.submitCourseContent(courseId, content)
            }
        }
        binding.tvLatest.onDebouncedClick {
            // Tapping the sort that is already active does nothing, so it does not cause a second
            // fetch.
            if (sortType != 0) {
                binding.tvLatest.setBackgroundResource(R.drawable.shape_white_rounded_13_bg)
                binding.tvHottest.setBackgroundResource(0)
                sortType = 0
                page = 1
                viewModel.fetchCurriculumReview(requireContext(), courseId, sortType, page)
            }
        }
        binding.tvHottest.onDebouncedClick {
            // Reset to page 1 so the new order replaces the list instead of adding to it.
            if (sortType != 1) {
                binding.tvHottest.setBackgroundResource(R.drawable.shape_white_rounded_13_bg)
                binding.tvLatest.setBackgroundResource(0)
                sortType = 1
                page = 1
                viewModel.fetchCurriculumReview(requireContext(), courseId, sortType, page)
            }
        }
    }
}
