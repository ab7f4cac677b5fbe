/*
 * Renders a bar chart inside a View: onDraw draws dashed horizontal grid lines, five time labels
 * along the bottom, a baseline, and then one rounded gradient bar per data value. chartType, read
 * from XML with a default of 1, picks the baseline color and the bar gradient. portionsNumber caps
 * how many bars are drawn. Every drawing step measures from the same baseline, at height -
 * paddingPx - text height, which leaves a band at the bottom for the labels. setInvalidateData
 * swaps in a new array and requests a redraw, and bar heights scale against roundUpMax of that
 * whole array.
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

import kotlin.collections.ArraysKt;
import unnamed.DensityUtils;

/**
 * 实时数据图表视图（支持动态数据更新）
 */
public final class RealTimeCircularRingChartView extends View {

    /**
     * Used as both the x and y corner radius of every bar.
     */
    public final float cornerRadius = 10f;
    public int paddingPx = DensityUtils.dpToPx(5);
    public int barSpacing = DensityUtils.dpToPx(3);
    public int labelMargin = DensityUtils.dpToPx(5);
    /**
     * A bar is as wide as the smaller of this fraction of a slot and the slot minus barSpacing.
     */
    public float barWidthRatio = 0.3f;
    /**
     * Multiplied by 24 to give the most bars that can be drawn.
     */
    public int portionsNumber = 4;
    /**
     * Value 1 and value 2 each get their own palette, and any other value falls to the default
     * palette in both color getters.
     */
    public int chartType = 1;
    // 画笔初始化
    public final Paint barPaint;
    public final Paint textPaint;
    public final Paint axisPaint;
    public final Paint gridPaint;

    /**
     * One bar per element, read from index 0. It starts as 24 zeros, so the first draw shows an
     * empty chart.
     */
    public int[] data;

    public RealTimeCircularRingChartView(Context context) {
        this(context, null);
    }

