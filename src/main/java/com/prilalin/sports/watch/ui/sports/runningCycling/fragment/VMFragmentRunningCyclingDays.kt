/*
 * Shows a vertical list of daily exercise records for one category, with an empty-state view when
 * there are none. newInstance stores cateId in the arguments Bundle, and initView reads it back
 * before building the list and observing otherExerciseList. onResume asks the view model to reload
 * on every resume, so the observer refreshes the list each time the fragment returns to the
 * foreground.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentRunningCyclingDaysBinding
import com.prilalin.sports.watch.ui.adapter.RunningCyclingDaysAdapter
import unnamed.RecyclerViewUtils

class VMFragmentRunningCyclingDays : BaseVMFragment<WatchViewModel, FragmentRunningCyclingDaysBinding>(){

    var cateId : Int = 0

    companion object {
        fun newInstance(cateId: Int) : VMFragmentRunningCyclingDays{
            val mine = VMFragmentRunningCyclingDays()
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            mine.arguments = bundle
            return mine
        }
    }

    var adapter: RunningCyclingDaysAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        // newInstance always stores cateId, so the default of 4 applies only when the fragment was
        // created without that argument.
        cateId = requireArguments().getInt("cateId", 4)
        val recyclerView = binding.mRecyclerView
        RecyclerViewUtils.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL)
        adapter = RunningCyclingDaysAdapter()
        recyclerView.adapter = adapter

        // The fragment is the lifecycle owner, so updates stop while it is not active.
        viewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            // This reads the adapter's items after submitting, so either a null list or an empty
            // list shows the empty state.
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The load runs on each resume rather than once, which keeps the list current after
        // returning from another screen.
        viewModel.loadOtherExerciseList(cateId)
    }
}
