/*
 * Shows the watch's alarm list, lets the user toggle, edit or add alarms, and enforces a
 * five-alarm limit. Every onResume asks the view model to reload the list, so the screen refreshes
 * after returning from the add/edit screen. Each emitted list goes to the adapter and to a local
 * copy used only for the count check. A toggle sends the adapter's full list back through the view
 * model. The add button opens the add/edit screen in mode 0 with no item, and a row tap opens it
 * in mode 1 with that row's item.
 */
package com.prilalin.sports.watch.ui.setting

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityAlarmClockBinding
import com.prilalin.sports.watch.ui.adapter.AlarmClockAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.clickWithInterval
import unnamed.initLayoutManager

class AlarmClockActivity : BaseVMActivity<WatchViewModel, ActivityAlarmClockBinding>() {

    private var alarmClockAdapter: AlarmClockAdapter? = null

    private var selectedPosition: Int = 0

    /**
     * Empty until the first emission, so adding is allowed before the list has loaded.
     */
    private var alarmItems: ArrayList<HsAlarmItem> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            "手表闹钟"
        )

        binding.mRecyclerView.initLayoutManager(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(12))

        alarmClockAdapter = AlarmClockAdapter()
        binding.mRecyclerView.adapter = alarmClockAdapter

        // 设置条目触发事件
        alarmClockAdapter?.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }

        alarmClockAdapter?.setListener(object : AlarmClockAdapter.OnAlarmToggleListener {
            override fun onToggle() {
                // Sends every item the adapter holds, not just the toggled one.
                mViewModel.sendAlarmList(alarmClockAdapter?.items as ArrayList<HsAlarmItem>)
            }
        })

        mViewModel.alarmList.observe(this) {
            alarmClockAdapter?.submitList(it)
            alarmItems.clear()
            alarmItems.addAll(it)
        }

        binding.mLinearAddAlarm.clickWithInterval {
            // With 5 loaded alarms the toast shows and navigation is skipped, while 4 alarms still
            // open the add screen.
            if (alarmItems.size >= 5) {
                ToastUtils.show("最多添加5个闹钟")
                return@clickWithInterval
            }
            WatchNavigator.openAddAlarmClock(this, 0, null)
        }
    }

    // 处理条目触发事件
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // 1修改 跳转到编辑界面
        val item = adapter.getItem(position) as HsAlarmItem
        WatchNavigator.openAddAlarmClock(this, 1, item)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadAlarmList()
    }

}