    public RealTimeCircularRingChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealTimeCircularRingChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0.5f);
        // The size is in pixels, and the text height it produces sets the label band that the
        // grid, axis and bars all sit above.
        textPaint.setTextSize(24);

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(1);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setStrokeWidth(0.5f);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 2}, 0));
        // Runs after the paints exist and before data is set, so chartType and portionsNumber are
        // ready for the first onDraw.
        setupAttributes(attrs);
        data = new int[24];
    }

    // 获取颜色
    private int getColorAttribute() {
        int color;
        switch (chartType) {
            case 1:  // 代谢
                color = Color.parseColor("#F64027");
                break;
            case 2:  // 运动
                color = Color.parseColor("#FF861B");
                break;
            default: // 步数
                color = Color.parseColor("#2775FD");
        }
        return color;
    }

    // 获取颜色
    private int[] getColorAttribute2() {
        int[] colors;
        // The first color is placed at the top of each bar and the second at its base, through
        // applyBarGradient.
        switch (chartType) {
            case 1: //代谢
                colors = new int[]{
                        Color.parseColor("#FF6F4D"),
                        Color.parseColor("#F64027")
                };
                break;
            case 2:// 运动
                colors = new int[]{
                        Color.parseColor("#FEA932"),
                        Color.parseColor("#FF861B")
                };
                break;
            default:
                colors = new int[]{
                        Color.parseColor("#358FFD"),
                        Color.parseColor("#2775FD")
                };
        }
        return colors;
    }

    /**
     * 加载 XML 属性
     */
    private void setupAttributes(AttributeSet attrs) {
        // A view built from code has no attrs, so it keeps chartType 1 and portionsNumber 4.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleProgressView,
                    0,
                    0
            );
            // 读取图表类型和分段数
            chartType = typedArray.getInteger(R.styleable.CircleProgressView_type, 1);
            portionsNumber = typedArray.getInteger(R.styleable.CircleProgressView_portionsNumber, 4);
            typedArray.recycle();
        }
    }

    // 绘制坐标轴
    public void drawAxisLine(Canvas canvas) {
        axisPaint.setColor(getColorAttribute());
        canvas.drawLine(
                paddingPx,
                getHeight() - paddingPx - ChartsKtKt.textHeight(textPaint),
                getWidth() - paddingPx,
                getHeight() - paddingPx - ChartsKtKt.textHeight(textPaint),
                axisPaint
        );
    }

    /**
     * 绘制柱状图
     */
    public void drawBars(Canvas canvas) {
        barPaint.setColor(getColorAttribute());
        final int availableWidth = getWidth() - 2 * paddingPx;
        // Each portion has 24 bars. drawBars reads data[0] to data[barCount - 1], so the count is
        // capped at the number of values that data holds.
        final int barCount = Math.min(portionsNumber * 24, data.length);
        // Dividing by barCount - 1 spaces the bars so the first is centred on the left padding and
        // the last on the right padding. For example, 220 px of width and 24 bars give 220 / 23 ≈
        // 9.57 px per slot.
        final float slotWidth = (float) availableWidth / (barCount - 1);

        // 动态计算柱宽度，确保不超出间隔
        final float barWidth = Math.min(
                slotWidth - barSpacing,
                slotWidth * barWidthRatio
        );

        // Starting half a bar left puts bar i's centre at paddingPx + i * slotWidth.
        float currentX = paddingPx - barWidth / 2;

        // 计算最大值和比例
        final int maxValue = roundUpMax(data);
        // Subtracting barWidth as well leaves headroom above the tallest bar.
        final float availableHeight = getHeight() - paddingPx - barWidth - ChartsKtKt.textHeight(textPaint);
        // When every value is 0 the scale is 0, so all bars get zero height and no division by
        // zero occurs.
        final float scale = (maxValue == 0) ? 0 : availableHeight / maxValue;

        for (int i = 0; i < barCount; i++) {
            final float barHeight = data[i] * scale;

            final RectF barRect = new RectF(
                    currentX,
                    getHeight() - paddingPx - barHeight - ChartsKtKt.textHeight(textPaint),
                    currentX + barWidth,
                    getHeight() - ChartsKtKt.textHeight(textPaint) - paddingPx
            );
            // The gradient runs from this bar's top to the baseline and is set on barPaint just
            // before the bar is drawn, so each bar gets its own full color ramp.
            applyBarGradient(
                    currentX,
                    getHeight() - paddingPx - barHeight - ChartsKtKt.textHeight(textPaint),
                    getHeight() - ChartsKtKt.textHeight(textPaint) - paddingPx
            );
            currentX += slotWidth;

            // 绘制圆角柱状图
            canvas.drawRoundRect(
                    barRect,
                    cornerRadius,
                    cornerRadius,
                    barPaint
            );
        }

    }

    // 获取时间标签
    public String getTimeLabel(int index) {
        // Indexes 0 to 3 give the quarter-day marks, and any other index returns "24:00".
        switch (index) {
            case 0:
                return "0:00";
            case 1:
                return "6:00";
            case 2:
                return "12:00";
            case 3:
                return "18:00";
            default:
                return "24:00";
        }
    }

    /**
     * 动态计算最大值（向上取整到 10 的倍数）
     */
    public int roundUpMax(int[] arr) {
        // The base is the largest value in the array, or 0 when the array is empty.
        final Integer found = ArraysKt.maxOrNull(arr);
        final int max = found != null ? found : 0;
        int roundedMax;
        // Rounds up to the next multiple of 10. For example, a max of 37 gives 37 / 10 + 1 = 4, so
        // 40, while 40 stays 40 and an empty array gives 0.
        if (max % 10 == 0) {
            roundedMax = max;
        } else {
            roundedMax = (int) (max / 10 + 1) * 10; // 向上取整到整数
        }
        return roundedMax;
    }

    // 创建渐变
    public void applyBarGradient(float x, float startY, float endY) {
        // With stops at 0.2 and 0.8 and CLAMP, the top 20% of a bar is solid in the first color,
        // the bottom 20% is solid in the second, and the middle blends between them.
        LinearGradient gradient = new LinearGradient(
                x, startY, x, endY,
                getColorAttribute2(),
                new float[]{0.2f, 0.8f},
                Shader.TileMode.CLAMP
        );
        barPaint.setShader(gradient);
    }

    /**
     * 绘制时间标签
     */
    public void drawTimeLabels(Canvas canvas) {
        textPaint.setColor(Color.parseColor("#999999"));
        // Integer division splits the inner width into four equal parts, so label i sits at the
        // i-th quarter boundary.
        final int segmentWidth = (getWidth() -
                2 * paddingPx
        ) / 4;

        for (int i = 0; i < 5; i++) {
            String timeText = getTimeLabel(i);
            float textWidth = textPaint.measureText(timeText);
            float xPosition;
            // The first label is left-aligned at the left edge, labels 1 to 3 are centred on their
            // boundary, and the last is right-aligned so it ends at the right edge.
            switch (i) {
                case 0:
                    xPosition = paddingPx + segmentWidth * i;
                    break;
                case 1:
                case 2:
                case 3:
                    xPosition = paddingPx + segmentWidth * i - textWidth / 2;
                    break;
                default:
                    xPosition = paddingPx + segmentWidth * i - textWidth;
            }
            // The text baseline sits paddingPx above the bottom, inside the band reserved below
            // the axis.
            canvas.drawText(timeText, xPosition, getHeight() - paddingPx, textPaint);
        }
    }

    /**
     * 绘制水平参考线
     */
    public void drawGridLines(Canvas canvas) {
        // Resets the color on every draw, which replaces the color set in the constructor.
        gridPaint.setColor(
                Color.parseColor("#999999")
        );
        // Splits the plot height into 5 gaps, so the fifth line lands exactly paddingPx below the
        // top.
        float gridGap = (getHeight() - paddingPx * 2 - ChartsKtKt.textHeight(textPaint)) / 5;
        for (int index = 0; index < 6; index++) {
            if (index != 0) {
                canvas.drawLine(
                        paddingPx,
                        getHeight() - paddingPx - ChartsKtKt.textHeight(textPaint) - index * gridGap,
                        getWidth() - paddingPx,
                        getHeight() - paddingPx - ChartsKtKt.textHeight(textPaint) - index * gridGap,
                        gridPaint
                );
            }
        }
    }


    /**
     * 主绘制方法
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Later calls paint over earlier ones, so the bars cover the grid and the axis.
        super.onDraw(canvas);
        // 绘制网格线
        drawGridLines(canvas);
        // 绘制时间标签
        drawTimeLabels(canvas);
        // 绘制坐标轴
        drawAxisLine(canvas);
        // 绘制柱状图
        drawBars(canvas);
    }

    /**
     * 接口，用于更新数据
     */
    public void setInvalidateData(int[] newData) {
        // A null or empty array falls back to 24 zeros. Otherwise the caller's array is kept by
        // reference, and changes made to it later appear on the next redraw.
        if (newData != null && newData.length != 0) {
            data = newData;
        } else {
            data = new int[24];
        }
        invalidate();
    }
}
