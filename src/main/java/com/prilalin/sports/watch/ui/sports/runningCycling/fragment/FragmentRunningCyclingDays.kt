/*
 * Shows a list of exercise records for one category, taken from the shared WatchViewModel.
 * newInstance stores the category id under "cateId", and initView reads it back, sets up the
 * adapter and observes otherExerciseList. onResume asks for that category again, so the list is
 * reloaded every time the fragment resumes. Each emission replaces the adapter's items and
 * switches the state view between content and empty.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentRunningCyclingDaysBinding
import com.prilalin.sports.watch.ui.adapter.RunningCyclingDaysAdapter
import unnamed.linearLayout

class FragmentRunningCyclingDays : BaseFragment<WatchViewModel, FragmentRunningCyclingDaysBinding>() {
    private var categoryId = 4
    var adapter: RunningCyclingDaysAdapter?=null

    companion object {
        fun newInstance(categoryId: Int): FragmentRunningCyclingDays {
            val fragment = FragmentRunningCyclingDays()
            val bundle = Bundle()
            bundle.putInt("cateId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one written in newInstance. If the argument is absent, the id
        // falls back to 4.
        categoryId = requireArguments().getInt("cateId", 4)

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.linearLayout(DividerItemDecoration.VERTICAL)
        adapter = RunningCyclingDaysAdapter()
        mRecyclerView.adapter = adapter
        mViewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            // The state is chosen from what the adapter holds after submitList. A null emission or
            // an empty list therefore ends in the empty state.
            if (adapter?.items?.isNotEmpty() == true) {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from another screen triggers a fresh load
        // for the same category.
        mViewModel.loadOtherExerciseList(categoryId)
    }


}
