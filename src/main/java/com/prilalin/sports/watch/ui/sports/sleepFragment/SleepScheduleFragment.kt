/*
 * Shows one day's sleep record: the date label, bedtime, wake-up time, sleep-stage durations and a
 * segment chart. selectedTime is the shared state. The previous and next buttons shift it by a
 * day, pull-to-refresh resets it to now, and each path asks the view model to load that day.
 * Results arrive through the exerciseSummary observer, which fills every field (a dash for a
 * missing or non-positive value) and ends the refresh animation.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentSleepScheduleBinding
import com.prilalin.sports.watch.kt.DataKt
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.onClick

class SleepScheduleFragment : BaseFragment<WatchViewModel, FragmentSleepScheduleBinding>() {

    companion object {
        fun newInstance() = SleepScheduleFragment()
    }

    /**
     * Epoch millis of the day being shown. initView sets it to the current time, so it is 0 until
     * then.
     */
    private var selectedTime: Long = 0
    /**
     * 86,400,000 ms. Stepping by it keeps the time of day, e.g. 14:30 today becomes 14:30
     * yesterday.
     */
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

    override fun initView(savedInstanceState: Bundle?) {
        selectedTime = System.currentTimeMillis()
        binding.tvTime.text = TimeUtils.formatMonthDayChinese(selectedTime)

        mViewModel.exerciseSummary.observe(this) {
            if (it != null) {
                if (it.beginTime > 0) {
                    binding.tvBedtime.text = TimeUtils.formatDateTime(it.beginTime)
                } else {
                    binding.tvBedtime.text = "--"
                }
                if (it.endTime > 0) {
                    binding.tvWakeUpTime.text = TimeUtils.formatDateTime(it.endTime)
                } else {
                    binding.tvWakeUpTime.text = "--"
                }

                // Sleep values are in minutes; the formatter expects seconds
                if (it.totalSleep > 0) {
                    // For example, 90 minutes becomes 5400 seconds.
                    binding.tvDurationSleep.text = TimeUtils.formatDuration(it.totalSleep * 60)
                } else {
                    binding.tvDurationSleep.text = "--"
                }
                if (it.deepSleep > 0) {
                    binding.tvDeepSeepTime.text = TimeUtils.formatDuration(it.deepSleep * 60)
                } else {
                    binding.tvDeepSeepTime.text = "--"
                }
                if (it.lightSleep > 0) {
                    // This view shows the light sleep minutes.
                    binding.tvDeepSleep.text = TimeUtils.formatDuration(it.lightSleep * 60)
                } else {
                    binding.tvDeepSleep.text = "--"
                }
                if (it.remSleep > 0) {
                    binding.tvRapidMovement.text = TimeUtils.formatDuration(it.remSleep * 60)
                } else {
                    binding.tvRapidMovement.text = "--"
                }


            } else {
                binding.tvBedtime.text = "--"
                binding.tvWakeUpTime.text = "--"
                binding.tvDurationSleep.text = "--"
                binding.tvDeepSeepTime.text = "--"
                binding.tvDeepSleep.text = "--"
                binding.tvRapidMovement.text = "--"
            }

            // Also runs when the summary is null, passing null details to the extractor.
            val segs = DataKt.extractSleepSegments(it?.sleepDetails)
            // With no summary, the chart falls back to a fixed time range instead of the record's
            // own begin and end.
            binding.mSleepView.setTimeRange(it?.beginTime ?: 1765810800000, it?.endTime?:1765839600000)
                .setSleepData(ArrayList(segs))

            // Called on every emission, so the pull-to-refresh spinner stops whether or not data
            // arrived.
            binding.mSmartRefresh.finishRefresh()
        }

        binding.imgPrevious.onClick {
            selectedTime -= oneDayMillis
            binding.tvTime.text = TimeUtils.formatMonthDayChinese(selectedTime)
            mViewModel.loadExerciseRecordById(selectedTime)
        }
        binding.imgNext.onClick {
            selectedTime += oneDayMillis
            // selectedTime starts at the current moment, so pressing next while on today always
            // overshoots. It is clamped back to now, and the label and data are left unchanged.
            if (selectedTime > System.currentTimeMillis()) {
                selectedTime = System.currentTimeMillis()
                ToastUtils.show("已至末尾")
            } else {
                binding.tvTime.text = TimeUtils.formatMonthDayChinese(selectedTime)
                mViewModel.loadExerciseRecordById(selectedTime)
            }
        }
        binding.mSmartRefresh.setOnRefreshListener {
            // Refresh always returns to today, discarding any day the user navigated to.
            selectedTime = System.currentTimeMillis()
            binding.tvTime.text = TimeUtils.formatMonthDayChinese(selectedTime)
            mViewModel.loadExerciseRecordById(selectedTime, binding.mSmartRefresh)
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            // Load-more has nothing to fetch, so it is finished at once.
            binding.mSmartRefresh.finishLoadMore()
        }
    }

    override fun lazyLoadData() {
        // Loads the day in selectedTime, which initView sets to the current time.
        mViewModel.loadExerciseRecordById(selectedTime)
    }


}
