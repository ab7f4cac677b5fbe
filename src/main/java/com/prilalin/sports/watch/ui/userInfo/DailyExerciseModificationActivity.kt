/*
 * Edits the daily goals for calories, exercise minutes and steps, plus a reminder switch, then
 * saves them to the watch and the server. The latest saved goals fill the three fields and the
 * switch, and each row opens ModifyTargetWindowDialog with its current value and writes the chosen
 * value back. Saving runs in a fixed chain: the step goal is sent first, then the other goals, and
 * only then the server update. When visibilityResult emits, the screen closes.
 */
package com.prilalin.sports.watch.ui.userInfo

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.prilalin.sports.watch.databinding.ActivityDailyExerciseGoalModificationBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.dialog.ModifyTargetWindowDialog
import unnamed.clickNoRepeat

class DailyExerciseModificationActivity : BaseVMActivity<WatchViewModel, ActivityDailyExerciseGoalModificationBinding>(){
    /**
     * These three fields hold the values being edited and are what Save sends; each exerciseInfo
     * emission overwrites them, including any edits not yet saved.
     */
    var caloriesBurned = 0
    var exerciseDuration = 0
    var stepCount = 0
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "每日运动目标")
        mViewModel.loadExerciseInfoLatest()
        mViewModel.exerciseInfo.observe(this){data->
            caloriesBurned = data?.caloriesBurned?:0
            exerciseDuration = data?.exerciseDuration?:0
            stepCount = data?.stepCount?:0
            binding.tvConsumption.text = caloriesBurned.toString()+"千卡"
            binding.tvSportExerciseTime.text = exerciseDuration.toString()+"分钟"
            binding.tvSportNumberSteps.text = stepCount.toString()+"步"
            // The reminder flag counts as on only when it equals 1; null data leaves the switch
            // off.
            binding.mSwitchButton.setChecked(data?.isReminderEnabled == 1)
        }
        binding.mRelativeConsumption.clickNoRepeat {
            // The dialog is given type code 2 for calories, 3 for minutes and 1 for steps, each
            // with the current value as its start.
            ModifyTargetWindowDialog.showTargetDialog(this, 2,false,caloriesBurned){title, length, value->
                caloriesBurned = value.toInt()
                binding.tvConsumption.text = caloriesBurned.toString()+"千卡"
            }
        }
        binding.mRelativeExerciseTime.clickNoRepeat {
            ModifyTargetWindowDialog.showTargetDialog(this, 3,false,exerciseDuration){title, length, value->
                exerciseDuration = value.toInt()
                binding.tvSportExerciseTime.text = exerciseDuration.toString()+"分钟"
            }
        }
        binding.mRelativeNumberSteps.clickNoRepeat {
            ModifyTargetWindowDialog.showTargetDialog(this, 1,false,stepCount){title, length, value->
                stepCount = value.toInt()
                binding.tvSportNumberSteps.text = stepCount.toString()+"步"
            }
        }
        // Each step runs only inside the callback of the one before, so setTargetOther never
        // starts before setStepTarget reports back, and the server is updated only after both.
        binding.tvSave.clickNoRepeat {
            //设置手环步数目标
            WatchDataObj.setStepTarget(stepCount,binding.mSwitchButton.isChecked?:false){
                //设置手环每日其他运动目标
                WatchDataObj.setTargetOther(exerciseDuration,caloriesBurned,binding.mSwitchButton.isChecked?:false){
                    var bean = UpdateTodayTargetBean().apply {
                        this.caloriesBurned = this@DailyExerciseModificationActivity.caloriesBurned
                        this.exerciseDuration = this@DailyExerciseModificationActivity.exerciseDuration
                        this.stepCount = this@DailyExerciseModificationActivity.stepCount
                        // The switch is stored as 1 or 0, the same form the observer reads with ==
                        // 1.
                        this.isReminderEnabled = if (binding.mSwitchButton.isChecked) 1 else 0
                    }
                    mViewModel.updateTodayTargetAlt(bean)
                }
            }

        }
        // Any emission, whatever its value, finishes the activity.
        mViewModel.visibilityResult.observe(this){
            finish()
        }

    }
}
