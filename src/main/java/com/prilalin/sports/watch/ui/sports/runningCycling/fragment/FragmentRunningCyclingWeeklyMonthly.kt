/*
 * Lists weekly or monthly summaries for one category and opens a statistics screen when an item is
 * tapped. The category id and type come from the arguments, defaulting to 4 and 3. The same type
 * goes to the adapter constructor and to loadExerciseStat, so the adapter and the loaded data
 * agree on it. lazyLoadData requests the stats, and the exerciseStat observer replaces the list
 * and toggles between the content and empty states. On a tap, the start/end dates of every current
 * item are passed along with the tapped position.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.FragmentRunningCyclingWeeklyMonthlyAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.WatchNavigator
import unnamed.linearLayout

class FragmentRunningCyclingWeeklyMonthly :
    BaseFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {
    private var categoryId = 4
    private var type = 3
    var adapter: FragmentRunningCyclingWeeklyMonthlyAdapter? = null

    companion object {
        fun newInstance(id: Int, type: Int): FragmentRunningCyclingWeeklyMonthly {
            val fragment = FragmentRunningCyclingWeeklyMonthly()
            val bundle = Bundle()
            bundle.putInt("cateId", id)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = requireArguments().getInt("cateId", 4)
        // This type value is read once here. It is used both for building the adapter and for the
        // later load call.
        type = requireArguments().getInt("type", 3)
        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.linearLayout(DividerItemDecoration.VERTICAL)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        adapter = FragmentRunningCyclingWeeklyMonthlyAdapter(type)
        mRecyclerView.adapter = adapter
        // The lambda's own adapter parameter shadows the field, so this.adapter is needed to reach
        // the fragment's adapter.
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.items?.let {
                // Each item becomes a Pair(startDate, endDate) in display order. For example, with
                // three items, tapping the second sends all three pairs and position 1. The pairs
                // are copied into an ArrayList for the navigator call.
                val list =
                    it.map { it.startDate to it.endDate }
                WatchNavigator.openRunningWeeklyMonthlyStatistics(requireContext(),
                    ArrayList(list),
                    position,
                    categoryId,
                    type)
            }
        }
        mViewModel.exerciseStat.observe(this) {
            adapter?.submitList(it?.list)
            // This is the same rule as the daily list: a null emission or an empty list leaves no
            // items and shows the empty state.
            if (adapter?.items?.isNotEmpty() == true) {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadExerciseStat(categoryId,type)
    }


}
