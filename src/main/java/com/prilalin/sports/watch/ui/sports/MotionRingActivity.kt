/*
 * Shows a horizontal week calendar and, for the selected day, a ring of calorie, duration and step
 * progress against their targets, plus three 24-slot charts. initView asks the view model for one
 * week of exercise data, and the exerciseInfoList observer either replaces the whole list
 * (pageIndex 1) or adds a week before or after it, as chosen by headLoad. Scrolling to an edge of
 * the strip loads the week before, or the week after if that week has passed. Selecting a day runs
 * updateDayUi, which fills the texts, caches the targets and requests the three daily reports
 * whose observers redraw the charts. The edit buttons write a new target through WatchDataObj and
 * then the view model, and updateTargetResult resets paging and reloads the selected week.
 */
package com.prilalin.sports.watch.ui.sports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.data.CalendarDay
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.prilalin.sports.watch.databinding.ActivityMotionRingBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.CalendarSundayAdapter
import com.prilalin.sports.watch.ui.dialog.ModifyTargetWindowDialog
import com.prilalin.sports.watch.ui.dialog.SportsCalendarDialog
import com.google.gson.Gson
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.TimeUtils
import unnamed.WeekUtils
import unnamed.setOrientation
import unnamed.throttleClick

class MotionRingActivity : BaseVMActivity<WatchViewModel, ActivityMotionRingBinding>() {

    /**
     * The week treated as a whole page: replaced when pageIndex is 1 and passed to the adapter by
     * submitList.
     */
    private var calendarDays: List<CalendarDay>? = null
    /**
     * Most recently prepended week; its first day is the starting point for the next, earlier head
     * load.
     */
    private var headDays: List<CalendarDay>? = null
    /**
     * Most recently appended week; its last day is the starting point for the next tail load.
     */
    private var tailDays: List<CalendarDay>? = null

    //记录 当前周的 目标数据
    private var targetSteps = 0
    /**
     * Filled by updateDayUi, falling back to 5000 steps, 30 and 300 when the day has no
     * exerciseInfo, and passed as the starting value to the target dialog.
     */
    private var targetDuration = 0
    private var targetCalories = 0

    private var adapter: CalendarSundayAdapter? = null
    private var selectedDay: CalendarDay? = null

    /**
     * 86,400,000 ms, small enough for Int; subtracting it from a Long timestamp moves back one
     * day.
     */
    private val dayMillis = 24 * 60 * 60 * 1000
    /**
     * 1 means the next exerciseInfoList response replaces the list; each edge load increments it
     * so the response is added instead, and the calendar dialog and target update reset it to 1.
     */
    private var pageIndex = 1

    // 标记当前请求是头部还是尾部，供响应回调使用
    private var headLoad = true

