/*
 * Lists weekly or monthly exercise summaries for one category, chosen by the type argument. The
 * type value goes to the adapter, the view model loader and the navigator. When a row is tapped,
 * the handler collects the start and end dates of every row and passes them with the tapped
 * position, so the statistics screen receives the whole sequence of periods. Observing
 * exerciseStat fills the list and switches between the empty and content states.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.FragmentRunningCyclingWeeklyMonthlyAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.RecyclerViewUtils
import unnamed.WatchNavigator

class VMFragmentRunningCyclingWeeklyMonthly :
    BaseVMFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {

    companion object {
        fun newInstance(cateId: Int, type: Int): VMFragmentRunningCyclingWeeklyMonthly {
            val fragment = VMFragmentRunningCyclingWeeklyMonthly()
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var cateId: Int = 0
    var type: Int = 0
    var adapter: FragmentRunningCyclingWeeklyMonthlyAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        cateId = requireArguments().getInt("cateId", 4)
        // newInstance always stores type, so the default of 3 is used only when the argument is
        // absent.
        type = requireArguments().getInt("type", 3)
        val recyclerView = binding.mRecyclerView
        RecyclerViewUtils.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL)
        recyclerView.addItemDecoration(SpacesItemDecoration(10))
        adapter = FragmentRunningCyclingWeeklyMonthlyAdapter(type)
        recyclerView.adapter = adapter
        // The adapter's item list is read at the time of the click, so the periods match what is
        // currently shown.
        adapter?.setOnItemClickListener { _, _, position ->
            val items = adapter?.items
            if (items != null) {
                // Each row becomes a (startDate, endDate) pair in row order, so position still
                // points at the tapped row in this list.
                val list = items.map { item ->
                    Pair(item.startDate, item.endDate)
                }
                // The pairs are copied into an ArrayList before being passed to
                // openRunningWeeklyMonthlyStatistics.
                WatchNavigator.openRunningWeeklyMonthlyStatistics(requireContext(), ArrayList(list), position, cateId, type)
            }
        }

        viewModel.exerciseStat.observe(this) {
            adapter?.submitList(it?.list)
            // A null or empty list shows the empty state.
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    /**
     * cateId and type are both sent to the loader, so the data matches the period kind the adapter
     * was built for.
     */
    override fun lazyLoad() {
        viewModel.loadExerciseStat(cateId, type)
    }
}
