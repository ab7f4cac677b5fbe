/*
 * Draws a 24-slot bar chart above a time axis. onDraw first puts three hour labels along the
 * bottom, then a light background bar in every slot, then a data bar over each one, scaled so that
 * the largest value reaches the top of the usable height. setInvalidateDate replaces the data
 * array and requests a redraw. drawBackgroundBars and drawBars each recompute barSpacing from the
 * current width, so the bars follow resizes. The label row's height, from ChartsKtKt.textHeight,
 * is subtracted from the bar area so the bars stand above the labels.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilalin.sports.watch.kt.ChartsKtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import unnamed.DensityUtils;

/**
 * 运动数据图表视图类，用于展示24小时运动数据的柱状图
 * 继承自View，实现运动数据的可视化展示
 */
public final class UnifiedMotionChartView extends View {

    /**
     * The number of bar slots; it is also the length that shorter data arrays are padded to.
     */
    public final int barCount;
    public int barWidth;
    public float barSpacing;

    public final float cornerRadius;

    // 绘制相关
    public final Paint textPaint;
    public final Paint barPaint;

    // 数据相关
    @NotNull
    public int[] data;
    /**
     * Raw pixels taken from 5 dp, used as the margin at every edge and as the gap between the bars
     * and the label row.
     */
    public int padding = DensityUtils.dp(5);

    /**
     * 构造函数，仅传入Context时调用
     * @param context 上下文环境
     */
    public UnifiedMotionChartView(@NotNull Context context) {
        this(context, null, 0);
    }

