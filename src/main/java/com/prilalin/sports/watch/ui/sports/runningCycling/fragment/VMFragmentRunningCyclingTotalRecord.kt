/*
 * Shows an all-time summary for one category: the date range, count, total duration and distance,
 * and the single best distance, pace and duration records. initView sets the labels for cateId,
 * then observes exerciseStatAll and fills the text views. It also stores the latest result in
 * stat. Three buttons use stat to open the detail screen for the record behind each best value.
 * lazyLoad starts the load, and until data arrives stat stays null and the buttons do nothing.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling.fragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import com.prilalin.sports.watch.databinding.FragmentRunningCyliingTotalViewBinding
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.onClick

class VMFragmentRunningCyclingTotalRecord :
    BaseVMFragment<WatchViewModel, FragmentRunningCyliingTotalViewBinding>() {

    var cateId: Int = 0

    companion object {
        fun newInstance(cateId: Int): VMFragmentRunningCyclingTotalRecord {
            val mine = VMFragmentRunningCyclingTotalRecord()
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            mine.arguments = bundle
            return mine
        }
    }


    /**
     * This holds the last non-null summary, and the click handlers read their record ids from it.
     */
    var stat: WatchExerciseStatAll? = null
    override fun initView(savedInstanceState: Bundle?) {
        cateId = requireArguments().getInt("cateId", 4)

        // Only cateId 2 and 3 get their own label texts; any other value keeps the texts from the
        // layout.
        if (cateId == 2) {
            binding.tvLeftAlongTitle.text = "单次跑步最远距离"
            binding.tvLeftFastest.text = "单次最快配速"
            binding.tvLeftTheLongest.text = "单次跑步时间最久"
        } else if (cateId == 3) {
            binding.tvLeftAlongTitle.text = "单次最远骑行距离"
            binding.tvLeftFastest.text = "单次最快时速"
            binding.tvLeftTheLongest.text = "单次骑行时间最久"
        }

        viewModel.exerciseStatAll.observe(this) {
            // A null emission is ignored, so the views and stat keep the previous summary.
            if (it != null) {
                stat = it
                binding.tvTime.text =
                    "${TimeUtils.formatChineseDate(it.startTime)} - ${
                        TimeUtils.formatChineseDate(it.endTime)
                    }"
                binding.tvSportsCount.text = "${it.dataCount}次"
                binding.tvSportsAllTime.text = TimeUtils.formatDuration(it.totalDuration)
                binding.tvSportsTimeKua.text = it.timeSpan
                binding.tvSportsAlongTime.text = it.maxDistance
                // totalDistance is converted to Double before it is passed to formatKilometers.
                binding.tvCumulativeDistance.text = TimeUtils.formatKilometers(it.totalDistance.toDouble())
                binding.tvFastestPace.text = it.fastestPace
                binding.tvTheLongest.text = TimeUtils.formatDurationShort(it.longestDuration)
            }
        }

        binding.mButtonLookDetails.onClick {
            // This guard makes a tap before the first summary arrives a no-op instead of failing
            // on stat!!.
            if (stat != null) {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), stat!!.maxDistanceId)
            }
        }
        binding.mButtonLookDetailsFastestPace.onClick {
            if (stat != null) {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), stat!!.fastestPaceId)
            }
        }
        binding.mButtonLookDetailsTheLongest.onClick {
            if (stat != null) {
                WatchNavigator.openDetailsSingleDayRunningCycling(requireContext(), stat!!.longestDurationId)
            }
        }
    }

    /**
     * The load is started here, not in initView, so it runs when the base class calls lazyLoad.
     */
    override fun lazyLoad() {
        viewModel.loadExerciseStatAllByDay(cateId)
    }
}
