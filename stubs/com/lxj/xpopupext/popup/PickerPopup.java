// Stand-in for XPopupExt (com.lxj.xpopupext): the bottom sheet the pickers share, a cancel and confirm row over a row of wheels.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

abstract class PickerPopup extends BottomPopupView {
    protected LinearLayout wheels;

    PickerPopup(Context context) {
        super(context);
    }

    protected abstract void onConfirm(View view);

    protected abstract void onCancel();

    protected NumberPicker addWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    @Override
    protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("取消", v -> {
            onCancel();
            dismiss();
        }), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", v -> {
            onConfirm(v);
            dismiss();
        }), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheels = new LinearLayout(getContext());
        root.addView(buttons);
        root.addView(wheels);
        contentView.addView(root);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(Color.BLACK);
        button.setOnClickListener(listener);
        return button;
    }
}
