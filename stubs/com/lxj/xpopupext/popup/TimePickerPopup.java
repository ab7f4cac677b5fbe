// Stand-in for XPopupExt (com.lxj.xpopupext): a bottom sheet with a wheel for each field of a date and time.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends PickerPopup {
    /**
     * This stub's Mode has only YMD and YMDHM, while XPopupExt's TimePickerPopup.Mode also offers
     * YMDHMS, YMDH, YM and HMS.
     */
    public enum Mode { YMD, YMDHM }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private Mode mode = Mode.YMD;
    private Calendar date = Calendar.getInstance();
    private TimePickerListener listener;
    private NumberPicker dayWheel;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int count = mode == Mode.YMD ? 3 : 5;
        for (int i = 0; i < count; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = addWheel(field == Calendar.YEAR ? 1900 : date.getActualMinimum(field) + shift,
                    field == Calendar.YEAR ? 2100 : date.getActualMaximum(field) + shift, date.get(field) + shift);
            if (field == Calendar.DAY_OF_MONTH) dayWheel = wheel;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                if (field == Calendar.DAY_OF_MONTH) {
                    date.set(field, newValue);
                } else {
                    // A shorter month keeps the day inside it.
                    int day = date.get(Calendar.DAY_OF_MONTH);
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    date.set(field, newValue - shift);
                    date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    dayWheel.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
                    dayWheel.setValue(date.get(Calendar.DAY_OF_MONTH));
                }
                if (listener != null) listener.onTimeChanged(date.getTime());
            });
        }
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null) listener.onTimeConfirm(date.getTime(), view);
    }

    @Override
    protected void onCancel() {
        if (listener != null) listener.onCancel();
    }
}
