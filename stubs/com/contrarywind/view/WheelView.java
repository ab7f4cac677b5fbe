// Stand-in for WheelView (com.contrarywind, not served): an android.widget.NumberPicker showing
// the adapter's items, with an optional label beside it. currentItem is the selected index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends LinearLayout {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private final NumberPicker picker;
    private final TextView labelView;
    private WheelAdapter<?> adapter;
    private boolean centerLabel = true;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labelView = new TextView(context);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) labels[i] = String.valueOf(adapter.getItem(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    public int getCurrentItem() { return picker.getValue(); }

    public void setCurrentItem(int index) { picker.setValue(index); }

    public void setCyclic(boolean cyclic) { picker.setWrapSelectorWheel(cyclic); }

    /** A fully transparent colour hides the selection lines. */
    public void setDividerColor(int color) {
        // Other colours, and any colour below API 29, leave the picker's own divider unchanged,
        // unlike the library, which draws the divider in the colour given.
        if (Build.VERSION.SDK_INT >= 29 && Color.alpha(color) == 0) picker.setSelectionDividerHeight(0);
    }

    /**
     * On API 29 and up the colour goes to every item the picker shows, not only the centre one as
     * in the library.
     */
    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(color);
        labelView.setTextColor(color);
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 29) picker.setTextSize(px);
        labelView.setTextSize(sp);
    }

    public void setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(centerLabel ? VISIBLE : GONE);
    }

    /** False shows the label beside every item; the picker shows it only once, so it is hidden. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        labelView.setVisibility(centerLabel ? VISIBLE : GONE);
    }

    /** The picker's own look decides the following. */
    public void setItemsVisibleCount(int count) {}

    public void setAlphaGradient(boolean gradient) {}

    public void setDividerType(DividerType type) {}

    public void setTextColorOut(int color) {}

    public void setLineSpacingMultiplier(float multiplier) {}
}
