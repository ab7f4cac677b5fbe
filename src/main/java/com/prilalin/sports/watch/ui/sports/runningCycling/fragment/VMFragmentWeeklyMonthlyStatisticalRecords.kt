/*
 * Shows a vertical list of exercise records for one date range and category, loaded through the
 * shared WatchViewModel. newInstance packs the range, type and category into arguments, initView
 * reads them back, wires the adapter and observes otherExerciseList, and lazyLoad asks for the
 * first load. A static reference to the newest fragment lets updateCurrentDateRange push a new
 * range into it without holding the fragment. No query is issued when type is 3.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherStatisticsRecordBinding
import com.prilalin.sports.watch.ui.adapter.RunningCyclingDaysAdapter
import unnamed.setupLayoutManager

/**
 * 自定义 跑步/骑行 记录页面
 */
class VMFragmentWeeklyMonthlyStatisticalRecords : BaseVMFragment<WatchViewModel, FragmentOtherStatisticsRecordBinding>() {

    private var beginDate: Long = 0L
    private var endDate: Long = 0L
    private var type: Int = 1
    private var cateId: Int = 0
    private var adapter: RunningCyclingDaysAdapter? = null

    /**
     * Holds at most one fragment; updateCurrentDateRange does nothing while it is null.
     */
    companion object {
        //当前页面
        private var instance: VMFragmentWeeklyMonthlyStatisticalRecords? = null

        /**
         * The reference is set here, before initView runs, so a range update can reach the
         * fragment as soon as it is created.
         */
        fun newInstance(beginDate: Long, endDate: Long, type: Int, cateId: Int): VMFragmentWeeklyMonthlyStatisticalRecords {
            instance = VMFragmentWeeklyMonthlyStatisticalRecords()
            val fragment = instance!!
            val args = Bundle()
            args.putLong("beginDate", beginDate)
            args.putLong("endDate", endDate)
            args.putInt("type", type)
            args.putInt("cateId", cateId)
            fragment.arguments = args
            return fragment
        }

        fun updateCurrentDateRange(beginDate: Long, endDate: Long) {
            instance?.updateDateRange(beginDate, endDate)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        instance = this
        val args = requireArguments()
        // A missing key falls back to the current time for both ends of the range.
        beginDate = args.getLong("beginDate", System.currentTimeMillis())
        endDate = args.getLong("endDate", System.currentTimeMillis())
        type = args.getInt("type", 1)
        cateId = args.getInt("cateId", 0)

        binding.mRecyclerView?.setupLayoutManager(RecyclerView.VERTICAL)
        adapter = RunningCyclingDaysAdapter()
        binding.mRecyclerView?.adapter = adapter

        viewModel.otherExerciseList.observe(this) {
            adapter?.submitList(it?.list)

            // The state is chosen from the adapter's items after the submit, so a null list or a
            // null adapter both show the empty view.
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView?.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView?.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    /**
     * The first query runs here, not in initView, with the range read from the arguments.
     */
    override fun lazyLoad() {
        if (type != 3) {
            viewModel.loadOtherExerciseList(cateId, beginDate, endDate)
        }
    }

    /**
     * 更新起止时间
     */
    fun updateDateRange(beginDate: Long, endDate: Long) {
        // The fields take the new range even when type is 3, so they always hold the latest range.
        this.beginDate = beginDate
        this.endDate = endDate
        if (type != 3) {
            viewModel.loadOtherExerciseList(cateId, this.beginDate, this.endDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older fragment's destruction from clearing the reference to
        // a newer one.
        if (instance === this) instance = null
    }
}
