/*
 * Shows one CalendarEvent in a full-screen popup with its title, time range and location. The
 * companion show builds the popup with XPopup, and onCreate binds the inflated layout and fills it
 * from the event. Outside taps and the back key are turned off, so the back image is the way to
 * close it.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.CalendarEvent
import com.prilalin.sports.watch.databinding.DialogScheduleDetailsBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.PopupStyle
import unnamed.TimeUtils
import unnamed.clickWithDebounce
import com.lxj.xpopup.XPopup

class ScheduleDetailsDialog(
    context: Context,
    private val mData: CalendarEvent,
) : FullScreenPopupView(context) {

    companion object {
        fun show(
            context: Context,
            data: CalendarEvent,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .customAnimator(PopupStyle())
                .asCustom(ScheduleDetailsDialog(context, data))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogScheduleDetailsBinding.bind(popupImplView)

        binding.imaBack.clickWithDebounce {
            dismiss()
        }

        binding.tvTitle.text = mData.title
        // The range joins the event's own formatted start time with endTime passed through
        // TimeUtils.formatHourMinute, separated by a hyphen.
        binding.tvTime.text = "${mData.getFormattedStartTime()}-${TimeUtils.formatHourMinute(mData.endTime)}"
        binding.tvContent.text = mData.eventLocation
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_schedule_details
}
