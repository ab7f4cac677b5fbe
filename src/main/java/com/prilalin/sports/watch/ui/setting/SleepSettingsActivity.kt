/*
 * Edits the sleep schedule: bedtime, wake time and a reminder switch that shows or hides the
 * interval row. WatchDataObj.takeSportData fills four nullable hour and minute fields. The two
 * time dialogs overwrite those fields, and updateTimeLabels redraws both labels from them. Save
 * builds an HsSleepSetting with isOpen always true, fills any null field with the same defaults
 * the labels show (19:23 and 04:09), and finishes from WatchDataObj's callback.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivitySleepSettingsBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.dialog.TimeSelectionDialog
import com.dalmeto.blesdk.hssdk.entity.HsSleepSetting
import unnamed.singleClick

class SleepSettingsActivity : BaseVMActivity<WatchViewModel, ActivitySleepSettingsBinding>() {

    /**
     * Null until loaded or picked. presetTime can also set an hour back to null, and a null then
     * shows and saves as its default.
     */
    private var startHour : Int?=null
    private var startMinute : Int?=null
    private var endHour : Int?=null
    private var endMinute : Int?=null



    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // 设置标题
            initToolBar(includeToolBar, "睡眠设置")

            WatchDataObj.takeSportData {
                startHour =it?.shour
                startMinute = it?.sminute
                endHour =it?.ehour
                endMinute =it?.eminute
                // A null result leaves all four times null and the switch off.
                mSwitchReminderButtonCompat.isChecked = it?.isBefRemind?:false
                updateTimeLabels()

            }



            // Applies the switch's current state once. The listener below only reacts to later
            // changes.
            setIntervalVisible(binding.mSwitchReminderButtonCompat.isChecked)

            // UI变化监听：控制间隔时间显示/隐藏
            binding.mSwitchReminderButtonCompat.setOnCheckedChangeListener { _, isChecked ->
                setIntervalVisible(isChecked)
            }

            // 点击事件：就寝时间
            binding.mRelativeDailyReminder.singleClick {
                // The dialog's hour argument is treated by presetTime as a position, not a clock
                // hour. Position 2 gives bedtime 22, and any position above 5 gives null, which
                // falls back to 19. The minute is stored unchanged.
                TimeSelectionDialog.show(this@SleepSettingsActivity, "就寝时间", 1) { hour, minute ->
                    val hs= presetTime( true, hour)
                    // 更新就寝时间
                    startHour = hs
                    startMinute = minute
                    updateTimeLabels()
                }
            }

            // 点击事件：起床时间
            binding.mRelativeIntervalReminder.singleClick {
                // For wake time, positions 0 to 5 give hours 4 to 9, so position 0 shows as 04.
                TimeSelectionDialog.show(this@SleepSettingsActivity, "起床时间", 2) { hour, minute ->
                    val hs= presetTime( false, hour)
                    // 更新起床时间
                    endHour = hs
                    endMinute = minute
                    updateTimeLabels()
                }
            }

            //保存
            binding.tvButSave.singleClick {
                val sleepSetting = HsSleepSetting()
                sleepSetting.isOpen = true
                // These defaults must match those in updateTimeLabels, or the saved time would
                // differ from the one shown.
                sleepSetting.shour = startHour ?: 19
                sleepSetting.sminute = startMinute ?: 23
                sleepSetting.ehour = endHour ?: 4
                sleepSetting.eminute = endMinute ?: 9
                sleepSetting.isBefRemind = mSwitchReminderButtonCompat.isChecked
                // finish runs only inside this callback, so the screen stays open until
                // WatchDataObj invokes it.
                WatchDataObj.setSleepSetting(sleepSetting){
                    finish()
                }
            }

        }
    }

    /**
     * 更新时间文本显示
     */
    private fun updateTimeLabels() {
        with(binding) {
            val sh = startHour ?: 19
            val sm = startMinute ?: 23
            val eh = endHour ?: 4
            val em = endMinute ?: 9
            // One-digit values get a leading zero, so hour 7 and minute 5 show as 07:05, and 22
            // and 0 show as 22:00.
            imgWaterChoose1.text ="${if(sh==0||sh.toString().length==1) "0$sh" else sh}:${if(sm==0||sm.toString().length==1) "0$sm" else sm}"
            imgWaterChoose2.text ="${if(eh==0||eh.toString().length==1) "0$eh" else eh}:${if(em==0||em.toString().length==1) "0$em" else em}"
        }
    }

    /**
     * 设置间隔时间的显示/隐藏
     */
    private fun setIntervalVisible(visible: Boolean) {
        if (visible) {
            binding.mLinearInterval.visibility = View.VISIBLE
        } else {
            binding.mLinearInterval.visibility = View.GONE
        }
    }

    /**
     * 预设时间选项：按选中位置换算成小时
     */
    private fun presetTime(isStartTime: Boolean, position: Int) = when (position) {
        // Bedtime positions 3 to 5 all give 23, while the wake-time hours keep rising to 7, 8 and
        // 9.
        0 -> if (isStartTime) 20 else 4
        1 -> if (isStartTime) 21 else 5
        2 -> if (isStartTime) 22 else 6
        3 -> if (isStartTime) 23 else 7
        4 -> if (isStartTime) 23 else 8
        5 -> if (isStartTime) 23 else 9
        else -> null
    }
}
