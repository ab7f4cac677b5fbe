/*
 * Shows a vertical list of exercise records for one category within a date range, reading the
 * range, type and category from the fragment arguments. initView sets up the adapter and observes
 * otherExerciseList, switching the multi-state view between empty and content. lazyLoad and
 * updateDateRange both request the list, but only when type is not 3. A companion-held instance
 * lets updateDates push a new range into the live fragment; newInstance and initView set it, and
 * onDestroy clears it only if it still points at this fragment.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle

import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsRecordBinding
import com.prilalin.sports.watch.ui.adapter.OtherProjectsDailyAdapter

import unnamed.setupLayoutManager

class VMFragmentOtherStatisticsRecord : BaseVMFragment<WatchViewModel, FragmentOtherStatisticsRecordBinding>() {

    private var beginDate: Long = 0
    private var endDate: Long = 0
    private var cateId: Int = 0
    private var adapter: OtherProjectsDailyAdapter? = null
    /**
     * Defaults to 1; the value 3 stops this fragment from loading anything.
     */
    private var type: Int = 1

    companion object {
        // Most recently created or recreated fragment, reloaded by updateDates; cleared on destroy
        private var instance: VMFragmentOtherStatisticsRecord? = null

        fun newInstance(beginDate: Long, endDate: Long, type: Int, cateId: Int): VMFragmentOtherStatisticsRecord {
            val fragment = VMFragmentOtherStatisticsRecord()
            instance = fragment
            val bundle = Bundle()
            bundle.putLong("beginDate", beginDate)
            bundle.putLong("endDate", endDate)
            bundle.putInt("type", type)
            bundle.putInt("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }

        fun updateDates(beginDate: Long, endDate: Long) {
            // Does nothing when no fragment is registered.
            instance?.updateDateRange(beginDate, endDate)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reassigned here because a fragment recreated by the system does not pass through
        // newInstance, and would otherwise never receive updateDates.
        instance = this
        requireArguments().let {
            // If these arguments are missing, both bounds fall back to the current time, giving a
            // zero-length range.
            beginDate = it.getLong("beginDate", System.currentTimeMillis())
            endDate = it.getLong("endDate", System.currentTimeMillis())
            type = it.getInt("type", 1)
            cateId = it.getInt("cateId", 0)
        }
        binding.mRecyclerView.setupLayoutManager(RecyclerView.VERTICAL)
        adapter = OtherProjectsDailyAdapter()
        binding.mRecyclerView.adapter = adapter
        viewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            // The empty check reads the adapter's items after submitList, not the incoming
            // payload.
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)

            }
        }
    }

    override fun lazyLoad() {
        if (type != 3) {
            viewModel.loadOtherExerciseList(cateId, beginDate, endDate)
        }
    }

    fun updateDateRange(beginDate: Long, endDate: Long) {
        this.beginDate = beginDate
        this.endDate = endDate
        if (type != 3) {
            viewModel.loadOtherExerciseList(cateId, this.beginDate, this.endDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer fragment that has replaced this one registered when
        // this older one is destroyed.
        if (instance === this) instance = null
    }
}
