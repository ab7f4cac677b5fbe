/*
 * Shows one category's single-day exercise records as a vertical list that switches between
 * content and empty states. initView reads the category id and observes the shared view model's
 * list, and lazyLoadData asks the view model to load that category, so results reach the adapter
 * only through that observer.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import android.os.Bundle
import android.widget.LinearLayout
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.OtherProjectsDailyAdapter
import unnamed.RecyclerLayoutUtils

/**
 * 其他运动 单日运动 列表
 */
class FragmentOtherProjectsDaily : BaseFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {

    companion object {
        fun newInstance(cateId: Int): FragmentOtherProjectsDaily {
            return FragmentOtherProjectsDaily().apply {
                arguments = Bundle().apply {
                    putInt("cateId", cateId)
                }
            }
        }
    }

    private var cateId = 0
    private var adapter: OtherProjectsDailyAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to category 4 when the key is missing, although newInstance sets it.
        cateId = requireArguments().getInt("cateId", 4)
        binding.mRecyclerView.apply {
            RecyclerLayoutUtils.setLinearLayoutManager(this, LinearLayout.VERTICAL)
            // Inside apply the bare adapter is the RecyclerView's own, so the fragment's field is
            // named explicitly.
            this@FragmentOtherProjectsDaily.adapter = OtherProjectsDailyAdapter()
            adapter = this@FragmentOtherProjectsDaily.adapter
        }
        mViewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            // Reads the adapter's items after submitting, so a null list and an empty list both
            // show the empty state.
            if (!adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            }
        }
    }

    /**
     * Uses the cateId read in initView, which is still 0 until initView has run.
     */
    override fun lazyLoadData() {
        mViewModel.loadOtherExerciseList(cateId)
    }

}
