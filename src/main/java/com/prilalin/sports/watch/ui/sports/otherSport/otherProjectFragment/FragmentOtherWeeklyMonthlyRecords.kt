/*
 * Lists weekly or monthly exercise summaries for one category and opens a range statistics screen
 * when a row is tapped. initView reads the category and type that create stored, wires the adapter
 * and its click handler, and observes exerciseStat. lazyLoadData then asks the view model for the
 * summaries, and each result feeds the adapter and picks the empty or content state.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.OtherWeeklyMonthlyRecordsAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.WatchNavigator
import unnamed.linearLayoutManager

class FragmentOtherWeeklyMonthlyRecords : BaseFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {
    private var cateId = 0
    private var type = 0
    private var adapter: OtherWeeklyMonthlyRecordsAdapter? = null

    companion object {
        fun create(cateId: Int, type: Int): FragmentOtherWeeklyMonthlyRecords {
            val fragment = FragmentOtherWeeklyMonthlyRecords()
            fragment.arguments = Bundle().apply {
                putInt("cateId", cateId)
                putInt("type", type)
            }
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both values fall back to 4 when the arguments lack them.
        cateId = requireArguments().getInt("cateId", 4)
        type = requireArguments().getInt("type", 4)
        binding.mRecyclerView.linearLayoutManager(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        adapter = OtherWeeklyMonthlyRecordsAdapter()
        binding.mRecyclerView.adapter = adapter
        // A tap passes the start and end date pair of every row in adapter order, plus the tapped
        // index into that list. Nothing opens while the adapter has no items.
        adapter?.setOnItemClickListener { _, _, position ->
            this.adapter?.items?.let { it1 ->
                val list = ArrayList(it1.map { it.startDate to it.endDate })
                WatchNavigator.openOtherRangeStatistics(requireContext(), list, position, cateId, type)
            }
        }
        // A null result or null list clears the rows and shows the empty state.
        mViewModel.exerciseStat.observe(this) {
            adapter?.submitList(it?.list)
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun lazyLoadData() {
        // The type from the arguments is passed through unchanged with the category.
        mViewModel.loadExerciseStat(cateId, type)
    }
}
