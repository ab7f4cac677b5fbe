/*
 * Shows a bottom sheet with a 7-column grid of the current month's days, lets the user tap one,
 * and passes the chosen timestamp to the confirm callback. show() builds the popup through XPopup.
 * onCreate wires the buttons, seeds the selection from initialTime, and fills the adapter with
 * leading padding cells followed by the month's days. selectedTime is the shared state: grid taps
 * write it and the confirm button reads it.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context

import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.DateRankInfo
import com.prilalin.sports.watch.databinding.DialoggDailyRankingHistoryBinding
import com.prilalin.sports.watch.ui.adapter.DailyRankingHistoryAdapter
import com.lxj.xpopup.core.BottomPopupView

import unnamed.DayCompareUtils
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.initGridLayout
import unnamed.onSingleClick

//日榜-历史-记录-日期选择
class DailyRankingHistoryDialog(context: Context, private var initialTime: Long, private val onConfirm: (time: Long) -> Unit) : BottomPopupView(context) {

    /**
     * This default is replaced by initialTime in onCreate, so it only matters before the popup is
     * created.
     */
    private var selectedTime = System.currentTimeMillis()

    companion object {
        fun show(
            context: Context,
            time: Long,
            block: (time: Long) -> Unit
        ) {
            // Back press is ignored but an outside tap closes the sheet, and destroy-on-dismiss
            // means every show() builds a fresh instance.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(DailyRankingHistoryDialog(context, time, block))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        with(DialoggDailyRankingHistoryBinding.bind(popupImplView)) {
            tvCancel.onSingleClick { dismiss() }
            tvSure.onSingleClick {
                onConfirm(selectedTime)
                dismiss()
            }
            //初始化recycleView
            val mRecyclerView = mRecyclerView
            selectedTime = initialTime
            // 每行 7 列，对应一周 7 天
            mRecyclerView.initGridLayout(7)
            val mAdapter = DailyRankingHistoryAdapter().apply {
                //修改初始时间
                setCurrentTime(initialTime)
            }
            mRecyclerView.adapter = mAdapter
            // Taps on padding cells are ignored; a real day becomes the selection and is pushed to
            // the adapter so the highlight moves.
            mAdapter.setOnItemClickListener { adapter, view, i ->
                mAdapter.getItem(i)?.let { dateRankInfo ->
                    if (!dateRankInfo.isBlankSpace) {
                        selectedTime = dateRankInfo.timestamp
                        //修改当前选择时间
                        mAdapter.setCurrentTime(selectedTime)
                        // A full rebind is used because both the old and the new highlighted cells
                        // change.
                        mAdapter.notifyDataSetChanged()

                    }
                }
            }
            // Any exception, including first() on an empty month list, is only logged and leaves
            // the grid empty.
            try {
                val monthWindList = DayCompareUtils.getMonthDays()
                //获取补数详情
                val firstTime = monthWindList.first()
                //补数
                val pendingData = arrayListOf<DateRankInfo>()
                // Example: if the first day has weekDay 4, three padding cells are added so that
                // day lands in the fourth column; weekDay 1 adds none.
                for (value in 0 until (firstTime.weekDay - 1)) {
                    pendingData.add(DateRankInfo(0, 0, false, true))
                }
                pendingData.addAll(monthWindList)
                mAdapter.submitList(pendingData)
            } catch (e: Exception) {
                Logger2.logError("watch " + e.message)
            }

        }

    }

    override fun getImplLayoutId(): Int =
        R.layout.dialogg_daily_ranking_history


}
