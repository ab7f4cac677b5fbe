/*
 * Custom view that draws a weight chart: dashed horizontal grid lines with Y labels, X labels, a
 * smoothed line over a gradient fill, and a dot at each point. onDraw clears the shared points
 * list and draws the grid. The method chosen by chartType then draws the X labels and adds one
 * point per label with a random weight. Finally onDraw draws the curve and dots from that list.
 * Because the points are regenerated on every draw, each redraw, including one triggered by
 * setChartType, shows new random values.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalin.sports.watch.kt.ChartsKtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.random.Random;

import unnamed.DensityUtils;
import kotlin.collections.CollectionsKt;

public final class BodyWeightChartView extends View {
    public final Paint textPaint;
    public final Paint linePaint;
    public final Paint fillPaint;
    public final Paint pointPaint;
    public final Paint gridPaint;


    public final Paint borderedPointPaint;


    /**
     * Padding in pixels, converted from 15 dp, reserved around the plotting area on every side.
     */
    public int padding = DensityUtils.dpToPx(15);


    /**
     * 图表类型：
     * 1：月
     * 2：年，12月
     * 3：随机数据
     */
    public int chartType = 1;


    /**
     * maxWeight sets both the number of grid rows (maxWeight / 20) and the vertical scale, and
     * minWeight is the lower bound of the random weights.
     */
    public int maxWeight = 120;
    public int minWeight = 50;
    /**
     * Stroke width of the round-capped dots; the white point paint is 6 wider, which leaves a 3 px
     * white ring around each blue dot.
     */
    public float pointSize = 12f;

    private ArrayList<String> getMonthlyXwords() {
        return CollectionsKt.arrayListOf("1", "5", "10", "15", "20", "25", "31");
    }

    private ArrayList<String> getYearsXwords() {
        return CollectionsKt.arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
    }

    /**
     * Kotlin's nextInt(from, until) excludes until, so the default weights range from 50 to 119.
     */
    private int getRandomWeight() {
        return Random.Default.nextInt(minWeight, maxWeight);
    }

    /**
     * Gives 0 to 29 points in random mode.
     */
    private int getRandomMinMax() {
        return Random.Default.nextInt(0, 30);
    }

    /**
     * 初始化画笔
     */
    public BodyWeightChartView(@NonNull Context context) {
        this(context, null);
    }

    public BodyWeightChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyWeightChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.parseColor("#0D62FF"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(28.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#0D62FF"));
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStrokeWidth(pointSize);

        borderedPointPaint = new Paint();
        borderedPointPaint.setColor(Color.WHITE);
        borderedPointPaint.setStrokeCap(Paint.Cap.ROUND);
        borderedPointPaint.setStrokeWidth(pointSize + 6);


        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));  // 虚线
    }

    /**
     * Refilled by the chart methods during each onDraw and cleared at its start, so it only ever
     * holds the last drawn frame.
     */
    public final List<Pair<Float, Float>> points = new ArrayList<>();

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        points.clear();


        // 绘制网格线和Y轴标签
        int yLabels = (int) (maxWeight / 20);
        // Plot height divided by the row count, e.g. height 600, text height 30 and padding 45
        // give (600 − 30 − 90) / 6 = 80 px per row.
        float yStep = (getHeight() - ChartsKtKt.textHeight(textPaint) - 2 * padding) / (float) yLabels;

        for (int k = 0; k <= yLabels; k++) {
            // Row 0 lies on the baseline (height minus padding minus text height), and each later
            // row is one yStep higher.
            float y = getHeight() - padding - ChartsKtKt.textHeight(textPaint) - k * yStep;
            // Grid lines start after the width of "100", which leaves room for the Y labels on the
            // left.
            canvas.drawLine(padding + ChartsKtKt.textWidth(textPaint, "100"), y,
                    getWidth() - padding, y, gridPaint);

            String label = getYLabel(k);
            // The label is shifted down by a quarter of the text height so it sits roughly level
            // with its grid line.
            canvas.drawText(label, padding + ChartsKtKt.textWidth(textPaint, "100") - ChartsKtKt.textWidth(textPaint, label),
                    getHeight() - padding - ChartsKtKt.textHeight(textPaint) -
                            k * yStep + ChartsKtKt.textHeight(textPaint) / 4, textPaint);
        }


        // 绘制数据点和连接线
        switch (chartType) {
            case 1:
                drawMonthlyChart(canvas);
                break;
            case 2:
                drawYearlyChart(canvas);
                break;
            case 3:
                drawRandomPoints(canvas);
                break;
            default:
                break;
        }


        // 在绘制曲线前添加渐变
        LinearGradient gradient = new LinearGradient(
                0f, getPaddingTop(),
                0f, getHeight() - getPaddingBottom(),
                new int[]{Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF")},  // 顶部到底部的颜色
                null,
                Shader.TileMode.CLAMP
        );
        fillPaint.setShader(gradient);
        // 绘制主线
        if (points.size() >= 2) {
            drawSmoothCurve(canvas, points, linePaint);
        }

        // 绘制数据点
        for (Pair<Float, Float> pair : points) {
            float x = pair.component1().floatValue();
            float y = pair.component2().floatValue();
            // The wider white point is drawn first so the blue dot ends up on top of it.
            canvas.drawPoint(x, y, borderedPointPaint);
            canvas.drawPoint(x, y, pointPaint);
        }
    }

    /**
     * 用于绘制图形数据，全是随机数据，没经过精确处理
     *
     * @param canvas 画布
     */
    public void drawRandomPoints(Canvas canvas) {
        int daysInMonth = 0;
        float lW = getHeight() - ChartsKtKt.textHeight(textPaint) - 2 * padding;
        // A random point count of 0 to 29, so a redraw can show an empty chart.
        daysInMonth = getRandomMinMax();
        float xStep = getWidth() - 2 * padding - ChartsKtKt.textWidth(textPaint, "100");
        // The width is divided into count − 1 gaps only above 2 points, which avoids dividing by
        // zero for a single point; for 2 points, dividing by 1 would give the same result.
        if (daysInMonth > 2) {
            xStep /= daysInMonth - 1;
        }
        // 计算缩放比例
        float scale = lW / maxWeight;
        for (int j = 0; j < daysInMonth; j++) {
            // 渲染横坐标
            String label = String.valueOf(j);
            float xPos = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            canvas.drawText(label, xPos, getHeight() - padding, textPaint);

            // 计算点坐标
            float x = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            // Screen y grows downward, so the scaled weight is subtracted from the baseline.
            float y = getHeight() - getRandomWeight() * scale - padding - ChartsKtKt.textHeight(textPaint);

            points.add(new Pair(x, y));
        }
    }

    public void drawMonthlyChart(Canvas canvas) {
        int daysInMonth = 0;
        float lW = getHeight() - ChartsKtKt.textHeight(textPaint) - 2 * padding;
        daysInMonth = getMonthlyXwords().size();
        // The 7 fixed day labels give 6 equal gaps, so the points are spaced evenly rather than by
        // day number.
        float xStep = (getWidth() - 2 * padding - ChartsKtKt.textWidth(textPaint, "100")) / (daysInMonth - 1);
        // 计算缩放比例
        float scale = lW / maxWeight;
        for (int j = 0; j < daysInMonth; j++) {
            // 渲染横坐标
            String label = getMonthlyXwords().get(j);
            float xPos = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            canvas.drawText(label, xPos, getHeight() - padding, textPaint);

            // 计算点坐标
            float x = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            float y = getHeight() - getRandomWeight() * scale - padding - ChartsKtKt.textHeight(textPaint);

            points.add(new Pair(x, y));
        }
    }

    /**
     * 绘制年渲染图形
     *
     * @param canvas 画布
     */
    public void drawYearlyChart(Canvas canvas) {

        float lW = getHeight() - ChartsKtKt.textHeight(textPaint) - 2 * padding;
        int daysInMonth = getYearsXwords().size();
        // The 12 month labels give 11 equal gaps across the plot width.
        float xStep = (getWidth() - 2 * padding - ChartsKtKt.textWidth(textPaint, "100")) / (daysInMonth - 1);
        // 计算缩放比例
        float scale = lW / maxWeight;
        for (int j = 0; j < daysInMonth; j++) {
            // 渲染横坐标
            String label = getYearsXwords().get(j);
            float xPos = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            canvas.drawText(label, xPos, getHeight() - padding, textPaint);

            // 计算点坐标
            float x = padding + ChartsKtKt.textWidth(textPaint, "100") + j * xStep;
            float y = getHeight() - getRandomWeight() * scale - padding - ChartsKtKt.textHeight(textPaint);

            points.add(new Pair(x, y));
        }
    }

    /**
     * Returns k × 20 as text for k from 0 to 9 and "180" beyond that, so the labels match the grid
     * only while maxWeight / 20 is at most 9.
     */
    public String getYLabel(int k) {
        switch (k) {
            case 0:
                return "0";
            case 1:
                return "20";
            case 2:
                return "40";
            case 3:
                return "60";
            case 4:
                return "80";
            case 5:
                return "100";
            case 6:
                return "120";
            case 7:
                return "140";
            case 8:
                return "160";
            case 9:
                return "180";
            default:
                return "180";
        }
    }


    /**
     * 绘制图表线条
     *
     * @param canvas 画布
     * @param points 图表数据节点
     * @param paint  画笔
     */
    public void drawSmoothCurve(Canvas canvas, List<Pair<Float, Float>> points, Paint paint) {
        // The stroke path and the fill path follow the same curve, but only the fill path is later
        // closed down to the baseline.
        Path path = new Path();
        Path fillPath = new Path();
        path.moveTo(points.get(0).getFirst(), points.get(0).getSecond());
        fillPath.moveTo(points.get(0).getFirst(), points.get(0).getSecond());
        for (int i = 0; i < points.size() - 1; i++) {
            Pair<Float, Float> p0 = points.get(i);
            Pair<Float, Float> p1 = points.get(i + 1);

            // 计算控制点
            float controlX1 = p0.getFirst() + (p1.getFirst() - p0.getFirst()) * 0.5f;
            float controlY1 = p0.getSecond();
            float controlX2 = p1.getFirst() - (p1.getFirst() - p0.getFirst()) * 0.5f;
            float controlY2 = p1.getSecond();

            // 添加贝塞尔曲线
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, p1.getFirst(), p1.getSecond());
            fillPath.cubicTo(controlX1, controlY1, controlX2, controlY2, p1.getFirst(), p1.getSecond());
        }

        // 2. 闭合路径到底部
        fillPath.lineTo(getWidth() - padding, getHeight() - padding - ChartsKtKt.textHeight(textPaint));  // 右底点
        fillPath.lineTo(padding + ChartsKtKt.textWidth(textPaint, "100"),
                getHeight() - padding - ChartsKtKt.textHeight(textPaint));  // 左底点
        fillPath.close();  // 自动连接起点和终点
        // 3. 填充区域
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(path, paint);
    }


    /**
     * 切换图表类型
     *
     * @param type 图表类型：
     *             1：月
     *             2：年，12月
     *             3：随机数据
     */
    public void setChartType(int type) {
        this.chartType = type;
        // invalidate leads to onDraw, which builds a fresh set of random points for the new type.
        invalidate();  // 触发重绘
    }

    public Paint getBorderedPointPaint() {
        return borderedPointPaint;
    }

    /**
     * Returns the live list, which is cleared and refilled on every draw.
     */
    public List<Pair<Float, Float>> getMPoints() {
        return points;
    }
}
