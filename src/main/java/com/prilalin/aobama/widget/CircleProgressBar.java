/*
 * Draws a circular progress ring: a light grey full circle, then a blue arc on top whose sweep
 * follows progress out of max. Both paints use 7-pixel strokes. setProgress redraws at once, while
 * setMax only shows on the next draw.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    public int max;
    public int progress;
    public Paint progressPaint;
    public Paint backgroundPaint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(7);
        progressPaint.setColor(Color.parseColor("#0D62FF"));

        progress = 0;
        max = 100;
        backgroundPaint=new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(7);
        backgroundPaint.setColor(Color.parseColor("#E8E8E8"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // The ring sits 10 pixels inside half the smaller side, so the 7-pixel stroke, which is
        // centred on the path, is not clipped; a 200 by 120 view gives radius 50.
        int radius = Math.min(width, height) / 2 - 10;

        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(rectF, -90, 360, false, backgroundPaint);
        // Starting at -90 degrees puts the arc's start at twelve o'clock. The sweep uses integer
        // math, so progress 25 of max 100 gives 25*360/100 = 90 degrees, a quarter turn clockwise.
        canvas.drawArc(rectF, -90, progress * 360 / max, false, progressPaint);

    }



    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
