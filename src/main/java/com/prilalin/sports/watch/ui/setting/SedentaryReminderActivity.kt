/*
 * Lets the user view and edit the watch's sedentary reminder. On start it loads the current
 * HsSitValue from WatchDataObj into nullable start and end fields, an interval index and a mode
 * flag, then renders them. Click handlers open time and interval dialogs that overwrite those
 * fields and refresh their labels, or switch the mode and its visible rows. Saving builds a new
 * HsSitValue from the fields, checks the times the chosen mode needs, sends it with
 * WatchDataObj.setSitReminder and closes the screen from that call's callback.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View

import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivitySedentaryReminderBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.dialog.DialogIntervalReminder
import com.prilalin.sports.watch.ui.dialog.TimeSelectionDialog
import com.dalmeto.blesdk.hssdk.entity.HsSitValue

import unnamed.ToastUtils

class SedentaryReminderActivity : BaseVMActivity<WatchViewModel, ActivitySedentaryReminderBinding>() {
    // 0 = single daily reminder, 1 = interval reminder
    private var reminderMode = 1
    /**
     * These stay null until the device returns a value or the user picks a time, and onSaveClicked
     * refuses to save while a time its mode needs is still null.
     */
    private var startHour: Int? = null
    private var startMinute: Int? = null
    private var endHour: Int? = null
    private var endMinute: Int? = null
    /**
     * Zero-based position in the interval choices: device values 1 to 4 map to 0 to 3, and
     * getIntervalValue and buildIntervalLabel convert it back.
     */
    private var intervalIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "久坐提醒")
        WatchDataObj.getSitReminder { value ->
            if (null != value) {
                startHour = value.startH
                startMinute = value.startM
                endHour = value.endH
                endMinute = value.endM
                binding.mSwitchButtonCompat.isChecked = value.isOpen
                // Device values outside 1 to 4 fall back to index 0, so interval 3 gives index 2
                // while 7 gives 0.
                intervalIndex = when (value.interval) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> 0
                }
                binding.tvIntervalTime.text = buildIntervalLabel()
                // The mode is inferred from the loaded range rather than stored: 08:30 to 08:30
                // shows as a daily reminder, while 08:30 to 17:00 shows as an interval.
                reminderMode = if (startHour == endHour && startMinute == endMinute) 0 else 1

                binding.tvIntervalStartTime.text = buildString {
                    // Single-digit parts get a leading zero, so hour 7 and minute 5 render as
                    // "07:05" while 12 stays "12".
                    append(startHour.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                    append(':')
                    append(startMinute.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                }
                binding.tvIntervalEndTime.text = buildString {
                    append(endHour.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                    append(':')
                    append(endMinute.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                }
            }
            // This runs even when no value came back, so the default interval layout is still
            // shown.
            updateModeViews()
        }

        binding.mRelativeDailyReminder.setOnClickListener { onDailyReminderClicked(it) }
        binding.mRelativeIntervalReminder.setOnClickListener { onIntervalReminderClicked(it) }
        binding.mIntervalReminderEnd.setOnClickListener { onEndTimeClicked(it) }
        binding.mRelativeDay.setOnClickListener { onStartTimeClicked(it) }
        binding.mIntervalChoose.setOnClickListener { onIntervalChooseClicked(it) }
        binding.tvButSave.setOnClickListener { onSaveClicked(it) }
    }

    private fun onDailyReminderClicked(view: View) {
        reminderMode = 0
        updateModeViews()
    }

    private fun onIntervalReminderClicked(view: View) {
        reminderMode = 1
        updateModeViews()
    }

    /**
     * Mode 0 hides the interval row and shows a single time, and mode 1 shows both. Only
     * visibility and the heading change, so stored times survive switching modes.
     */
    private fun updateModeViews() {
        if (reminderMode == 0) {
            binding.imgWaterChoose1.visibility = View.VISIBLE
            binding.imgWaterChoose2.visibility = View.GONE
            binding.mLinearInterval.visibility = View.GONE
            binding.tvReminder.text = "提醒时间"
        } else {
            binding.imgWaterChoose1.visibility = View.GONE
            binding.imgWaterChoose2.visibility = View.VISIBLE
            binding.mLinearInterval.visibility = View.VISIBLE
            binding.tvReminder.text = "提醒开始时间"
        }
    }

    private fun onEndTimeClicked(view: View) {
        TimeSelectionDialog.show(this, "提醒结束时间", 0) { hour, minute ->
            endHour = hour
            endMinute = minute
            binding.tvIntervalEndTime.text = buildString {
                append(endHour.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                append(':')
                append(endMinute.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
            }
        }
    }

    private fun onStartTimeClicked(view: View) {
        // The daily time and the interval start time share startHour and startMinute, so a pick
        // here sets the start for both modes.
        TimeSelectionDialog.show(this, "提醒时间", 0) { hour, minute ->
            startHour = hour
            startMinute = minute
            binding.tvIntervalStartTime.text = buildString {
                append(startHour.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
                append(':')
                append(startMinute.let { if (it == 0 || it.toString().length == 1) "0$it" else "$it" })
            }
        }
    }

    private fun onIntervalChooseClicked(view: View) {
        // The returned index is stored as is, so it is expected to be 0 to 3; any other value
        // saves as interval 1 and shows the first label.
        DialogIntervalReminder.show(this, 1) { index ->
            intervalIndex = index
            binding.tvIntervalTime.text = buildIntervalLabel()
        }
    }

    private fun onSaveClicked(view: View) {
        ToastUtils.showToast("缺失官方API")
        val value = HsSitValue()
        // The enabled state is read from the switch at save time, not taken from the loaded value.
        value.isOpen = binding.mSwitchButtonCompat.isChecked
        if (reminderMode == 0) {
            val hour = startHour
            val minute = startMinute
            if (hour == null || minute == null) {
                ToastUtils.showToast("请选择提醒时间")
                return
            }
            // A daily reminder starts and ends at the same time
            value.startH = hour
            value.startM = minute
            value.endH = hour
            value.endM = minute
            // Daily saves always send interval 1, whatever intervalIndex holds.
            value.interval = 1
        } else {
            val startHourInput = startHour
            val startMinuteInput = startMinute
            if (startHourInput == null || startMinuteInput == null) {
                ToastUtils.showToast("请选择提醒开始时间")
                return
            }
            val endHourInput = endHour
            val endMinuteInput = endMinute
            if (endHourInput == null || endMinuteInput == null) {
                ToastUtils.showToast("请选择提醒结束时间")
                return
            }
            value.startH = startHourInput
            value.startM = startMinuteInput
            value.endH = endHourInput
            value.endM = endMinuteInput
            value.interval = getIntervalValue()
        }
        // The screen closes only inside this callback, after the write is handed to the device;
        // the early returns above leave it open with a toast.
        WatchDataObj.setSitReminder(value) { finish() }
    }

    /**
     * This is the inverse of the mapping in initView: index 1 gives 2, index 3 gives 4, and 0 or
     * any other index gives 1.
     */
    fun getIntervalValue(): Int = when (intervalIndex) {
        1 -> 2
        2 -> 3
        3 -> 4
        else -> 1
    }

    private fun buildIntervalLabel(): String = when (intervalIndex) {
        1 -> "2小时"
        2 -> "3小时"
        3 -> "4小时"
        else -> "1小时"
    }
}
