/*
 * Shows a workout in progress as the watch reports it. Setup turns on training auto-push and
 * registers a training listener. Each data callback updates the views on the main thread and keeps
 * the latest distance and duration in fields. A long press on either finish control checks those
 * fields, toasts any unmet minimum, then fetches training data and closes. onDestroy removes the
 * listener and turns auto-push off.
 */
package com.prilalin.sports.watch.ui.sports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityInMotionIngBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnTrainStateListener
import com.dalmeto.blesdk.hssdk.entity.HsTrainValue
import unnamed.Logger2
import unnamed.TimeUtils
import unnamed.ToastUtils

class SportMotionIngActivity : BaseVMActivity<WatchViewModel, ActivityInMotionIngBinding>(){
    private var exerciseDuration = 0
    private var distance = 0
    override fun initView(bundle: Bundle?) {
        initToolBar(binding.includeToolBar, "运动中", Color.parseColor("#00000000"))
        // Once auto-push is switched on, its callback asks for day data, and the empty callback
        // ignores the result.
        WatchDataObj.setTrainAutoPush(true) {
            // 直接请求数据
            WatchDataObj.takeDayData {

            }
        }
        binding.mSoothGradient.setExerciseIntensity(0)
        HsAgentSdk.getInstance().api.setOnTrainingListener(object : OnTrainStateListener{
            override fun onDataChange(value: HsTrainValue?) {
                Logger2.logc("watch 实时训练数据 ${Gson().toJson(value)}")
                // Posting through the view runs the update on the main thread, where views may be
                // changed.
                binding.mRelativeNoStatus.post {
                    if(binding.mRelativeNoStatus.visibility == View.VISIBLE) {
                        binding.mRelativeNoStatus.visibility = View.GONE
                        binding.mLottie.cancelAnimation()
                    }
                    // The visibility checks make the swap from waiting animation to data panel
                    // happen only on the first update, so later updates do not restart the data
                    // animation.
                    if(binding.mLinearStatus.visibility == View.GONE) {
                        binding.mLinearStatus.visibility = View.VISIBLE
                        binding.mLottieData.playAnimation()
                    }
                    binding.mSoothGradient.setExerciseIntensity(value?.ti?:0)
                    binding.tvRealTimeHeartRate.text = "${value?.hr?:0}"
                    binding.tvRealTimeDistance.text = "${value?.di?:0}"
                    distance = value?.di?:0
                    val endTime = System.currentTimeMillis() / 1000
                    // st is compared with the current time in epoch seconds; for example now 5000
                    // and st 4880 give 120, shown as the total duration. When value is null or st
                    // is 0, the previous duration stays.
                    if (value != null && value.st > 0) {
                        exerciseDuration = (endTime - value.st).toInt()
                        binding.tvTotalDuration.text = TimeUtils.formatDuration(exerciseDuration)
                    }
                }
            }
            override fun onState(state: Int, extra: Int) {
                Logger2.logc("watch 实时训练状态 $state")
            }
        })
        binding.tvFinishSport.onLongPressCompleteListener = {
            checkSportRules()
        }
        binding.circularProgressView.onLongPressCompleteListener = {
            checkSportRules()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops later training callbacks from reaching the views of this
        // closed screen.
        HsAgentSdk.getInstance().api.setOnTrainingListener(null)
        WatchDataObj.setTrainAutoPush(false) {}
    }

    override fun onPause() {
        super.onPause()
        binding.mLottie.cancelAnimation()
        binding.mLottieData.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.mLottie.playAnimation()
        binding.mLottieData.playAnimation()
    }

    private fun checkSportRules() {
        val failedReasons = mutableListOf<String>()
        if (exerciseDuration < 60) {
            failedReasons.add("运动时长不足1分钟")
        }
        if (distance < 100) {
            failedReasons.add("运动距离不足100米")
        }

        // The reasons are only shown, and the delayed fetch below runs whether or not a check
        // failed; for example 45 seconds and distance 300 give one reason.
        if (failedReasons.isNotEmpty()) {
            ToastUtils.showToast(failedReasons.joinToString("，"))
        }
        binding.mLottie.postDelayed({
            WatchDataObj.takeTrainData {
                finish()
            }
        }, 500L)
    }
}
