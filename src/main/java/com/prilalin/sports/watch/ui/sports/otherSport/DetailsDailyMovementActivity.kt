/*
 * Shows one recorded exercise: the record id from the launching intent drives loadExerciseDetail,
 * and the exerciseDetail observer fills the text fields, intensity gradient and heart-rate chart.
 * When the record has no heart-rate samples and the watch agent is connected, it syncs that single
 * exercise from the watch and then reloads the same record, so the observer runs again with the
 * synced data. Sharing reuses the same recordId and shows its result through the shareInfo
 * observer.
 */
package com.prilalin.sports.watch.ui.sports.otherSport

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityDetailsDailyMovementBinding
import com.prilalin.sports.watch.kt.DataKt
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SynchronousDataManager
import com.prilalin.sports.watch.ui.dialog.SynchronizationSportsDialog
import com.prilalin.sports.watch.ui.dialog.WatchShareTimeRelatedDialog
import kotlinx.coroutines.launch
import unnamed.TimeUtils
import unnamed.loadImage
import unnamed.logD
import unnamed.setOnDebounceClickListener

class DetailsDailyMovementActivity :
    BaseVMActivity<WatchViewModel, ActivityDetailsDailyMovementBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "详情", Color.parseColor("#00000000"))

        val imaToolRight = binding.includeToolBar.imaRight
        imaToolRight.visibility = View.VISIBLE
        imaToolRight.setImageResource(R.drawable.ic_sport_share)

        // Stays 0 when the intent has no "bundle" extra; in that case no detail is requested, but
        // the share button still passes 0.
        var recordId = 0

        intent.getBundleExtra("bundle")?.let {
            recordId = it.getInt("recordId", 0)
            mViewModel.loadExerciseDetail(recordId)
        }

        //分享
        imaToolRight.setOnDebounceClickListener {
            mViewModel.loadShareInfo(this@DetailsDailyMovementActivity, recordId)
        }

        //设置分享结果
        mViewModel.shareInfo.observe(this) {
            WatchShareTimeRelatedDialog.show(this, it)
        }

        // Captured by both the observer and the sync coroutine below; it turns false only after a
        // sync emission, so a record that is still empty after syncing falls through to the
        // hidden-chart branch instead of syncing again.
        var needSync = true

        // 观察 exerciseDetail LiveData
        mViewModel.exerciseDetail.observe(this) { detail ->
            detail?.let {
                binding.includeToolBar.tvBarCenter.text = "${it.cateName}详情"
                binding.imgLeftIcon.loadImage("${it.cateIcon}", false)
                binding.tvDateTime.text = TimeUtils.formatDateTime(it.startTime)
                binding.tvSportsTime.text = TimeUtils.formatDuration(it.duration)
                binding.tvAveragePower.text = "${it.avgPower}瓦"
                binding.tvDynamicConsumption.text = "${it.dynamicCalories}大卡"
                // totalCalories is divided by 1000 before the unit is appended, unlike
                // dynamicCalories, which is shown as stored.
                binding.tvTotalConsumption.text = "${it.totalCalories / 1000}大卡"
                binding.tvAverageHeartRate.text = "${it.avgHeartRate}次/分"
                binding.mSoothGradient.setExerciseIntensity(it.intensity)

                if (!it.heartRateList.isNullOrEmpty()) {
                    // A stored maxHeartRate of 0 is treated as missing, so the peak is computed
                    // from the samples instead.
                    if (it.maxHeartRate != 0) binding.tvMaximumHeartRate.text = "${it.maxHeartRate}次/分"
                    else binding.tvMaximumHeartRate.text = "${TimeUtils.maxHeartRate(it.heartRateList)}次/分"

                    binding.mHeartBlood.visibility = View.VISIBLE
                    binding.tvLeftTitleSix.visibility = View.VISIBLE
                    binding.tvMaximumHeartRate.visibility = View.VISIBLE

                    // 构建心率数据数组 Pair<int,int>
                    val clampedData = DataKt.buildDayHeartRanges(1, it.heartRateList)

                    var maxY = clampedData.maxOf { pair -> pair.second }
                    // maxY is the largest second value across the built ranges; if every value is
                    // 0 or negative, a ceiling of 160 is used so the chart still has a positive
                    // scale.
                    if (maxY <= 0) maxY = 160

                    // The two axis labels are the start and end times; duration is multiplied by
                    // 1000 so that it can be added to startTime in the same unit.
                    binding.mHeartBlood
                        .setLabels(listOf(TimeUtils.formatHourMinute(it.startTime), TimeUtils.formatHourMinute(it.startTime + (it.duration) * 1000))).setData(
                            1, maxY, clampedData
                        )
                } else {
                    if (HsAgentManager.isConnected() && needSync) {
                        //同步该运动的心率数据
                        SynchronizationSportsDialog.show(this@DetailsDailyMovementActivity)

                        mViewModel.viewModelScope.launch {
                            // The flow is keyed by the record's startTime as a string; each
                            // emission closes the dialog, clears needSync and reloads the record,
                            // which re-enters this observer.
                            SynchronousDataManager.takeSingleExercise(it.startTime.toString()).collect {
                                logD("watch dialog 心率 同步完成 " + Thread.currentThread().name)
                                SynchronizationSportsDialog.dismissInstance()
                                needSync = false
                                mViewModel.loadExerciseDetail(recordId)
                            }
                        }
                    } else {
                        binding.tvLeftTitleSix.visibility = View.INVISIBLE
                        binding.tvMaximumHeartRate.visibility = View.INVISIBLE
                        // 无心率数据时填充 24 个空点
                        val data = ArrayList<Pair<Int, Int>>()
                        // Runs 24 times (1 through 24) and fills a placeholder of 24 zero pairs;
                        // the chart is hidden anyway, and 100 is passed as its y ceiling.
                        for (hour in 1 until 25) {
                            data.add(Pair(0, 0))
                        }
                        binding.mHeartBlood.visibility = View.GONE
                        binding.mHeartBlood.setData(1, 100, data)
                    }
                }
            }
        }
    }
}
