package com.prilalin.aobama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prilalin.aobama.R;

import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws two full-width lines centered vertically and dividerGap apart, framing the middle band of
 * the view.
 */
public final class WheelSelectionDividerView extends View {
    public final Paint dividerPaint;
    public final float dividerGap;

    // Constructor with one parameter (context only)
    public WheelSelectionDividerView(Context context) {
        this(context, null, 0);
    }

    // Constructor with two parameters (context, attrs)
    public WheelSelectionDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Constructor with three parameters (context, attrs, defStyleAttr)
    public WheelSelectionDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Paint initialization
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
        // 1dp stroke converted with the screen density.
        dividerPaint.setStrokeWidth(DisplayUtils.dp2px(getResources().getDisplayMetrics().density, 1.0F));

        // dividerGap initialization
        dividerGap = 36 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Recomputed on each draw, so the lines follow any size change.
        float centerY = getHeight() / 2.0F; // Center Y
        float topLineY = centerY - dividerGap / 2; // Draw the top line
        float bottomLineY = centerY + dividerGap / 2; // Draw the bottom line

        // Draw top line
        canvas.drawLine(0, topLineY, getWidth(), topLineY, dividerPaint);
        // Draw bottom line
        canvas.drawLine(0, bottomLineY, getWidth(), bottomLineY, dividerPaint);
    }
}
