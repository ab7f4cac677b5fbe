/*
 * Shows aggregate records for one exercise category: date range, count, total and longest
 * duration, span, farthest and total distance, and fastest pace. The category id arrives through
 * the arguments and picks the label texts for ids 2 and 3. lazyLoadData asks the view model for
 * the stats. The exerciseStatAll observer fills the views and caches the latest value in statAll.
 * The three detail buttons read that cache to open the single-record screen for the matching
 * record id, so taps before the first non-null value do nothing.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import com.prilalin.sports.watch.databinding.FragmentRunningCyliingTotalViewBinding
import unnamed.WatchNavigator
import unnamed.TimeUtils
import unnamed.singleClick

class FragmentRunningCyclingTotalRecord :
    BaseFragment<WatchViewModel, FragmentRunningCyliingTotalViewBinding>() {
    //2是跑步，3是骑行
    private var categoryId = 4
    /**
     * Holds the last non-null stats from the observer. It stays null until data arrives, and while
     * it is null every detail button is a no-op.
     */
    private var statAll: WatchExerciseStatAll? = null


    companion object {
        fun newInstance(id: Int): FragmentRunningCyclingTotalRecord {
            val fragment = FragmentRunningCyclingTotalRecord()
            val bundle = Bundle()
            bundle.putInt("cateId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = requireArguments().getInt("cateId", 4)
        // Only ids 2 and 3 get their own labels. Any other id, including the default 4, keeps the
        // text set by the layout.
        if (categoryId == 2) {
            binding.tvLeftAlongTitle.text = "单次跑步最远距离"
            binding.tvLeftFastest.text = "单次最快配速"
            binding.tvLeftTheLongest.text = "单次跑步时间最久"
        } else if (categoryId == 3) {
            binding.tvLeftAlongTitle.text = "单次最远骑行距离"
            binding.tvLeftFastest.text = "单次最快时速"
            binding.tvLeftTheLongest.text = "单次骑行时间最久"
        }
        mViewModel.exerciseStatAll.observe(this) {
            // Null emissions are skipped, so both the views and statAll keep their previous
            // values.
            if (it != null) {
                statAll = it
                binding.tvTime.text = "${
                    TimeUtils.formatDate(it.startTime)
                } - ${TimeUtils.formatDate(it.endTime)}"
                binding.tvSportsCount.text = "${it.dataCount}次"
                binding.tvSportsAllTime.text = (TimeUtils.formatDuration(it.totalDuration))
                // timeSpan, maxDistance and fastestPace are shown exactly as given. Durations and
                // total distance go through TimeUtils, and totalDistance is widened to Double
                // first.
                binding.tvSportsTimeKua.text = it.timeSpan
                binding.tvSportsAlongTime.text = it.maxDistance
                binding.tvCumulativeDistance.text = TimeUtils.formatKilometers(it.totalDistance.toDouble())
                binding.tvFastestPace.text = it.fastestPace
                binding.tvTheLongest.text = TimeUtils.formatDuration(it.longestDuration)
            }
        }
        // All three buttons read the same cached stats but pass different record ids: farthest
        // distance, fastest pace and longest duration.
        binding.mButtonLookDetails.singleClick {
            statAll?.let {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), it.maxDistanceId)
            }
        }
        binding.mButtonLookDetailsFastestPace.singleClick {
            statAll?.let {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), it.fastestPaceId)
            }
        }
        binding.mButtonLookDetailsTheLongest.singleClick {
            statAll?.let {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), it.longestDurationId)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadExerciseStatAllByDay(categoryId)
    }

}