    /**
     * 构造函数，传入Context和AttributeSet时调用
     * @param context 上下文环境
     * @param attrs 属性配置
     */
    public UnifiedMotionChartView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 主构造函数，传入Context、AttributeSet和默认样式
     * @param context 上下文环境
     * @param attrs 属性配置
     * @param defStyle 默认样式
     */
    public UnifiedMotionChartView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        barCount = 24;
        barWidth = DensityUtils.dp(4);
        cornerRadius = 10.0f;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //初始化画笔
        initPaint();
    }

    /**
     * 初始化画笔配置
     */
    private void initPaint() {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setStrokeWidth(0.5f);
        textPaint.setTextSize(24f);

        barPaint.setStyle(Paint.Style.FILL);
        // data starts as barCount zeros, so a draw before any setInvalidateDate shows only the
        // background bars.
        data = new int[barCount];
    }

    /**
     * 绘制时间轴标签（0:00, 12:00, 24:00）
     * @param canvas 画布
     */
    public final void drawAxisLabels(@NotNull Canvas canvas) {
        textPaint.setColor(Color.parseColor("#999999"));
        int axisCount = 3;
        // The three labels are placed at the left edge, the centre and the right edge. Example:
        // width 300 and padding 10 give jumpWidth = 140 and anchors at x = 10, 150 and 290. The
        // middle label is centred on its anchor and the last is right-aligned so that it ends at
        // 290.
        int jumpWidth = (getWidth() - padding * 2) / (axisCount - 1);
        for (int i = 0; i < axisCount; i++) {
            String dayTime = hourLabel(i);
            float text = textPaint.measureText(dayTime);
            float x = padding + i * jumpWidth;
            float drawX;
            switch (i) {
                case 1:
                    drawX = x - text / 2;
                    break;
                case 2:
                    drawX = x - text;
                    break;
                default:
                    drawX = padding + i * jumpWidth;
            }
            // All labels share the baseline at one padding above the bottom edge.
            canvas.drawText(dayTime, drawX, getHeight() - padding, textPaint);
        }
    }

    /**
     * 根据索引返回对应的时间标签
     * @param i 索引
     * @return 时间标签字符串
     */
    @NotNull
    public final String hourLabel(int i) {
        // Any index other than 0 or 1 yields "24:00".
        switch (i) {
            case 0:
                return "0:00";
            case 1:
                return "12:00";
            default:
                return "24:00";
        }
    }

    /**
     * 绘制背景柱状图
     * @param canvas 画布
     */
    public final void drawBackgroundBars(@NotNull Canvas canvas) {
        // 计算柱子之间的间距，使柱子能够均匀地分布在绘图区域
        barSpacing = (float) (getWidth() - padding * 2 - barWidth * barCount) / (barCount - 1);
        // 设置柱子的颜色为浅灰色
        barPaint.setColor(Color.parseColor("#F5F5F5"));

        // 遍历每个柱子，绘制背景的矩形
        for (int i = 0; i < barCount; i++) {
            // 创建一个RectF对象，用于绘制矩形
            RectF rect = new RectF(padding + i * (barWidth + barSpacing), padding,
                    padding + i * (barWidth + barSpacing) + barWidth, getHeight() - ChartsKtKt.textHeight(textPaint) - padding);
            // 绘制圆角矩形，使用预定义的圆角半径
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint);
        }
    }

    /**
     * 绘制数据柱状图
     * @param canvas 画布
     */
    public final void drawBars(@NotNull Canvas canvas) {
        // 计算柱子之间的间距，使柱子能够均匀地分布在绘图区域
        barSpacing = (float) (getWidth() - padding * 2 - barWidth * barCount) / (barCount - 1);
        // 设置柱子的颜色为蓝色
        barPaint.setColor(Color.parseColor("#4485FF"));

        // Each bar is scaled against the largest value in data.
        int maxValue = maxValue(data);
        float scale = getHeight() - ChartsKtKt.textHeight(textPaint) - 3 * padding;
        // scale is the height the tallest bar may take. Example: height 200, text height 20 and
        // padding 10 give scale 150; with a maximum of 50, each unit is 3 px, so a value of 20
        // draws a 60 px bar whose bottom sits at 170. The tallest bar's top lands at 2 × padding.
        // An all-zero array gets heightScale 0, so every bar stays flat and nothing is divided by
        // zero.
        float heightScale = maxValue == 0 ? 0 : scale / maxValue;

        // 遍历每个柱子，绘制数据的矩形
        for (int i = 0; i < barCount; i++) {
            // 创建一个RectF对象，用于绘制矩形
            // 绘制圆角矩形，使用预定义的圆角半径
            RectF rect = new RectF(padding + i * (barWidth + barSpacing),
                    getHeight() - ChartsKtKt.textHeight(textPaint) - padding - data[i] * heightScale,
                    padding + i * (barWidth + barSpacing) + barWidth,
                    getHeight() - ChartsKtKt.textHeight(textPaint) - padding);
            // Only the first barCount entries of data are drawn.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint);
        }
    }

    /**
     * 获取数据的最大值
     * @param data 数据数组
     * @return 最大值
     */
    public final int maxValue(@NotNull int[] data) {
        if (data.length == 0) {
            return 0;
        }
        // maxOrNull returns null only for an empty array, which is handled above, so both paths
        // give 0 for empty input.
        Integer maxValue = ArraysKt.maxOrNull(data);
        return maxValue != null ? maxValue : 0;
    }

    /**
     * 覆盖View的onDraw方法，定义自定义绘制逻辑
     * @param canvas 画布，用于绘制内容
     */
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // Labels come first, then the background bars, then the data bars painted over them.
        super.onDraw(canvas);
        drawAxisLabels(canvas);
        drawBackgroundBars(canvas);
        drawBars(canvas);
    }

    /**
     * 设置数据并重绘；数据为空时使用24个0
     * @param inputData 柱状图数据
     */
    public final void setInvalidateDate(@Nullable int[] inputData) {
        // Null or empty input falls back to 24 zeros; a shorter array is padded with zeros to barCount.
        if (inputData != null && inputData.length != 0) {
            // An array of barCount or more entries is kept as the same object, so later changes
            // made by the caller show on the next draw; a shorter array is copied.
            data = inputData.length < barCount ? Arrays.copyOf(inputData, barCount) : inputData;
        } else {
            data = new int[24];
        }
        invalidate();
    }

    public static void setInvalidateDateDefault(UnifiedMotionChartView view, int[] inputData, int mask, Object marker) {
        // When bit 0 of mask is set, inputData is replaced by null, which setInvalidateDate turns
        // into 24 zeros; marker is never read. Example: mask 1 clears the chart, while mask 0
        // passes the array through.
        if ((mask & 1) != 0) {
            inputData = null;
        }
        view.setInvalidateDate(inputData);
    }
}
