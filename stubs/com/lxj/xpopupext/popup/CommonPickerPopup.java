// Stand-in for XPopupExt (com.lxj.xpopupext): a bottom sheet with one wheel of text entries.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.List;

public class CommonPickerPopup extends PickerPopup {
    private List<String> data;
    private int currentItem;
    private CommonPickerListener listener;
    private NumberPicker wheel;

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheel = addWheel(0, Math.max(0, data.size() - 1), Math.max(0, Math.min(currentItem, data.size() - 1)));
        wheel.setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null && !data.isEmpty()) listener.onItemSelected(wheel.getValue(), data.get(wheel.getValue()));
    }

    @Override
    protected void onCancel() {
        if (listener != null) listener.onCancel();
    }
}
