/*
 * Holds a fill bar paint, a green line paint, spacing, an animation flag and a top padding, but
 * onDraw only calls the View default, so the view draws nothing of its own.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.DensityUtils;

public final class HeartRateChartView extends View {

    public HeartRateChartView(Context context) {
        this(context, null);

    }

    public HeartRateChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run before this body, so topPadding is assigned dp(35) twice with the
        // same result.
        topPadding = DensityUtils.dp(35);
    }

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.FILL);
    }};


    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.FILL);
        setColor(Color.GREEN);
        setStrokeWidth(1f);
    }};
    public int spacing = 1;
    public boolean animated = true;
    public int topPadding = DensityUtils.dp(35);


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
    }
}
