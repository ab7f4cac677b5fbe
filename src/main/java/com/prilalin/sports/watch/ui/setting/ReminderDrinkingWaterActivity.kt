/*
 * Shows and edits the watch's drinking-water reminder and sends it to the device. On start it asks
 * the ViewModel for the device setting. When that arrives, it requests the reminder details, whose
 * observer fills the mode, target, rate and time fields and the views. Click handlers change these
 * fields and labels. The save handler builds an HsWaterRemind from them, keeps it in remind and
 * passes it to the ViewModel. Only when the save result reports 1 is that kept object turned into
 * a bean, handed back to the ViewModel, and the screen closed.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.HsWaterRemindBean
import com.prilalin.sports.watch.databinding.ActivityReminderDrinkingWaterBinding
import com.prilalin.sports.watch.ui.dialog.DialogIntervalReminder
import com.prilalin.sports.watch.ui.dialog.TimeSelectionDialog
import com.dalmeto.blesdk.hssdk.entity.HsWaterRemind
import unnamed.ToastUtils
import unnamed.click

/**
 * Screen state lives in the private fields below, but save reads the target from tvWaterTag, so at
 * save time the label, not waterTarget, decides the value sent.
 */
class ReminderDrinkingWaterActivity : BaseVMActivity<WatchViewModel, ActivityReminderDrinkingWaterBinding>() {

    /** 最近一次保存时下发给设备的提醒参数 */
    private var remind: HsWaterRemind? = null

    /** 喝水目标（ml） */
    private var waterTarget: Int = 0
    /** 提醒模式：0-每日 1-间隔 */
    private var remindMode: Int = 0

    /** 提醒开始/结束时间 */
    private var startHour: Int? = null
    /**
     * Time fields stay null until the device details or a time dialog fill them; save checks them
     * for null only while the switch is on.
     */
    private var startMinute: Int? = null
    private var endHour: Int? = null
    private var endMinute: Int? = null
    /** 间隔模式下的提醒频率：0-30分钟 1-1小时 2-2小时 3-3小时 */
    private var rate: Int = 0

