/*
 * Shows one day's sleep summary and a sleep chart, and lets the user step through days. The day is
 * held in currentTime: the arrow buttons and pull-to-refresh change it, update the date label and
 * ask the view model to load that day. lazyLoad runs the same load for whatever day is current. A
 * single exerciseSummary observer then fills in the text fields and the chart.
 */
package com.prilalin.sports.watch.ui.sports.sleepFragment

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentSleepScheduleBinding
import com.prilalin.sports.watch.kt.DataKt
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.clickNoRepeat
import java.util.concurrent.TimeUnit

class SleepScheduleVMFragment : BaseVMFragment<WatchViewModel, FragmentSleepScheduleBinding>() {
    /**
     * The day being shown, in epoch milliseconds; it is 0 until initView sets it, so lazyLoad
     * would ask for time 0 if it ran first.
     */
    var currentTime = 0L
    val oneDayMillis = TimeUnit.DAYS.toMillis(1)

    override fun initView(savedInstanceState: Bundle?) {
        currentTime = System.currentTimeMillis()
        binding.tvTime.text = TimeUtils.formatMonthDayChinese(currentTime)
        // Each sleep field shows "--" when the summary is null or the value is 0 or less, so no
        // text from the previous day is left behind.
        viewModel.exerciseSummary.observe(this) { data ->
            if (data != null) {
                if (data.beginTime > 0) {
                    binding.tvBedtime.text = TimeUtils.formatHourMinute(data.beginTime)
                } else {
                    binding.tvBedtime.text = "--"
                }

                if (data.endTime > 0) {
                    binding.tvWakeUpTime.text = TimeUtils.formatHourMinute(data.endTime)
                } else {
                    binding.tvWakeUpTime.text = "--"
                }

                if (data.totalSleep > 0) {
                    // Each stored duration is multiplied by 60 before formatting, so a totalSleep
                    // of 450 reaches formatDurationShort as 27000.
                    binding.tvDurationSleep.text = TimeUtils.formatDurationShort(data.totalSleep * 60)
                } else {
                    binding.tvDurationSleep.text = "--"
                }

                if (data.deepSleep > 0) {
                    binding.tvDeepSeepTime.text = TimeUtils.formatDurationShort(data.deepSleep * 60)
                } else {
                    binding.tvDeepSeepTime.text = "--"
                }
                if (data.lightSleep > 0) {
                    // lightSleep is written into tvDeepSleep, and deepSleep goes into
                    // tvDeepSeepTime.
                    binding.tvDeepSleep.text = TimeUtils.formatDurationShort(data.lightSleep * 60)
                } else {
                    binding.tvDeepSleep.text = "--"
                }
                if (data.remSleep > 0) {
                    binding.tvRapidMovement.text = TimeUtils.formatDurationShort(data.remSleep * 60)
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
            // This also runs when data is null; null sleepDetails are handed to
            // extractSleepSegments as they are.
            val sleepSegments = DataKt.extractSleepSegments(data?.sleepDetails)
            // The fixed range is used only when data itself is null; a summary with a beginTime of
            // 0 passes 0 through.
            binding.mSleepView.setTimeRange(data?.beginTime?: 1765810800000, data?.endTime?: 1765839600000)
                .setSleepData(ArrayList(sleepSegments))
            // Load-more is closed after every result, so the list never offers to page further.
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        binding.imgPrevious.clickNoRepeat {
            // Moves back one whole day (86,400,000 ms) and reloads with no lower limit.
            currentTime -= oneDayMillis
            binding.tvTime.text = TimeUtils.formatMonthDayChinese(currentTime)
            viewModel.loadExerciseRecordById(currentTime)
        }
        binding.imgNext.clickNoRepeat {
            currentTime += oneDayMillis
            // A step past now clamps currentTime to now and shows a toast, but the label is not
            // updated and nothing is reloaded. For example, with currentTime at now minus 2 h,
            // adding a day goes past now, so it is reset to now.
            if(currentTime > System.currentTimeMillis()){
                currentTime = System.currentTimeMillis()
                ToastUtils.showToast("已至末尾")
            }else {
                binding.tvTime.text = TimeUtils.formatMonthDayChinese(currentTime)
                viewModel.loadExerciseRecordById(currentTime)
            }
        }
        binding.mSmartRefresh.setOnRefreshListener {
            currentTime = System.currentTimeMillis()
            binding.tvTime.text = TimeUtils.formatMonthDayChinese(currentTime)
            // A refresh always jumps back to today and hands the refresh layout to the view model
            // along with the time.
            viewModel.loadExerciseRecordById(currentTime,binding.mSmartRefresh)
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        }

    }

    override fun lazyLoad() {
        viewModel.loadExerciseRecordById(currentTime)
    }

    companion object {
        fun create() = SleepScheduleVMFragment()
    }
}