    /**
     * All observers are registered here, so every later response, scroll and tap goes through the
     * handlers set up in this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "运动圆环")

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setOrientation(RecyclerView.HORIZONTAL)
        adapter = CalendarSundayAdapter()
        mRecyclerView.adapter = adapter

        // map is called only for its side effect: each day is flagged selected exactly when it is
        // today, and the result is discarded.
        calendarDays = WeekUtils.currentWeekDays().also {
            it?.map { c ->
                c.isSelected = c.isToday
            }
        }

        calendarDays?.let {
            // The first and last day give the request range, so this indexing requires a non-empty
            // week.
            mViewModel.loadExerciseInfoList(it[0].timestamp, it[it.size - 1].timestamp)
        }

        //Calendar条item点击
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Tapping the day that is already selected does nothing.
            if (item != null && !item.isSelected) {
                // Only past days and today can be selected. A rejected tap leaves the
                // current selection as it is.
                if (item.isBeforeCurrentDay == false && !item.isToday) {
                    // 禁止选择未来日期
                    return@setOnItemClickListener
                }
                // Kept so that the next page-1 response can restore this selection after the list
                // is rebuilt.
                selectedDay = item
                updateDayUi(item)
                //更新item选中状态
                for (i in adapter.items.indices) {
                    // Rewrites every item so only the tapped position stays selected, and set
                    // refreshes each row.
                    val dayItem = adapter.items[i] as CalendarDay
                    dayItem.isSelected = i == position
                    adapter.set(i, dayItem)
                }
            }
        }

        //Calendar条滚动实现load
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Loads are triggered only once scrolling stops, not on every scroll offset.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Position 0 fully visible means the user has reached the earliest loaded day.
                    if (isFirstItemVisible(mRecyclerView)) {
                        //结束向头部滚动，添加 上周数据
                        if (headDays == null) {
                            // Both branches compute the same value: one day before headDays[0], or
                            // before calendarDays[0] on the first head load, e.g. T - 86,400,000
                            // for a first day at T.
                            headDays =
                                WeekUtils.weekDaysOf((headDays?.get(0) ?: calendarDays?.get(0))?.timestamp?.minus(dayMillis)
                                    ?: System.currentTimeMillis())
                        } else {
                            headDays =
                                WeekUtils.weekDaysOf((headDays?.get(0) ?: calendarDays?.get(0))?.timestamp?.minus(dayMillis)
                                    ?: System.currentTimeMillis())
                        }

                        headDays?.let {
                            // pageIndex above 1 makes the response be added, and headLoad tells
                            // the observer to put it in front.
                            pageIndex++
                            headLoad = true
                            mViewModel.loadExerciseInfoList(it[0].timestamp, it[it.size - 1].timestamp)
                            Logger2.log("jdoe watch 头部请求 begin = " + it[0].timestamp + "  end = " + it[it.size - 1].timestamp)
                        }

                    } else if (isLastItemVisible(mRecyclerView)) {
                        //结束向尾部滚动，存在 不是本周
                        adapter?.let { calendarAdapter ->
                            val currentWeekDays = calendarAdapter.items
                            // A later week is loaded only if the last shown day is before now and
                            // is not today, so the strip never goes past the current week.
                            if (currentWeekDays[currentWeekDays.size - 1].timestamp < System.currentTimeMillis() && !currentWeekDays[currentWeekDays.size - 1].isToday) {
                                if (tailDays == null) {
                                    // On the first tail load the start is the day after the
                                    // adapter's last item; later loads start after the last day of
                                    // tailDays.
                                    tailDays =
                                        WeekUtils.weekDaysOf(WeekUtils.nextDay(currentWeekDays[currentWeekDays.size - 1].timestamp))
                                } else {
                                    tailDays =
                                        WeekUtils.weekDaysOf((tailDays?.get(tailDays?.size?.minus(1) ?: 6))?.timestamp?.let(WeekUtils::nextDay)
                                            ?: System.currentTimeMillis())
                                }

                                tailDays?.let {
                                    pageIndex++
                                    headLoad = false
                                    mViewModel.loadExerciseInfoList(it[0].timestamp, it[it.size - 1].timestamp)
                                }
                            }
                        }
                    }
                    // Logged on every idle state, whether or not a load was started.
                    Logger2.log("jdoe 日历滑动结束 ")
                }
            }
        })

        // Clears the ring to zeros before any exercise data arrives.
        binding.mGradientCircle.setValuesT(true, 0, 0, 0, 0, 0, 0) // 初始化为默认值

        //日历点击
        binding.imgCalendar.throttleClick {
            // The picked day replaces paging: both edge weeks are forgotten and the next response
            // rebuilds the list around that date.
            SportsCalendarDialog.show(this) {
                //更新
                selectedDay = it
                headDays = null
                tailDays = null
                pageIndex = 1
                //调整page = 1，根据时间戳
                binding.tvDateTitle.text = "${it.year}年${it.month + 1}月${it.day}日"
                // The month is shown with +1, so CalendarDay.month is counted from zero.
                calendarDays = WeekUtils.weekDaysOf(it.timestamp)
                calendarDays?.let { it1 ->
                    Logger2.log("jdoe watch 点击数据" + Gson().toJson(it1))
                    Logger2.log("jdoe watch 接口请求入参 begin = " + it1[0].timestamp + "  end = " + it1[it1.size - 1].timestamp)
                    mViewModel.loadExerciseInfoList(it1[0].timestamp, it1[it1.size - 1].timestamp)
                }
            }
        }

        //接口数据更新
        mViewModel.exerciseInfoList.observe(this) { bean ->
            if (pageIndex == 1) {
                // bean.list is matched to the week by index, so it must hold at least as many
                // entries as calendarDays; a null bean keeps the old exerciseInfo.
                calendarDays?.let {
                    for (i in it.indices) {
                        val day = it[i]
                        if (bean != null) {
                            val exerciseInfoBean = bean.list[i]
                            day.exerciseInfo = exerciseInfoBean
                        }
                        selectedDay?.let {
                            // Matching on day of month is unambiguous here because a week's seven
                            // consecutive days never repeat one; with no selectedDay the earlier
                            // flags are kept.
                            if (day.day == it.day) {
                                day.isSelected = true
                            } else {
                                day.isSelected = false
                            }
                        }
                    }
                }
                //更新数据
                adapter?.submitList(calendarDays)

                // The first selected day drives the ring, texts and hourly reports.
                val selectDay = calendarDays?.firstOrNull {
                    it.isSelected
                }
                // After this, selectedDay is cleared, so a later page-1 response leaves the
                // adapter's flags as they are.
                selectDay?.let {
                    updateDayUi(it)
                }
                //重置状态
                if (selectedDay != null) selectedDay = null
            } else {
                //追加日历item
                val currentDays = if (headLoad) headDays else tailDays
                // Chooses the week that was requested last, since headLoad is read when the
                // response arrives, not when the request was sent.
                currentDays?.let {
                    for (i in it.indices) {
                        val day = it[i]
                        if (bean != null) {
                            val exerciseInfoBean = bean.list[i]
                            day.exerciseInfo = exerciseInfoBean
                        }
                    }
                }
                // Added days start unselected so the current selection is kept; head weeks go to
                // index 0, tail weeks to the end.
                currentDays?.let {
                    it.forEach { c ->
                        c.isSelected = false
                    }
                    if (headLoad) {
                        adapter?.addAll(0, it)
                        Logger2.log("jdoe watch 头部添加数据" + Gson().toJson(it))
                    } else {
                        adapter?.addAll(it)
                        Logger2.log("jdoe watch 尾部添加数据" + Gson().toJson(it))
                    }
                    // Logs the full adapter contents after each addition.
                    Logger2.log("jdoe watch ${adapter?.items?.size} 添加数据" + Gson().toJson(adapter?.items))
                }
            }
        }

        //热量折线图
        mViewModel.calorieReport.observe(this) {
            // The chart always gets 24 values: slots the list does not cover stay 0, and the list
            // must not hold more than 24 items.
            it?.list?.let {
                var cals = IntArray(24)
                it.forEachIndexed { index, calorieDailyReportItemBean ->
                    cals[index] = calorieDailyReportItemBean.calories
                }

                binding.mCalorieDailyReport.setInvalidateData(cals)
            }
        }

        //每日运动步数的报告
        mViewModel.stepsDailyReport.observe(this) {
            // Same 24-slot filling as the calorie chart, using steps.
            it?.list?.let {
                var cals = IntArray(24)
                it.forEachIndexed { index, calorieDailyReportItemBean ->
                    cals[index] = calorieDailyReportItemBean.steps
                }

                binding.stepCountView.setInvalidateData(cals)
            }
        }

        //每日运动时长的报告
        mViewModel.exerciseTimeDaily.observe(this) {
            // Same 24-slot filling, using exerciseTime.
            it?.list?.let {
                var cals = IntArray(24)
                it.forEachIndexed { index, calorieDailyReportItemBean ->
                    cals[index] = calorieDailyReportItemBean.exerciseTime
                }
                binding.exerciseDuration.setInvalidateData(cals)
            }
        }

        //运动图标编辑点击
        binding.tvHotEdit.throttleClick {
            // Type codes used by showTypeDialog and the target dialog: 1 steps, 2 calories, 3
            // duration.
            showTypeDialog(2, binding.tvHotEdit)
        }
        binding.tvTimeEdit.throttleClick {
            showTypeDialog(3, binding.tvTimeEdit)
        }
        binding.tvStepEdit.throttleClick {
            showTypeDialog(1, binding.tvStepEdit)
        }

        //目前调接口，不加载设备
        mViewModel.updateTargetResult.observe(this) {
            //更新当前选中item
            pageIndex = 1
            // A changed target rebuilds paging from scratch around the day selected in the
            // adapter, so the reload shows the new target.
            headDays = null
            tailDays = null
            // If no item is selected, the previous calendarDays week is reloaded instead.
            adapter?.items?.firstOrNull { d -> d.isSelected }?.let { day ->
                selectedDay = day
                calendarDays = WeekUtils.weekDaysOf(day.timestamp)
            }
            calendarDays?.let {
                mViewModel.loadExerciseInfoList(it[0].timestamp, it[it.size - 1].timestamp)
            }
        }
    }

    /**
     * Offers two choices; choice 0 becomes isSingleTarget true and ends in
     * updateTodayTargetDevice, choice 1 in updateTodayTarget. In both cases the view model call
     * runs only inside the block passed to WatchDataObj.
     */
    private fun showTypeDialog(index: Int, clickView: View) {
        XPopup.Builder(this@MotionRingActivity).hasShadowBg(false).dismissOnBackPressed(true)
            .atView(clickView).asAttachList(arrayOf("调整今日目标", "更改每日目标"), null, { position, _ ->
                run {

                    //第一种情况：今天-调整今日目标=跟新设备
                    //第二种情况：今天-修改每日目标=跟新当日目标数值
                    //第三种情况：不是今天+修改每日目标
                    //第四种情况，不是今天+调整今天目标=无
                    val target = when (index) {
                        // Starting values come from the targets cached by the last updateDayUi
                        // call.
                        1 -> {
                            targetSteps
                        }

                        2 -> {
                            targetCalories
                        }

                        3 -> {
                            targetDuration
                        }

                        else -> {
                            // The shown callers pass only 1, 2 or 3, so this branch is not reached
                            // from them.
                            0
                        }
                    }
                    // The dialog's type picks the branch below; a value that is not an integer is
                    // dropped by toIntOrNull, so nothing is sent.
                    ModifyTargetWindowDialog.showTargetDialog(this@MotionRingActivity, index, position == 0, target) { type, isSingleTarget, value ->
                        when (type) {
                            // Steps go through setStepTarget.
                            1 -> {
                                if (isSingleTarget) {
                                    //同步
                                    value.toIntOrNull()?.let { step ->
                                        WatchDataObj.setStepTarget(
                                            stepTarget = step,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTargetDevice(
                                                    UpdateTodayTargetBean(
                                                        stepCount = step
                                                    )
                                                )
                                            })
                                    }

                                } else {
                                    //更改
                                    value.toIntOrNull()?.let { step ->
                                        WatchDataObj.setStepTarget(
                                            stepTarget = step,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTarget(
                                                    UpdateTodayTargetBean(
                                                        stepCount = step
                                                    )
                                                )
                                            })
                                    }

                                }
                            }

                            // Calories go through setTargetOther's stepTarget argument.
                            2 -> {
                                if (isSingleTarget) {
                                    //同步
                                    value.toIntOrNull()?.let { calorie ->
                                        WatchDataObj.setTargetOther(
                                            stepTarget = calorie,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTargetDevice(
                                                    UpdateTodayTargetBean(
                                                        caloriesBurned = calorie
                                                    )
                                                )
                                            })
                                    }
                                } else {
                                    //更改
                                    value.toIntOrNull()?.let { calorie ->
                                        WatchDataObj.setTargetOther(
                                            stepTarget = calorie,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTarget(
                                                    UpdateTodayTargetBean(
                                                        caloriesBurned = calorie
                                                    )
                                                )
                                            })
                                    }
                                }
                            }

                            // Duration goes through setTargetOther's sportTarget argument.
                            3 -> {
                                if (isSingleTarget) {
                                    //同步
                                    value.toIntOrNull()?.let { duration ->
                                        WatchDataObj.setTargetOther(
                                            sportTarget = duration,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTargetDevice(
                                                    UpdateTodayTargetBean(
                                                        exerciseDuration = duration
                                                    )
                                                )
                                            })
                                    }
                                } else {
                                    //更改
                                    value.toIntOrNull()?.let { duration ->
                                        WatchDataObj.setTargetOther(
                                            sportTarget = duration,
                                            block = {
                                                //设置成功再请求目标
                                                mViewModel.updateTodayTarget(
                                                    UpdateTodayTargetBean(
                                                        exerciseDuration = duration
                                                    )
                                                )
                                            })
                                    }

                                }
                            }
                        }
                    }
                }
            }, 0, 0).show()
    }

    /**
     * A null or non-linear layout manager gives null, which is not 0, so this returns false.
     */
    private fun isFirstItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
    }

    private fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        // Returns false when the layout manager is not a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        // With no items, findLastCompletelyVisibleItemPosition gives NO_POSITION (-1), which
        // equals 0 - 1, so this returns true.
        return lastVisible == itemCount - 1
    }

    /**
     * Also the point where the three hourly reports are requested, so every change of selected day
     * reloads the charts.
     */
    private fun updateDayUi(item: CalendarDay) {
        binding.tvDateTitle.text = "${item.year}年${item.month + 1}月${item.day}日"

        // The first flag is true for past days and today; the fields without the today prefix are
        // targets and the today fields are achieved values, as the texts below show.
        binding.mGradientCircle.setValuesT(
            item.isBeforeCurrentDay || item.isToday,
            item.exerciseInfo?.caloriesBurned ?: 0,
            item.exerciseInfo?.exerciseDuration ?: 0,
            item.exerciseInfo?.stepCount ?: 0,
            item.exerciseInfo?.todayCaloriesBurned ?: 0,
            item.exerciseInfo?.todayExerciseDuration ?: 0,
            item.exerciseInfo?.todayStepCount ?: 0
        )

        //数据展示
        binding.tvCalorie.text = "${item.exerciseInfo?.todayCaloriesBurned ?: 0}/${item.exerciseInfo?.caloriesBurned ?: 300}千卡"
        // With no exerciseInfo, achieved values show as 0 and targets as 300, 30 and 5000.
        binding.tvDuration.text = "${item.exerciseInfo?.todayExerciseDuration ?: 0}/${item.exerciseInfo?.exerciseDuration ?: 30}分钟"
        binding.tvStepCount.text = "${item.exerciseInfo?.todayStepCount ?: 0}/${item.exerciseInfo?.stepCount ?: 5000}步"

        //缓存目标数据
        targetSteps = item.exerciseInfo?.stepCount ?: 5000
        // Cached for showTypeDialog, using the same defaults as the texts.
        targetDuration = item.exerciseInfo?.exerciseDuration ?: 30
        targetCalories = item.exerciseInfo?.caloriesBurned ?: 300
        Logger2.log("watch 运动圆盘数据跟新 目标数据更新")

        //今天、targetDay左右为front
        item.isToday
        // Edit buttons show only when TimeUtils.isWithinRange accepts the day; INVISIBLE keeps
        // their layout space.
        if (TimeUtils.isWithinRange(item.timestamp)) {
            binding.tvHotEdit.visibility = View.VISIBLE
            binding.tvTimeEdit.visibility = View.VISIBLE
            binding.tvStepEdit.visibility = View.VISIBLE
        } else {
            binding.tvHotEdit.visibility = View.INVISIBLE
            binding.tvTimeEdit.visibility = View.INVISIBLE
            binding.tvStepEdit.visibility = View.INVISIBLE
        }

        // Each call's result reaches the matching observer in initView, which redraws its chart.
        mViewModel.loadCalorieByDay(item.timestamp)
        mViewModel.loadStepsDailyReport(item.timestamp)
        mViewModel.loadExerciseTimeDaily(item.timestamp)
    }

}
