/*
 * Bottom sheet with hour and minute wheels that reports the chosen values to a callback. show
 * turns off back-press, outside-touch and drag dismissal, so only the cancel and save buttons
 * close the sheet. onCreate maps mode to an hour range, fills the hour wheel with that range and
 * the minute wheel with 0–59, and preselects the current time only in mode 0. Save logs and passes
 * both wheels' current item positions, then dismisses.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogTimeSelectionBinding;
import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

import unnamed.Logger2;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import kotlin.jvm.functions.Function2;
import com.lxj.xpopup.XPopup;

public final class TimeSelectionDialog extends BottomPopupView {


    public final int mode;
    /**
     * startHour and endHour are overwritten in onCreate from mode before the hour wheel is built,
     * so the constructor's endHour of 23 matters only before that.
     */
    public int startHour;
    public int endHour;
    public final String title;
    /**
     * Called with the hour wheel position first and the minute wheel position second.
     */
    public final Function2 onConfirm;

    public TimeSelectionDialog(@NotNull Context context, @NotNull String mTitle, int mode, @NotNull Function2 block) {
        super(context);
        title = mTitle;
        this.mode = mode;
        onConfirm = block;
        endHour = 23;
    }

    /**
     * @param title     标题
     * @param onConfirm 回调
     * @param mode      0：全天，1：夜晚（20:00-23:59），2：早晨（4:00-9:59），其他：全天
     */


        public static void show(@NotNull Context context, @NotNull String title,int mode, @NotNull Function2<? super Integer, ? super Integer, kotlin.Unit> onConfirm) {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new TimeSelectionDialog(context, title, mode, onConfirm))
                    .show();
        }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_time_selection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Mode 1 gives hours 20–23 and mode 2 gives hours 4–9; mode 0 and every other value give
        // the full day, 0–23.
        switch (mode) {
            case 0:
                startHour = 0;
                endHour = 23;
                break;
            case 1:
                startHour = 20;
                endHour = 23;
                break;
            case 2:
                startHour = 4;
                endHour = 9;
                break;
            default:
                startHour = 0;
                endHour = 23;
                break;
        }
        DialogTimeSelectionBinding binding = DialogTimeSelectionBinding.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvSave.setOnClickListener(view -> {
            Logger2.info("watch 选择时间 " + binding.mHourView.getCurrentItem() + "   " + binding.mMinutesView.getCurrentItem());
            // The values are wheel item positions, which equal the shown hour only when the range
            // starts at 0; in mode 1, for example, the item showing 21 yields 1.
            onConfirm.invoke(binding.mHourView.getCurrentItem(), binding.mMinutesView.getCurrentItem());
            dismiss();
        });
        // The current time is read on every create but is only used in mode 0.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        NumericWheelAdapter mHourAdapter = new NumericWheelAdapter(startHour, endHour);
        binding.mHourView.setAdapter(mHourAdapter);
        binding.mHourView.setGravity(Gravity.CENTER);
        // In mode 0 the hour range starts at 0, so the current hour is also its item position; the
        // other modes do not preselect an hour.
        if (mode == 0) {
            binding.mHourView.setCurrentItem(hour);
        }
        // A color with alpha 00 is fully transparent, which hides the wheel's divider lines.
        binding.mHourView.setDividerColor(Color.parseColor("#00000000"));

        NumericWheelAdapter mMinuteAdapter = new NumericWheelAdapter(0, 59);
        binding.mMinutesView.setAdapter(mMinuteAdapter);
        if (mode == 0) {
            binding.mMinutesView.setCurrentItem(minute);
        }
        binding.mMinutesView.setDividerColor(Color.parseColor("#00000000"));

    }
}
