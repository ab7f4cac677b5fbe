/*
 * Lists the device's calendar events grouped by day in a checkable list, and sends either the
 * checked events or all of them to the watch as HsSchedule entries. initView sets up the list and
 * adapter and registers a checked-change listener, then requests the read-calendar permission and
 * loads events. The load result switches the multi-state view between empty and content, and shows
 * or hides the bottom bar that holds both sync buttons. Both buttons flatten the day groups,
 * convert each event, pass the list to WatchDataObj and close the screen when its callback runs.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.ext.clickFilter
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.ToastUtils
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.CalendarEvent
import com.prilalin.sports.watch.bean.CalendarEventBean
import unnamed.TimeUtils
import com.prilalin.sports.watch.calendar.CalendarEventUtils
import com.prilalin.sports.watch.databinding.ActivityScheduleManagementSettingsBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.ScheduleManagementAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsSchedule
import kotlinx.coroutines.launch

class ScheduleManagementSettingsActivity : BaseVMActivity<WatchViewModel, ActivityScheduleManagementSettingsBinding>() {
    /**
     * Created in initView before the first load, so the load and button handlers find it set.
     */
    private var adapter: ScheduleManagementAdapter? = null


    /**
     * 请求日历权限并加载日程列表
     */
    private fun getScheduleManagement() {
        // The first lambda runs when the permission is granted. The second shows a toast and the
        // empty state.
        XXPermissionsKT.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.READ_CALENDAR),
            
            {
                // If this check fails inside the granted path, nothing is loaded and the views
                // stay as they were.
                if (CalendarEventUtils.hasCalendarPermission(this)) {

                    // Tied to the activity's lifecycle, so the query and view updates stop once
                    // the activity is destroyed.
                    lifecycleScope.launch {
                        try {
                            val ScheduleBean = CalendarEventUtils.getEventsInRange(
                                this@ScheduleManagementSettingsActivity
                            )
                            Logger2.info("watch 一年的日程 ${Gson().toJson(ScheduleBean)}")


                            // A null result is treated the same as an empty one.
                            if (ScheduleBean.isNullOrEmpty()) {
                                binding.mLinearBottom.visibility = View.GONE
                                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                            } else {
                                binding.mLinearBottom.visibility = View.VISIBLE
                                // After a load, "sync all" starts active and "sync selected"
                                // starts inactive. The child listener turns the second on once
                                // something is checked.
                                binding.tvChooseOhter.isActivated = false
                                binding.tvChooseAllPost.isActivated = true
                                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                                // One group a day, under the day's first event.
                                adapter?.submitList(ScheduleBean.groupBy { TimeUtils.formatDate(it.startTime) }
                                    .map { CalendarEventBean(it.value[0].startTime, it.value) })
                            }

                        } catch (e: Exception) {
                            // A failed query is logged and shows the empty state.
                            Logger2.error("Calendar 获取日历数据失败 $e")
                            binding.mLinearBottom.visibility = View.GONE
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        }
                    }


                }
            },
            
            {
                ToastUtils.showShort("请打开日历权限")
                binding.mLinearBottom.visibility = View.GONE
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE

            })


    }

    override fun initView(savedInstanceState: Bundle?) {
        
        
        
        initToolBar(binding.includeToolBar,"日程管理")
        val mRm = RecyclerViewUtils
        val mRecyclerView = binding.mRecyclerView
        mRm.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(12))
        adapter=ScheduleManagementAdapter()
        mRecyclerView.adapter=adapter

        // Rechecks every event in every group on each change, so unchecking the last checked item
        // turns the button off again.
        adapter?.setListener(object :ScheduleManagementAdapter.OnChooseListener{
            override fun onChildCheckedChanged(position: Int, isChecked: Boolean) {
                val hasCheckedNote = adapter?.items?.any { it.mList.any { item -> item.isChoose } } ?: false

                if (hasCheckedNote){
                    binding.tvChooseOhter.isActivated = true
                }else{
                    binding.tvChooseOhter.isActivated = false
                }

            }

        })

        // Runs after the adapter is attached, so submitList has a target.
        getScheduleManagement()


        binding.tvChooseOhter.clickFilter{

            val hasCheckedNote = adapter?.items?.any { it.mList.any { item -> item.isChoose } } ?: false

            // With nothing checked, only a prompt is shown and nothing is sent.
            if (hasCheckedNote){

                adapter?.items?.let { list->
                    // 将所有CalendarEventBean的mList展平为一个List
                    val allEvents = mutableListOf<CalendarEvent>()
                    list.forEach { calendarEventBean ->
                        // 将每个CalendarEventBean的mList中的数据添加到allEvents中
                        allEvents.addAll(calendarEventBean.mList)
                    }
                    // Only events the user ticked are kept, regardless of their day group.
                    val filteredList = allEvents.filter { it.isChoose }

                    val scheduleList = filteredList.map { calendarEvent ->
                        HsSchedule().apply {
                            id = calendarEvent.id.toInt()
                            // The time is divided by 1000 and the remainder dropped, so
                            // 1_700_000_000_999 becomes 1_700_000_000 before narrowing to Int.
                            startTime = (calendarEvent.startTime / 1000).toInt()
                            endTime = (calendarEvent.endTime / 1000).toInt()
                            title = calendarEvent.title
                            // The watch entry's message carries the event location.
                            msg = calendarEvent.eventLocation
                        }
                    }

                    // The toast and finish run only inside this callback, so the screen stays open
                    // until it is invoked.
                    WatchDataObj.setScheduleList(scheduleList) {
                        ToastUtils.showShort("同步成功")
                        this.finish()
                    }

                }




            }else{
                ToastUtils.showShort("请选择需要同步程")
            }

        }

        // Ignores the check marks. The button sits in the bottom bar, which is only visible after
        // a non-empty load.
        binding.tvChooseAllPost.clickFilter {
            adapter?.items?.let { list->
                // 将所有CalendarEventBean的mList展平为一个List
                val allEvents = mutableListOf<CalendarEvent>()
                list.forEach { calendarEventBean ->
                    // 将每个CalendarEventBean的mList中的数据添加到allEvents中
                    allEvents.addAll(calendarEventBean.mList)
                }
                val filteredList = allEvents  // 不进行过滤，直接使用全部数据

                // 映射为 HsSchedule 列表
                val scheduleList = filteredList.map { calendarEvent ->
                    HsSchedule().apply {
                        // Same conversion as the selected-only path, so both buttons send
                        // identically shaped entries.
                        id = calendarEvent.id.toInt()
                        startTime = (calendarEvent.startTime / 1000).toInt()
                        endTime = (calendarEvent.endTime / 1000).toInt()
                        title = calendarEvent.title
                        msg = calendarEvent.eventLocation
                    }
                }

                WatchDataObj.setScheduleList(scheduleList) {
                    ToastUtils.showShort("同步成功")
                    // A qualified this is used to close the activity from within the nested
                    // lambdas.
                    this@ScheduleManagementSettingsActivity.finish()
                }

            }

        }



    }
}
