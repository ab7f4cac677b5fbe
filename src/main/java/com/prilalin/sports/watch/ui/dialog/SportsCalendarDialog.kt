/*
 * Bottom-sheet calendar that lists months with their exercise goals and hands a tapped day flagged
 * isBeforeCurrentDay back to the caller. onCreate sets year and month to the current month, loads
 * that month and then the one before it, and scrolls to the newest month. Each load builds a month
 * with WeekUtils, asks the server for exercise info between its first and last day, attaches one
 * entry per day and inserts the month in timestamp order. Reaching the top loads an older month,
 * and the title follows the topmost visible month.
 */
package com.prilalin.sports.watch.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.prilalin.library.data.CalendarDay
import com.prilalin.library.widget.TopScrollListener
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.ExerciseInfoListBean
import com.prilalin.sports.watch.databinding.DialogSportsCalendarBinding
import com.prilalin.sports.watch.ui.adapter.SportsCalendarAdapter
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiProvider
import unnamed.ApiManager
import unnamed.DensityUtils
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.ToastUtils
import unnamed.WeekUtils
import com.lxj.xpopup.XPopup

/**
 * 功能作用：日历选择弹框
 */
class SportsCalendarDialog(
    context: Context,
    block: (CalendarDay) -> Unit,
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            block: (CalendarDay) -> Unit,
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(SportsCalendarDialog(context, block)).show()
        }
    }

    private var onDaySelected: (CalendarDay) -> Unit = block

    /**
     * year and month hold the month last requested; each getLastMonth() call moves them back by one.
     */
    private var year = 2025          // 默认年份，onCreate 中更新为当前年份
    private var month = 11          // 默认月份，onCreate 中更新为当前月份

    override fun onCreate() {
        super.onCreate()

        // Must run before any getCalendarMonth call, because the loads read year and month.
        WeekUtils.getCurrentYearMonth().run {
            year = this.first
            month = this.second
        }
        val binding = DialogSportsCalendarBinding.bind(popupImplView)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.mRecyclerView.apply {
            RecyclerViewUtils.initLayoutManager(this, RecyclerView.VERTICAL)
            // Only days where isBeforeCurrentDay is true report the selection and close the
            // dialog; other taps do nothing.
            val mAdapter = SportsCalendarAdapter { calendarDay ->
                if (calendarDay.isBeforeCurrentDay) {
                    onDaySelected.invoke(calendarDay)
                    dismiss()
                }
            }
            this.adapter = mAdapter

            /**
             * 加载当前月的日历数据，完成后再加载上一个月
             */
            getCalendarMonth(mAdapter) {
                // Chained in finish so the previous month is requested only after the current one
                // has been handled. getLastMonth moves the shared fields before the second load
                // reads them.
                getLastMonth()
                getCalendarMonth(mAdapter)
            }

            /**
             * 滑动到当前月份
             */
            postDelayed({
                // The last item is the newest month, since months are inserted in ascending order.
                // The scroll happens after a fixed 800 ms, not when the loads finish.
                scrollToPosition(mAdapter.items.size - 1)
            }, 800)

            // Reaching the top loads the month before the oldest one loaded, so a month whose
            // request failed is asked again, then scrolls by -45 dp.
            val listener = TopScrollListener(
                onReachTop = {
                    Logger2.log("tester 日历 到达顶部")
                    mAdapter.items.firstOrNull()?.let { year = it.year; month = it.month }
                    getLastMonth()
                    getCalendarMonth(mAdapter)
                    this.scrollBy(0, DensityUtils.dp2px(-45))
                },
                onSHowTopIndex = { pos ->
                    if (pos >= 0) {
                        val item = mAdapter.getItem(pos)
                        // Shows the year and month of the topmost visible item, e.g. 2025年3月.
                        binding.tvTitle.text = "${item?.year}年${item?.month}月"
                    }
                }
            )
            binding.mRecyclerView.addOnScrollListener(listener)
        }
    }

    /**
     * 获取当前需要显示年份、月份的运动数据
     */
    fun fetchExerciseInfo(startTime: Long, endTime: Long, callback: (ExerciseInfoListBean) -> Unit) {
        // The result reaches callback only on success; a failed request calls nothing, so that
        // month is not added.
        ApiProvider.api().getExerciseInfoList(startTime, endTime).enqueue(ExerciseInfoCallback(callback))
    }

    /**
     *  当前显示就年、月份减1
     */
    private fun getLastMonth() {
        // Steps back one month with year rollover: January 2025 becomes December 2024, while month
        // 11 becomes 10 in the same year.
        if (month > 1) {
            month -= 1
        } else {
            month = 12 // 如果当前是1月，则设置为上一年的12月
            year -= 1  // 同时年份减一
        }
    }

    fun getCalendarMonth(mAdapter: SportsCalendarAdapter, finish: () -> Unit = {}) {
        try {
            // Year and month are read here at call time, so later changes to the fields don't
            // alter this month's request.
            val mItemT = WeekUtils.buildCalendarMonth(year, month)
            // A month without days sends no request, and finish never runs.
            if (mItemT.days.isNullOrEmpty()) {
                return
            }
            fetchExerciseInfo(
                mItemT.days[0].timestamp,
                mItemT.days[mItemT.days.size - 1].timestamp
            ) { data ->
                if (mItemT.days.size == data.list.size) {
                    mItemT.days.forEachIndexed { index, item ->
                        item.exerciseInfo = data.list[index]
                    }
                    val firstDay = mItemT.days[0].timestamp
                    // The insert position is the number of loaded months starting earlier. For
                    // example, with March and May loaded, April goes at index 1.
                    val index = mAdapter.items.count { (it.days?.firstOrNull()?.timestamp ?: 0L) < firstDay }
                    // A month asked twice while its first request was under way is added once.
                    if (mAdapter.items.none { it.year == mItemT.year && it.month == mItemT.month }) mAdapter.add(index, mItemT)
                    // finish runs whether or not the month was new, but only after a response of
                    // the right size.
                    finish()
                } else {
                    ToastUtils.show("返回日历目标数据数量不对")
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("返回日历目标数据错误")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sports_calendar
}