    override fun initView(bundle: Bundle?) {
        initToolBar(binding.includeToolBar, "喝水提醒")

        // 初始目标值
        binding.tvWaterTag.text = waterTarget.toString()
        // 间隔文案初始化
        binding.tvIntervalTime.text = intervalLabel(rate)

        // 先读开关，再读详情（详情内含 remindMode/target/时间范围）
        mViewModel.loadDeviceSetting()

        // 订阅设备喝水提醒总开关
        mViewModel.deviceSetting.observe(this) {
            // The details request is chained inside this observer, so details load only after the
            // device setting answer arrives; a value of 1 means on.
            val open = (it == 1)
            binding.mSwitchButtonCompat.isChecked = open
            // 载入喝水提醒详情
            mViewModel.loadWaterRemindSetting()
        }

        // 订阅喝水提醒详情并回显
        mViewModel.waterRemindSetting.observe(this) { item ->
            // ① 模式：remindMode
            remindMode = item?.remindMode ?: 0

            // ② 开关联动显示
            val open = item?.open == 1
            // The details' open flag overrides the switch state set from the device setting a
            // moment earlier.
            binding.mSwitchButtonCompat.isChecked = open

            // ③ 目标（ml）
            waterTarget = item?.target ?: 0
            binding.tvWaterTag.text = waterTarget.toString()

            // ④ 间隔频率
            rate = item?.rate ?: 0
            // intervalLabel gives the 30-minute label for 0 and for any value outside 0..3.
            binding.tvIntervalTime.text = intervalLabel(rate)

            // ⑤ 时间段
            startHour = item?.shour
            startMinute = item?.sminute
            endHour = item?.ehour
            endMinute = item?.eminute

            // ⑥ 根据模式切换 UI
            refreshModeViews()

            // ⑦ 时间文本（个位数与 0 补前导 0）
            if (startHour != null && startMinute != null) binding.tvIntervalStartTime.text =
                "${if (startHour == 0 || startHour.toString().length == 1) "0$startHour" else startHour}:${if (startMinute == 0 || startMinute.toString().length == 1) "0$startMinute" else startMinute}"
            // Each hour or minute below 10, zero included, gets a leading 0, so 7 and 5 show as
            // "07:05"; if either half is null, the previous text stays.
            if (endHour != null && endMinute != null) binding.tvIntervalEndTime.text =
                "${if (endHour == 0 || endHour.toString().length == 1) "0$endHour" else endHour}:${if (endMinute == 0 || endMinute.toString().length == 1) "0$endMinute" else endMinute}"
        }
        // Only hides or shows the settings block; save reads the switch state directly, whatever
        // is visible.
        binding.mSwitchButtonCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.mLinearDrinkingSettings.visibility = View.VISIBLE
            }else{
                binding.mLinearDrinkingSettings.visibility = View.GONE
            }
        }
        // 提醒模式切换
        binding.mRelativeDailyReminder.setOnClickListener { onDailyModeClick(it) }
        binding.mRelativeIntervalReminder.setOnClickListener { onIntervalModeClick(it) }

        // 间隔提醒结束时间选择
        binding.mIntervalReminderEnd.setOnClickListener { onEndTimeClick(it) }
        // 提醒开始时间选择
        binding.mRelativeDay.setOnClickListener { onStartTimeClick(it) }
        // 间隔选择（弹框选择后回调设置 rate）
        binding.mIntervalChoose.setOnClickListener { onIntervalChooseClick(it) }

        // 喝水目标增减
        binding.imgReduce.setOnClickListener { // 目标减
            onReduceClick(it)
        }
        binding.imgAdd.setOnClickListener { // 目标加
            onAddClick(it)
        }

        // 保存
        binding.tvButSave.setOnClickListener {
            onSaveClick(it)
        }

        // 保存结果回调
        mViewModel.waterRemindResult.observe(this) {
            // 1 means the device accepted the settings; any other value keeps the screen open for
            // another try.
            if (it == 1) {
                ToastUtils.showToast("保存成功")
                // remind holds the object built by the most recent save click, so the bean matches
                // what was sent.
                remind?.let { remind ->
                    // 保存成功后把下发的参数转换为 bean 交给 ViewModel
                    mViewModel.setWaterRemind(
                        water = remind.toBean()
                    )
                }
                // The screen closes on success even when remind is null.
                finish()
            } else {
                ToastUtils.showToast("保存失败")
            }
        }
        binding.tvRecommendedIntake.click{
            mViewModel.loadAccountUserInfo()
        } // 推荐摄入量
        mViewModel.accountUserInfo.observe(this){
            // Recommended intake is weight / 1000 * 30, truncated to Int; a weight of 60000 gives
            // 1800, and a null user gives 0.
            val recommendedIntake =
                it?.let {
                    (it.weight.toDouble() / 1000 * 30).toInt()
                }?:0
            // Only the label changes; waterTarget catches up on the next add or reduce click, and
            // save reads the label anyway.
            binding.tvWaterTag.text = recommendedIntake.toString()
        }
    }

    /** ================= UI 事件 ================= **/

    /** 每日模式点击 */
    private fun onDailyModeClick(v: View) {
        // Changing mode only updates the field and views; nothing goes to the device until save.
        remindMode = 0
        refreshModeViews()
    }

    /** 间隔模式点击 */
    private fun onIntervalModeClick(v: View) {
        remindMode = 1
        refreshModeViews()
    }

    /** 间隔提醒结束时间 */
    private fun onEndTimeClick(v: View) {
        // The dialog callback writes the end-time fields and label at once; they are sent only on
        // save.
        TimeSelectionDialog.show(this, "提醒结束时间", 0) { hour, minute ->
            endHour = hour
            endMinute = minute
            binding.tvIntervalEndTime.text =
                "${if (endHour == 0 || endHour.toString().length == 1) "0$endHour" else endHour}:${if (endMinute == 0 || endMinute.toString().length == 1) "0$endMinute" else endMinute}"
        }
    }

    /** 提醒开始时间 */
    private fun onStartTimeClick(v: View) {
        TimeSelectionDialog.show(this, "提醒时间", 0) { hour, minute ->
            startHour = hour
            startMinute = minute
            binding.tvIntervalStartTime.text =
                "${if (startHour == 0 || startHour.toString().length == 1) "0$startHour" else startHour}:${if (startMinute == 0 || startMinute.toString().length == 1) "0$startMinute" else startMinute}"
        }
    }

    /** 间隔选择 */
    private fun onIntervalChooseClick(v: View) {
        // The chosen index becomes rate, which save sends only in interval mode.
        DialogIntervalReminder.show(this) { data: Int ->
            rate = data
            binding.tvIntervalTime.text = intervalLabel(rate)
        }
    }

    private fun onReduceClick(it: View) {
        // Reads the label first so a recommended intake shown there is the base of the step; the
        // label must hold an integer, since toInt throws otherwise.
        waterTarget = binding.tvWaterTag.text.toString().toInt()
        // Decreasing needs a value of at least 900, so the result never goes below 800; for
        // example, 850 is refused although it is above 800.
        if (binding.tvWaterTag.text.toString().toInt() >= 900){
            waterTarget -= 100
            binding.tvWaterTag.text = waterTarget.toString()
        }else{
            ToastUtils.showToast("目标不能低于800ml")
        }
    }

    private fun onAddClick(it: View) {
        waterTarget = binding.tvWaterTag.text.toString().toInt()
        // Increasing needs a value of at most 4900, so the largest result is 5000.
        if (binding.tvWaterTag.text.toString().toInt() <= 4900){
            waterTarget += 100
            binding.tvWaterTag.text = waterTarget.toString()
        }else{
            ToastUtils.showToast("目标不能高于5000ml")
        }
    }

    private fun onSaveClick(v: View) {
        // 新建要下发的提醒参数
        val remind = HsWaterRemind()
        // Stored before validation, so a save that returns early on a missing time still replaces
        // the kept object; it is used only when a success result arrives.
        this.remind = remind

        // ① 开关
        remind.setOpen(binding.mSwitchButtonCompat.isChecked)
        // ② 喝水量
        remind.target = binding.tvWaterTag.text.toString().toIntOrNull() ?: 0
        // ③ 模式
        remind.remindMode = remindMode

        // Mode 0 sends only the start time; any other mode also sends the end time and rate.
        if (remindMode == 0) {
            // 每日一次：只需要一个时间
            if ((startHour == null || startMinute == null) && binding.mSwitchButtonCompat.isChecked) {
                ToastUtils.showToast("请选择提醒时间"); return
            }
            // With the switch off, missing times are sent as 0 instead of blocking the save.
            remind.shour = startHour ?: 0
            remind.sminute = startMinute ?: 0
        } else {
            // 间隔提醒：需要开始、结束时间 + 频率
            if ((startHour == null || startMinute == null) && binding.mSwitchButtonCompat.isChecked) {
                ToastUtils.showToast("请选择提醒开始时间"); return
            }
            if ((endHour == null || endMinute == null)&& binding.mSwitchButtonCompat.isChecked) {
                ToastUtils.showToast("请选择提醒结束时间"); return
            }
            remind.shour = startHour ?: 0
            remind.sminute = startMinute ?: 0
            remind.ehour = endHour ?: 0
            remind.eminute = endMinute ?: 0
            // rate is set only here, so in daily mode the object keeps whatever default
            // HsWaterRemind gives it.
            remind.rate = rate
        }

        // 交给 ViewModel 下发到设备
         mViewModel.setWaterRemindDevice(remind)
    }

    /** ================= 辅助方法 ================= **/

    /** 刷新两种模式下的 UI 显隐 */
    private fun refreshModeViews() {
        // Mode 0 shows the first check mark and hides the interval block; every other value is
        // treated as interval mode.
        if (remindMode == 0) {
            // 每日一次
            binding.imgWaterChoose1.visibility = View.VISIBLE
            binding.imgWaterChoose2.visibility = View.GONE
            binding.mLinearInterval.visibility = View.GONE
            binding.tvReminder.text = "提醒时间"
        } else {
            // 间隔提醒
            binding.imgWaterChoose1.visibility = View.GONE
            binding.imgWaterChoose2.visibility = View.VISIBLE
            binding.mLinearInterval.visibility = View.VISIBLE
            binding.tvReminder.text = "提醒开始时间"
        }
    }

    /** 根据 rate 返回文案 */
    private fun intervalLabel(rate: Int): String = when (rate) {
        // Indexes match the choices that DialogIntervalReminder returns to onIntervalChooseClick.
        0 -> "30分钟"
        1 -> "1小时"
        2 -> "2小时"
        3 -> "3小时"
        else -> "30分钟"
    }

    /** SDK 提醒参数 -> bean */
    private fun HsWaterRemind.toBean(): HsWaterRemindBean {
        // Converts the SDK boolean to the 1/0 form that the details observer tests with open == 1.
        val openInt = if (this.isOpen()) 1 else 0
        return HsWaterRemindBean(
            open = openInt,
            remindMode = this.remindMode,
            target = this.target,
            shour = this.shour,
            sminute = this.sminute,
            ehour = this.ehour,
            eminute = this.eminute,
            rate = this.rate,
        )
    }
}
