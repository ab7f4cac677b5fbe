/*
 * Shows a vertical list of exercise entries for one category within a begin–end time window, and
 * switches between an empty and a content state as results arrive. initView reads back the
 * arguments that create stored and starts observing the shared view model's otherExerciseList.
 * lazyLoadData makes the first request. Later window changes come through the static update call
 * into updateDate, which stores the new bounds and reloads through the same observer.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsRecordBinding
import com.prilalin.sports.watch.ui.adapter.OtherProjectsDailyAdapter
import unnamed.linearLayoutManager

class FragmentOtherStatisticsRecord : BaseFragment<WatchViewModel, FragmentOtherStatisticsRecordBinding>() {
    private var beginDate = 0L
    private var endDate = 0L
    private var cateId = 0
    private var adapter: OtherProjectsDailyAdapter? = null
    private var type = 1

    companion object {
        /**
         * Holds only the most recently created fragment, so update reaches that one alone and any
         * earlier fragment stops getting date changes.
         */
        private var instance: FragmentOtherStatisticsRecord? = null
        
        fun create(beginDate: Long, endDate: Long, type: Int, cateId: Int): FragmentOtherStatisticsRecord {
            val fragment = FragmentOtherStatisticsRecord()
            instance = fragment
            fragment.arguments = Bundle().apply {
                putLong("beginDate", beginDate)
                putLong("endDate", endDate)
                putInt("type", type)
                putInt("cateId", cateId)
            }
            return fragment
        }

        /**
         * Does nothing while no fragment is registered, for example after the registered one was
         * destroyed.
         */
        fun update(beginDate: Long, endDate: Long) {
            instance?.updateDate(beginDate, endDate)
        }
    }

    fun updateDate(beginDate: Long, endDate: Long) {
        this.beginDate = beginDate
        this.endDate = endDate
        // Type 3 does not load a list here
        if (type != 3) {
            mViewModel.loadOtherExerciseList(cateId, this.beginDate, this.endDate)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments make both bounds the current time, a zero-length window, with type 1
        // and category 0.
        beginDate = requireArguments().getLong("beginDate", System.currentTimeMillis())
        endDate = requireArguments().getLong("endDate", System.currentTimeMillis())
        type = requireArguments().getInt("type", 1)
        cateId = requireArguments().getInt("cateId", 0)
        binding.mRecyclerView.linearLayoutManager(RecyclerView.VERTICAL)
        adapter = OtherProjectsDailyAdapter()
        binding.mRecyclerView.adapter = adapter
        // Each emission replaces the whole list, and a null result or null list leaves the adapter
        // empty and shows the empty state.
        mViewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            if (adapter?.items.isNullOrEmpty() == true) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    /**
     * Uses the window from the arguments or from the latest updateDate call.
     */
    override fun lazyLoadData() {
        if (type != 3)
            mViewModel.loadOtherExerciseList(cateId, beginDate, endDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer fragment registered when this older one is destroyed
        // after it.
        if (instance === this) {
            instance = null
        }
    }
}
