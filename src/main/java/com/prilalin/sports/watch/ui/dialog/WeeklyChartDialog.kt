/*
 * Bottom sheet that lets the user pick one week from a wheel of date ranges and reports the chosen
 * index. The wheel's labels are each WeekGroup's dateRangeString in list order, and it opens at
 * index x. Confirm passes the wheel's current position to block and closes; cancel closes without
 * calling it.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.WeekGroup
import com.prilalin.sports.watch.databinding.DialogWeeklyChartBinding
import com.lxj.xpopup.core.BottomPopupView
import com.wx.wheelview.widget.WheelView
import com.lxj.xpopup.XPopup
import com.wx.wheelview.adapter.ArrayWheelAdapter
import unnamed.onSingleClick

class WeeklyChartDialog(context: Context, private val mDateList:List<WeekGroup>, private val x:Int, private val block:(position:Int)->Unit):BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        val mViewBinding: DialogWeeklyChartBinding =DialogWeeklyChartBinding.bind(popupImplView)

        mViewBinding.mTimeView.apply {
            setWheelAdapter(ArrayWheelAdapter<String>(context))
            setSkin(WheelView.Skin.None)
            setLoop(false)

            setStyle(WheelView.WheelViewStyle().apply {
                // A fully transparent background, so the wheel shows the sheet's own background
                // behind it.
                backgroundColor = android.graphics.Color.parseColor("#00000000")
            })

            //设置显示数据
            setWheelData(mDateList.map { it.dateRangeString })
        }
        // x is an index into mDateList, applied after the wheel data is loaded.
        mViewBinding.mTimeView.setSelection(x)

        mViewBinding.tvCancel.onSingleClick {
            dismiss()
        }
        mViewBinding.tvSure.onSingleClick {
            // Because labels were mapped in list order, this position indexes mDateList directly.
            block.invoke(mViewBinding.mTimeView.currentPosition)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_weekly_chart

    companion object{
        fun show(context: Context,
                 dateList:List<WeekGroup>,
                 x:Int,
                 block:(position:Int)->Unit){

            // Tapping outside dismisses without invoking block, and dragging the sheet is
            // disabled.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(WeeklyChartDialog(context,dateList,x,block))
                .show()
        }
    }
}
