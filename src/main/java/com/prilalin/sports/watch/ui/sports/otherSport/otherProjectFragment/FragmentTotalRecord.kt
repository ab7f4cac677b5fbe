/*
 * Shows all-time totals for one exercise category: the covered date span, session count, total
 * duration, time span and longest duration. A button opens the daily movement details for the
 * longest session. lazyLoadData requests the totals, and the exerciseStatAll observer fills the
 * views and caches the result. The button reads only that cache.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import com.prilalin.sports.watch.databinding.FragmentTotalRecordViewBinding
import unnamed.WatchNavigator
import unnamed.TimeUtils
import unnamed.viewClick

class FragmentTotalRecord : BaseFragment<WatchViewModel, FragmentTotalRecordViewBinding>() {
    private var cateId = 0
    /**
     * Stays null until the first non-null result arrives, so taps on the details button before
     * then do nothing.
     */
    private var statAll: WatchExerciseStatAll? = null

    companion object {
        fun create(cateId: Int): FragmentTotalRecord {
            val fragment = FragmentTotalRecord()
            fragment.arguments = Bundle().apply {
                putInt("cateId", cateId)
            }
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to category 4 when the argument is missing.
        cateId = requireArguments().getInt("cateId", 4)
        // Null emissions are ignored, so the views keep their previous text.
        mViewModel.exerciseStatAll.observe(this) { stat ->
            stat?.let {
                statAll = it
                binding.tvTime.text =
                    "${TimeUtils.formatDate(it.startTime)} - ${TimeUtils.formatDate(it.endTime)}"
                // The count is shown with a fixed suffix character appended.
                binding.tvSportsCount.text = "${it.dataCount}次"
                binding.tvSportsAllTime.text = TimeUtils.formatDuration(it.totalDuration)
                binding.tvSportsTimeKua.text = it.timeSpan
                binding.tvSportsAlongTime.text = TimeUtils.formatDuration(it.longestDuration)
            }
        }
        binding.mButtonLookDetails.viewClick {
            statAll?.apply {
                WatchNavigator.openDetailsDailyMovement(requireContext(), longestDurationId)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadExerciseStatAllByDay(cateId)
    }
}
