/*
 * Shows a vertical list of per-day running or cycling records for a date range, and switches
 * between content and empty states based on the view model's otherExerciseList. newInstance puts
 * the range, type and cateId into the arguments bundle and keeps the new fragment in a companion
 * field. initView reads those arguments back, sets up the adapter and starts observing.
 * lazyLoadData, updateDateRange or refreshDates then call loadOtherExerciseList, and the result
 * reaches the list only through that observer. When type is 3 no load is requested, so the list
 * keeps whatever it already shows.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsRecordBinding
import com.prilalin.sports.watch.ui.adapter.RunningCyclingDaysAdapter
import unnamed.initLinearLayout

/**
 * 跑步/骑行周月数据详情
 */
class FragmentWeeklyMonthlyStatisticalRecords :
    BaseFragment<WatchViewModel, FragmentOtherStatisticsRecordBinding>() {

    private var adapter: RunningCyclingDaysAdapter? = null
    private var beginDate: Long = 0
    private var endDate: Long = 0
    private var cateId: Int = 0
    private var type: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        // If an argument is missing, both ends of the range default to the current time, which
        // gives a zero-length range. Type defaults to 1 and cateId to 0.
        beginDate = requireArguments().getLong("beginDate", System.currentTimeMillis())
        endDate = requireArguments().getLong("endDate", System.currentTimeMillis())
        type = requireArguments().getInt("type", 1)
        cateId = requireArguments().getInt("cateId", 0)

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.initLinearLayout(RecyclerView.VERTICAL)
        adapter = RunningCyclingDaysAdapter()
        mRecyclerView.adapter = adapter

        mViewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)
            // The check reads the adapter's items after submitList, not the incoming value. A null
            // adapter, a null result or an empty list all lead to the empty state.
            if (adapter?.items.isNullOrEmpty() == false) {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            }
        }
    }

    override fun lazyLoadData() {
        if (type != 3) {
            mViewModel.loadOtherExerciseList(cateId, beginDate, endDate)
        }
    }

    companion object {

        /**
         * Holds the most recently created fragment so refreshDates can reach it from outside.
         * onDestroy clears it only if it still points at the fragment being destroyed.
         */
        private var instance: FragmentWeeklyMonthlyStatisticalRecords? = null

        /**
         * @param cateId   运动类型
         * @param beginDate 开始时间
         * @param endDate   结束时间
         */
        fun newInstance(
            beginDate: Long,
            endDate: Long,
            type: Int,
            cateId: Int
        ) = FragmentWeeklyMonthlyStatisticalRecords().also {
            instance = it
            val args = Bundle()
            args.putLong("beginDate", beginDate)
            args.putLong("endDate", endDate)
            args.putInt("type", type)
            args.putInt("cateId", cateId)
            it.arguments = args
        }

        /**
         * Does nothing when no fragment is held, for example before newInstance or after that
         * fragment was destroyed.
         */
        fun refreshDates(beginDate: Long, endDate: Long) {
            instance?.updateDateRange(beginDate, endDate)
        }
    }

    /**
     * Replaces the stored range, so a later lazyLoadData also uses the new dates.
     */
    fun updateDateRange(begin: Long, end: Long) {
        beginDate = begin
        endDate = end
        if (type != 3) {
            mViewModel.loadOtherExerciseList(cateId, beginDate, endDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }
}
