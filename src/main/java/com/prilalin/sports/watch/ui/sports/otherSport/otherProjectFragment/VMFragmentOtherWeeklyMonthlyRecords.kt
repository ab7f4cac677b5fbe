/*
 * Lists weekly or monthly exercise summaries for one category and opens a range statistics screen
 * when a row is tapped. initView reads cateId and type, builds a spaced vertical list and observes
 * exerciseStat, filling the adapter and choosing the empty or content state. lazyLoad requests the
 * stats for that category and type. The click handler passes every row's date range to the next
 * screen, so it always reflects the list currently in the adapter.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle

import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.OtherWeeklyMonthlyRecordsAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration

import unnamed.WatchNavigator
import unnamed.setupLayoutManager

class VMFragmentOtherWeeklyMonthlyRecords : BaseVMFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {

    private var cateId: Int = 0

    private var type: Int = 0
    private var adapter: OtherWeeklyMonthlyRecordsAdapter? = null

    companion object {
        fun newInstance(cateId: Int, type: Int): VMFragmentOtherWeeklyMonthlyRecords {
            val fragment = VMFragmentOtherWeeklyMonthlyRecords()
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireArguments().let {
            // Both fall back to 4 only when the argument is missing; newInstance always sets them.
            cateId = it.getInt("cateId", 4)
            type = it.getInt("type", 4)
        }
        binding.mRecyclerView.setupLayoutManager(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        adapter = OtherWeeklyMonthlyRecordsAdapter()
        binding.mRecyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field, which is why this.adapter is used
        // inside.
        adapter?.setOnItemClickListener { adapter, view, i ->
            var dateRlist = this.adapter?.items?.map {
                it.startDate to it.endDate
            }?.toCollection(ArrayList())
            if (dateRlist != null) {
                WatchNavigator.openOtherRangeStatistics(requireContext(), dateRlist, i, cateId, type)
            }
        }
        viewModel.exerciseStat.observe(this) {
            adapter?.submitList(it?.list)
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun lazyLoad() {
        viewModel.loadExerciseStat(cateId, type)
    }
}
