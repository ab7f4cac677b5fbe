/*
 * Draws a 24-slot daily chart in which each dataPoints entry becomes a thin rounded bar, from its
 * first value at the bottom to its second at the top. Behind the bars are a solid axis, four
 * dashed grid lines and three time labels; onDraw draws the axis, labels and grid first, so the
 * bars paint over the grid. Vertical positions use a linear scale from a floor of 20 up to
 * maxValue, and horizontal slots come from calculateBarSpacing. setData replaces both the ceiling
 * and the data, then requests a redraw.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.kt.ChartsKtKt;

import java.util.ArrayList;

import kotlin.Pair;

import unnamed.DensityUtils;

// 按小时绘制心率区间的柱状图
public final class HeartBloodDailyStatisticsView extends View {
    public HeartBloodDailyStatisticsView(Context context) {
        this(context, null);
    }

    public HeartBloodDailyStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartBloodDailyStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupAttributes(attrs);
    }


    /**
     * Inset in pixels applied on every side of the chart area.
     */
    public int padding = DensityUtils.dp(5);

    /*
        设置每个时间段的心率数据
     */
    public ArrayList<Pair<Float, Float>> dataPoints;
    // y轴的最大值
    public int maxValue = 180;

    /**
     * drawBars draws at most this many bars, one for each entry of dataPoints.
     */
    public final int hourCount = 24;
    /**
     * Pixels; drawBars draws each bar barWidth / 2 wide with integer division, so 12 px gives 6
     * px.
     */
    public int barWidth = DensityUtils.dp(4);
    /**
     * Pixel radius used for both x and y corners.
     */
    public final float cornerRadius = 10f;
    /**
     * createBarGradient installs a new shader on this paint before every bar, and the shader draws
     * over the RED color.
     */
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.FILL);
        setColor(Color.RED);
    }};

    /**
     * Draws the solid axis line as well as the labels, at 24 px text size.
     */
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.FILL);
        setColor(Color.parseColor("#999999"));
        setStrokeWidth(0.5f);
        setTextSize(24f);
    }};

    /**
     * Dashes 5 px on, 2 px off.
     */
    public final Paint gridPaint = new Paint() {
        {
            setColor(Color.parseColor("#eeeeee"));
            setStrokeWidth(0.5f);
            setStyle(Paint.Style.STROKE);
            setAntiAlias(true);
            setPathEffect(new DashPathEffect(new float[]{5, 2}, 0));
        }
    };


    private void setupAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleProgressView,
                    0, 0
            );
            // The default 100 applies only when an AttributeSet exists but lacks maxValues;
            // without one the field keeps 180.
            maxValue = a.getInteger(R.styleable.CircleProgressView_maxValues, 100);

            a.recycle();
        }
    }

    /**
     * 基于 view 的宽度计算每个柱子的宽度与间距
     *
     * @return [柱宽, 间距]
     */
    public final Pair<Float, Float> calculateBarSpacing(float scrollViewWidth) {

        // 首尾及每两个柱子之间各留 2 的间距
        float one_fareCount = ((scrollViewWidth - ((hourCount + 1) * 2.0f)) / hourCount);
        float off_multiVal = 2.0f;

        // Returns (slot width, 2), leaving 25 gaps of 2 px around 24 slots: an inner width of 530
        // gives (530 - 50) / 24 = 20.
        return new Pair<>(one_fareCount, off_multiVal);
    }

    /**
     * Index 0 is the start of the day, 1 is midday, and any other index gives the end label.
     */
    public final String getTimeLabel(int index) {
        switch (index) {
            case 0:
                return "0:00";
            case 1:
                return "12:00";
            default:
                return "24:00";
        }
    }

    // 更新数据
    public void setData(int maxVal, ArrayList<Pair<Float, Float>> list) {
        // Keeps the list by reference, so later changes to it appear at the next draw.
        maxValue = maxVal;
        dataPoints = list;
        invalidate();
    }

    /**
     * Vertical gradient from the bar's top (second value) to its bottom (first value). Stops at
     * 0.1 and 1.0 hold the first color over the top tenth before blending, and CLAMP extends the
     * end colors.
     */
    public final void createBarGradient(float left, float top, float top1) {
        int[] color = {
                Color.parseColor("#FD6C6C"),
                Color.parseColor("#F52828")};

        float[] position = {0.1f,1.0f};

        LinearGradient verticalGradient =
                new LinearGradient(
                        left, top, left, top1, color, position, Shader.TileMode.CLAMP);


        barPaint.setShader(verticalGradient);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // The solid axis sits at height minus padding minus the label text height; the grid lines
        // and bars measure up from the same y.
        canvas.drawLine(padding, getHeight() - padding - ChartsKtKt.textHeight(labelPaint), getWidth() - padding, getHeight() - padding - ChartsKtKt.textHeight(labelPaint), labelPaint);

        drawXLabels(canvas);

        drawGridLines(canvas);

        drawBars(canvas);
    }

    public final void drawBars(@NonNull Canvas canvas) {

        if (dataPoints == null) {
            return;
        }
        Pair<Float, Float> configuration = calculateBarSpacing(getWidth() - (padding * 2.0f));
        // y = axis - (v - 20) * maxBarHeight / (maxValue - 20), so 20 sits on the axis and
        // maxValue at the top padding. Example: maxBarHeight 200 and maxValue 180 give scale 1.25,
        // so a pair (60, 120) spans 50 to 125 px above the axis. Values below 20 fall beneath the
        // axis, and maxValue 20 makes the divisor zero.
        float maxBarHeight = (getHeight() - (padding * 2.0f) - ChartsKtKt.textHeight(labelPaint));

        // y 的渲染和规划
        float valueScale = maxBarHeight / (maxValue - 20);
        float leftPadding = padding;
        int i = 0;
        // Entries past the 24th are ignored, and an empty list draws nothing.
        for (i = 0; i < Math.min(hourCount, dataPoints.size()); i++) {
            // Slot i starts at padding + i * (slotWidth + 2), and the bar fills the left barWidth
            // / 2 of it.
            RectF bar = new RectF(
                    leftPadding + configuration.getFirst() * i + configuration.getSecond() * i,
                    ((getHeight() - (padding + ChartsKtKt.textHeight(labelPaint))) - (dataPoints.get(i).getSecond() * valueScale - (20 * valueScale))),
                    leftPadding + configuration.getFirst() * i + configuration.getSecond() * i + barWidth / 2,
                    ((getHeight() - (padding + ChartsKtKt.textHeight(labelPaint))) - (dataPoints.get(i).getFirst() * valueScale - (20 * valueScale))));


            // 渐变
            float left = leftPadding + configuration.getFirst() * i + configuration.getSecond() * i;
            float top = ((getHeight() - (padding + ChartsKtKt.textHeight(labelPaint))) - (dataPoints.get(i).getSecond() * valueScale - (20 * valueScale)));
            float top1 = ((getHeight() - (padding + ChartsKtKt.textHeight(labelPaint))) - (dataPoints.get(i).getFirst() * valueScale - (20 * valueScale)));
            // barPaint is shared, so this must run right before drawRoundRect for the same bar.
            createBarGradient(left, top, top1);

            canvas.drawRoundRect(bar, cornerRadius, cornerRadius, barPaint);
        }
    }

    public final void drawXLabels(@NonNull Canvas canvas) {
        // The label color is set again on every draw.
        labelPaint.setColor(Color.parseColor("#999999"));
        int remainingSpace = getWidth() - (padding * 2);
        // Labels sit at 0, half and the full inner width: the first left-aligned, the middle
        // centered, and the last right-aligned to end at width - padding.
        int step = remainingSpace / 2;
        for (int i = 0; i < 3; i++) {
            String label = getTimeLabel(i);
            float labelWidth = labelPaint.measureText(label);
            float x;
            switch (i) {
                case 0:
                    x = padding + (i * step);
                    break;
                case 1:
                    x = padding + (i * step) - (labelWidth / 2);
                    break;
                default:
                    x = padding + (i * step) - labelWidth;
                    break;
            }
            // Text baseline is padding above the bottom edge, inside the space reserved below the
            // axis.
            canvas.drawText(label, x, getHeight() - padding, labelPaint);
        }
    }


    public final void drawGridLines(Canvas canvas) {
        float totalRandHeight = (getHeight() - (padding * 2.0f) - ChartsKtKt.textHeight(labelPaint));
        // Four equal bands. i = 0 is skipped because that line is the solid axis drawn in onDraw,
        // and i = 4 lands on the top padding.
        float space = totalRandHeight / 4;

        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                continue;
            }

            canvas.drawLine(padding, getHeight() - padding - ChartsKtKt.textHeight(labelPaint) - (i * space), getWidth() - padding,  getHeight() - padding - ChartsKtKt.textHeight(labelPaint) - (i * space), gridPaint);
        }
    }
}
