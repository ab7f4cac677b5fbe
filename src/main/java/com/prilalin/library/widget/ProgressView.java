/*
 * Draws a spinning indicator of sixteen radial strokes that fade in turn around a circle. The
 * constructor sets up the stroke paint, then initAttributes applies the color and linePadding from
 * XML. Each draw renders the strokes from the current angle and, unless a tick is already pending,
 * posts advanceAngle after 60 ms. That step turns the angle back by one stroke spacing and
 * invalidates, which causes the next draw and keeps the rotation going.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.prilalin.library.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenUtils;

public final class ProgressView extends View {
    public final int lineCount;
    public int linePadding;
    public final Paint paint;
    /**
     * Angle in radians of the brightest stroke. Dropping it by 2π/16 each 60 ms tick turns the
     * pattern clockwise on screen, one full turn per 960 ms.
     */
    public double angle;
    /**
     * Stops a second tick from being posted when draw runs several times within 60 ms; only
     * advanceAngle clears it.
     */
    private boolean tickPending;

    // 辅助构造函数
    public ProgressView(Context context) {
        this(context, null);
    }

    // 主构造函数（AttributeSet 可空）
    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 完整主构造函数（确保三个参数都存在）
    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化属性
        this.lineCount = 16;   // val 只能在构造函数中初始化
        this.linePadding = ScreenUtils.dp2px(getContext(), 10.0F);

        // 创建 Paint 并直接初始化 val
        Paint paint = new Paint(1);   // Paint.ANTI_ALIAS_FLAG
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);   // 等同于 -1
        paint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 2.5F));
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;

        initAttributes(attrs);    // 如果 attrs 为 null，确保该方法能安全处理
    }

    // 初始化属性
    public final void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView);
        int color = array.getColor(
                R.styleable.ProgressView_color,
                Color.WHITE
        );

        // getDimension gives pixels already converted from the XML unit; the fallback is the same
        // 10dp default the constructor set.
        linePadding = (int) array.getDimension(
                R.styleable.ProgressView_linePadding,
                ScreenUtils.dp2px(getContext(), 10.0F
                ));

        paint.setColor(color);
        array.recycle();
    }

    // 绘制方法
    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);

        // 1. 计算基本参数
        int radius = (Math.min(this.getWidth(), this.getHeight()) - ScreenUtils.dp2px(this.getContext(), 6.0F)) / 2;

        radius = radius - this.linePadding + this.linePadding;

        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;

        // step is 2π/16 ≈ 0.393 rad (22.5°); alphaStep is 255 / 15 = 17, so alpha runs 255, 238
        // and so on down to 0 for the sixteenth stroke.
        final double step = 6.283185307179586 / (double) this.lineCount;
        double currentAngle = angle;
        int alpha = 255;
        int alphaStep = 255 / (this.lineCount - 1);

        for (int i = 0; i < this.lineCount; ++i) {
            float startX = (float) ((double) centerX + (double) this.linePadding * Math.cos(currentAngle));
            // y is subtracted because screen y grows downward, so larger angles go
            // counterclockwise on screen.
            float startY = (float) ((double) centerY - (double) this.linePadding * Math.sin(currentAngle));
            float endX = (float) ((double) centerX + (double) radius * Math.cos(currentAngle));
            float endY = (float) ((double) centerY - (double) radius * Math.sin(currentAngle));

            this.paint.setAlpha(alpha);
            if (canvas != null) {
                canvas.drawLine(startX, startY, endX, endY, this.paint);
            }

            currentAngle += step;
            alpha -= alphaStep;
        }

        // A draw schedules the next step unless one is already pending, so the animation runs for
        // as long as the view keeps being drawn.
        if (!this.tickPending) {
            this.tickPending = true;
            this.postDelayed(() -> {
                this.advanceAngle(this);
            }, 60L);
        }
    }

    public final int getLinePadding() {
        return this.linePadding;
    }

    public final void setLinePadding(int linePadding) {
        this.linePadding = linePadding;
    }

    public final void setLineWidth(@Px float width) {
        this.paint.setStrokeWidth(width);
    }

    private static void advanceAngle(ProgressView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.tickPending = false;
        view.angle -= 6.283185307179586 / (double) view.lineCount;
        view.invalidate();
    }
}
