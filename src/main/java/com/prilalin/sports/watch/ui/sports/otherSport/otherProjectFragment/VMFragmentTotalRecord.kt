/*
 * Shows all-time totals for one exercise category and links to its longest session. initView
 * observes exerciseStatAll, caches the latest non-null value in statAll and fills in the date
 * span, count, total duration, time span and longest duration. The details button reads the cached
 * value, so it does nothing until data has arrived. lazyLoad triggers loadExerciseStatAllByDay.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import android.os.Bundle

import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import com.prilalin.sports.watch.databinding.FragmentTotalRecordViewBinding

import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.clickWithInterval

class VMFragmentTotalRecord : BaseVMFragment<WatchViewModel, FragmentTotalRecordViewBinding>() {

    private var cateId: Int = 0

    /**
     * The last non-null stats, kept so the details click can reach longestDurationId.
     */
    private var statAll: WatchExerciseStatAll? = null

    companion object {
        fun newInstance(cateId: Int): VMFragmentTotalRecord {
            val fragment = VMFragmentTotalRecord()
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireArguments().let {
            cateId = it.getInt("cateId", 4)
        }

        viewModel.exerciseStatAll.observe(this){
            // A null emission leaves the previous text and statAll unchanged.
            if (it != null) {
                statAll = it
                binding.tvTime.text = "${TimeUtils.formatChineseDate(it.startTime)} - ${TimeUtils.formatChineseDate(it.endTime)}"
                binding.tvSportsCount.text = "${it.dataCount}次"
                binding.tvSportsAllTime.text = TimeUtils.formatDuration(it.totalDuration)
                binding.tvSportsTimeKua.text = it.timeSpan
                binding.tvSportsAlongTime.text = TimeUtils.formatDurationShort(it.longestDuration)
            }
        }

        binding.mButtonLookDetails.clickWithInterval {
            // Skipped while statAll is still null.
            statAll?.let { it1 -> WatchNavigator.openDetailsDailyMovement(requireContext(), it1.longestDurationId) }
        }

    }

    override fun lazyLoad() {
        viewModel.loadExerciseStatAllByDay(cateId)
    }
}
