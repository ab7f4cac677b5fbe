// Stand-in for WheelView (com.wx.wheelview, not served): an android.widget.NumberPicker showing
// the wheel data as text. currentPosition is the selected index.
package com.wx.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView extends FrameLayout {
    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
    }

    private final NumberPicker picker;
    private Skin skin = Skin.None;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The adapter is ignored: each row's label is String.valueOf of its data item, whereas in the
     * WheelView library the adapter builds each row's view.
     */
    public void setWheelAdapter(BaseWheelAdapter<?> adapter) {}

    public void setSkin(Skin skin) { this.skin = skin; }

    public void setLoop(boolean loop) { picker.setWrapSelectorWheel(loop); }

    /** The picker shows as many rows as its own look allows. */
    public void setWheelSize(int rows) {}

    /** Background colour; with the Holo skin the selection lines take holoBorderColor. */
    public void setStyle(WheelViewStyle style) {
        if (style.backgroundColor != -1) setBackgroundColor(style.backgroundColor);
        if (Build.VERSION.SDK_INT >= 29 && skin != Skin.Holo) picker.setSelectionDividerHeight(0);
    }

    public void setWheelData(List<?> data) {
        String[] labels = new String[Math.max(data.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) labels[i] = String.valueOf(data.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    public void setSelection(int position) { picker.setValue(position); }

    public int getCurrentPosition() { return picker.getValue(); }
}
