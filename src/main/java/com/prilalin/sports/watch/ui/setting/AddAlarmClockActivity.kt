/*
 * Screen for adding a watch alarm, or for editing or deleting one, chosen by "type" in the
 * "bundle" extra. The view model's alarm list is requested first and mirrored into alarmItems.
 * Save and delete rebuild that list locally and send the whole list back through sendAlarmList. A
 * set result of 1 closes the screen. Two numeric wheels pick hour and minute, and they show the
 * current time unless type is 1.
 */
package com.prilalin.sports.watch.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityAddAlarmClockBinding
import com.prilalin.sports.watch.kt.getAlarmRepeatMode
import com.prilalin.sports.watch.ui.dialog.AlarmClockRepeatedDialog
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import java.util.Calendar
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import unnamed.ToastUtils
import unnamed.onClick

/**添加闹钟*/
class AddAlarmClockActivity : BaseVMActivity<WatchViewModel, ActivityAddAlarmClockBinding>() {

    /**
     * 0 adds. Any other value edits the item passed under "item" and shows the delete button. Only
     * 1 keeps that item's time on the wheels.
     */
    private var type = 0
    /**
     * Id of the edited item. Save and delete drop every list entry with this id. It stays 0 when
     * adding or when no item was passed.
     */
    private var alarmId = 0
    /**
     * Default repeat value, replaced by the edited item's value or from the repeat dialog.
     */
    private var repeatDays = intArrayOf(0)//重复
    private var alarmItems = ArrayList<HsAlarmItem>()
    /**
     * Set by the first alarmList emission. Until then save and delete return early, so they never
     * send a list built before the real one arrived.
     */
    private var alarmListLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "添加闹钟")
        //加载闹钟数据
        mViewModel.loadAlarmList()
        //添加或修改
        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle, type stays 0 and tvRepeat and tvDelete keep their layout state.
        if (bundle != null) {
            type = bundle.getInt("type", 0)
            if (type == 0) {
                binding.tvDelete.visibility = View.GONE
                binding.tvRepeat.text = getAlarmRepeatMode(repeatDays)
            } else {
                val serializable = bundle.getSerializable("item")
                if (serializable != null) {
                    val alarmItem = serializable as HsAlarmItem
                    alarmId = alarmItem.id
                    repeatDays = alarmItem.repeat
                    binding.tvRepeat.text = getAlarmRepeatMode(alarmItem.repeat)
                    binding.mSwitchButton.isChecked = alarmItem.enable == 1
                    binding.mHour.currentItem = alarmItem.hour
                    binding.mMinutes.currentItem = alarmItem.minute
                }
                binding.tvDelete.visibility = View.VISIBLE
            }
        }
        //当前时间
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = System.currentTimeMillis()
        val hour = mCalendar[Calendar.HOUR_OF_DAY]
        val minute = mCalendar[Calendar.MINUTE]
        /*****************************选择小时和分钟***********************************/
        binding.mHour.adapter = NumericWheelAdapter(0, 23)
        binding.mHour.setGravity(Gravity.CENTER)
        // For type 1 the wheels keep the hour and minute read from the edited item.
        if (type != 1) binding.mHour.currentItem = hour
        binding.mHour.setDividerColor(Color.parseColor("#00000000"))
        binding.mMinutes.adapter = NumericWheelAdapter(0, 59)
        binding.mMinutes.setGravity(Gravity.CENTER)
        if (type != 1) binding.mMinutes.currentItem = minute
        binding.mMinutes.setDividerColor(Color.parseColor("#00000000"))
        //重复
        binding.mRelativeT.onClick {
            AlarmClockRepeatedDialog.show(this@AddAlarmClockActivity) {
                repeatDays = it
                binding.tvRepeat.text = getAlarmRepeatMode(repeatDays)
            }
        }
        //保存
        binding.tvSave.onClick {
            if (!alarmListLoaded) return@onClick
            // The new item's id is not set here. Enable is stored as 1 or 0 from the switch.
            val hsAlarmItem = HsAlarmItem()
            hsAlarmItem.enable = if (binding.mSwitchButton.isChecked) 1 else 0
            hsAlarmItem.hour = binding.mHour.currentItem
            hsAlarmItem.minute = binding.mMinutes.currentItem
            hsAlarmItem.repeat = repeatDays
            if (type == 0) {
                // Adding is refused once 5 alarms are held, so this path never sends more than 5.
                if (alarmItems.size >= 5) {
                    ToastUtils.show("最多添加五个闹钟")
                    return@onClick
                }
                alarmItems.add(hsAlarmItem)
            } else {
                // Editing removes the old entry by id and appends the new item, so the edited
                // alarm moves to the end. For example, ids [1,2,3] with alarmId 2 give [1,3,new].
                val newAlarmItems = alarmItems.filter { it.id != alarmId }.toMutableList()
                if (newAlarmItems.size >= 5) {
                    ToastUtils.show("最多添加五个闹钟")
                    return@onClick
                }
                newAlarmItems.add(hsAlarmItem)
                // The shared list is replaced in place, so a later save or delete starts from what
                // was just sent.
                alarmItems.clear()
                alarmItems.addAll(newAlarmItems)
            }
            // The whole list is sent, not only the changed item.
            mViewModel.sendAlarmList(alarmItems)
        }
        //删除
        binding.tvDelete.onClick {
            if (!alarmListLoaded) return@onClick
            // Every entry whose id matches alarmId is removed, then the remaining list is sent.
            val newAlarmItems = alarmItems.filter { it.id != alarmId }
            alarmItems.clear()
            alarmItems.addAll(newAlarmItems)
            mViewModel.sendAlarmList(alarmItems)
        }
        //闹钟数据回调
        mViewModel.alarmList.observe(this) {
            // alarmItems mirrors the latest list from the view model. Before that list arrives,
            // saving and deleting do nothing.
            alarmItems.clear()
            alarmItems.addAll(it)
            alarmListLoaded = true
        }
        //下发回调
        mViewModel.alarmSetResult.observe(this) {
            // Only result 1 shows success and closes the screen. Any other value leaves it open
            // with no message.
            if (it == 1) {
                ToastUtils.show("添加成功")
                finish()
            }
        }
    }

}
